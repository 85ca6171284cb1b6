// Stand-in for App Inventor's component runtime (see README): the screen, an Activity that holds
// its components in a column. On create it builds the screen with $define and raises Initialize;
// Back raises BackPressed, and closes the screen only when no handler takes it.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The Intent extra that holds the start value of the screen. */
  public static final String START_VALUE = "APP_INVENTOR_START";
  static Form activeForm;
  final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();
  LinearLayout layout;
  String startValue;
  String appName;
  boolean showOptionsMenu = true;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    startValue = getIntent().hasExtra(START_VALUE) ? getIntent().getStringExtra(START_VALUE) : "";
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public String getStartValue() {
    return startValue;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    for (OnDestroyListener listener : onDestroyListeners) listener.onDestroy();
    super.onDestroy();
  }

  public void registerForOnDestroy(OnDestroyListener listener) {
    onDestroyListeners.add(listener);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return showOptionsMenu && super.onPrepareOptionsMenu(menu);
  }

  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      // An exception thrown by Initialize reaches the caller wrapped in InvocationTargetException
      // here; App Inventor's Form unwraps it and rethrows the cause.
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) method.invoke(component);
    }
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void ScreenOrientation(String orientation) {
    // This stub knows only "landscape" and "portrait" and gives unspecified for any other value,
    // whereas App Inventor's Form also maps values such as "sensor" and "user".
    setRequestedOrientation("landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : "portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void ShowStatusBar(boolean show) {
    if (show) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null) return;
    if (visible) bar.show();
    else bar.hide();
  }

  /** Raises PermissionDenied; when no handler takes it, a toast tells the user. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      Toast.makeText(this, "Permission " + permissionName + " was denied to " + functionName, Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
