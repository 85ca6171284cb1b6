/*
 * Robolectric tests of the Import5H092G screen as a whole: each opens it through an Intent
 * carrying a start value, often a stream from SampleServer, and checks what it builds on open, how
 * the play button, spinner and controls follow the player, how back and failing handlers behave,
 * and its form environment and event dispatch. Several tests rebind names in form$Mnenvironment
 * and expect the handlers to fail, so handlers are expected to find their components there.
 */
package io.zaldatec.Rusikakisku.GridView;

import static co.com.Caltavo.HLSPlayer.SampleServer.advance;
import static co.com.Caltavo.HLSPlayer.SampleServer.idleUntil;
import static co.com.Caltavo.HLSPlayer.SampleServer.silentUrl;
import static co.com.Caltavo.HLSPlayer.SampleServer.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Import5H092GTest {
  /**
   * setup() takes the activity through create, start and resume before it is returned.
   */
  static Import5H092G open(String startValue) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Import5H092G.class).putExtra(Form.START_VALUE, startValue);
    return Robolectric.buildActivity(Import5H092G.class, intent).setup().get();
  }

  static boolean shown(AndroidViewComponent component) {
    return component.getView().getVisibility() == View.VISIBLE;
  }

  static SimpleSymbol symbol(String name) {
    // readResolve gives the interned symbol for the name, so two calls with one name return the
    // same object, which the environment lookups and the assertSame on symbolAppend rely on.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  @Test
  @Config(qualifiers = "w800dp-h450dp-land")
  public void opensBuildsItsSettingsAndPlaysTheStartValue() throws Exception {
    Import5H092G screen = open(url("master.m3u8"));
    assertEquals(".Live", ((TextView) screen.Label1.getView()).getText().toString());
    assertEquals("", ((TextView) screen.Label3.getView()).getText().toString());
    assertEquals("ddicon.png", screen.logo.Image());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertFalse(screen.getActionBar().isShowing());
    assertTrue(((ViewGroup) screen.Horizontal_Arrangement5.getView()).getChildAt(0) instanceof ProgressBar);
    assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    assertTrue(idleUntil(screen.HLSPlayer1::IsPlaying));
    assertEquals("pause.png", screen.play_pause_btn.Image());
    assertTrue(shown(screen.play_pause_btn));
    assertFalse(shown(screen.Horizontal_Arrangement5));
    View button = screen.play_pause_btn.getView(), window = screen.getWindow().getDecorView();
    int[] at = new int[2];
    button.getLocationInWindow(at);
    // The button is expected to be 40 dp square: 40 times the density, rounded, so 80 px at
    // density 2.
    int size = Math.round(40 * button.getResources().getDisplayMetrics().density);
    assertEquals(size, button.getWidth());
    assertEquals(size, button.getHeight());
    // Its whole square must lie within the decor view, so no edge is cut off by the landscape
    // bounds.
    assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + size <= window.getWidth() && at[1] + size <= window.getHeight());
  }

  @Test
  public void whileBufferingTheButtonHidesAndTheSpinnerShows() throws Exception {
    // silentUrl's socket accepts the connection but never answers, so the load stays buffering and
    // the spinner never clears.
    Import5H092G screen = open(silentUrl());
    assertTrue(idleUntil(() -> shown(screen.Horizontal_Arrangement5)));
    assertFalse(shown(screen.play_pause_btn));
    assertTrue(shown(screen.Vertical_Arrangement1));
  }

  @Test
  public void aFailingStreamShowsTheControlsAndStopsTheSpinner() throws Exception {
    // SampleServer answers 404 for a file it does not have, so the load fails; once the spinner
    // goes, the controls must be shown and the player stopped.
    Import5H092G screen = open(url("missing.m3u8"));
    assertTrue(idleUntil(() -> !shown(screen.Horizontal_Arrangement5)));
    assertTrue(shown(screen.Vertical_Arrangement1));
    assertFalse(screen.HLSPlayer1.IsPlaying());
  }

  @Test
  public void label3ShowsTheStoredTag() {
    // The tag is stored with its quotes, as a JSON string, and Label3 is expected to show it
    // without them.
    RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putString("tag", "\"News 24\"").commit();
    assertEquals("News 24", ((TextView) open("").Label3.getView()).getText().toString());
  }

  @Test
  public void thePlayPauseButtonPausesAndResumes() throws Exception {
    Import5H092G screen = open(url("master.m3u8"));
    idleUntil(screen.HLSPlayer1::IsPlaying);
    screen.play_pause_btn.getView().performClick();
    assertFalse(screen.HLSPlayer1.IsPlaying());
    assertEquals("play.png", screen.play_pause_btn.Image());
    screen.play_pause_btn.getView().performClick();
    assertTrue(screen.HLSPlayer1.IsPlaying());
    assertEquals("pause.png", screen.play_pause_btn.Image());
  }

  @Test
  public void backClosesTheScreen() {
    Import5H092G screen = open("");
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    Import5H092G screen = open("");
    // Binding Horizontal_Arrangement1 to a string is expected to make InitPlayer fail when
    // Initialize is dispatched again, raising an alert titled Bad arguments to InitPlayer.
    screen.form$Mnenvironment.put(symbol("Horizontal_Arrangement1"), "gone");
    EventDispatcher.dispatchEvent(screen, "Initialize");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to InitPlayer", shadowOf(alert).getTitle().toString());
    // The same rebinding of HLSPlayer1 makes the Click handler fail with a Runtime Error alert,
    // whose neutral button closes the screen after one looper step.
    screen.form$Mnenvironment.put(symbol("HLSPlayer1"), "gone");
    screen.play_pause_btn.getView().performClick();
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    advance(1);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aPermissionFailureGoesToPermissionDenied() {
    Import5H092G screen = open("");
    // A Click handler that throws PermissionException is expected to end in a toast naming the
    // permission and the event, with no alert.
    screen.form$Mnenvironment.put(symbol("play_pause_btn$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new PermissionException("android.permission.RECORD_AUDIO");
      }
    });
    screen.play_pause_btn.getView().performClick();
    assertEquals("Permission android.permission.RECORD_AUDIO was denied to Click", ShadowToast.getTextOfLatestToast());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void anEventReachesItsHandlerOnlyFromTheComponentBoundToItsName() throws Exception {
    Import5H092G screen = open(url("master.m3u8"));
    idleUntil(screen.HLSPlayer1::IsPlaying);
    // The name play_pause_btn with the logo as sender is refused and playback keeps running; an
    // unknown name is refused too; only the bound button's Click runs, and it pauses.
    assertFalse(screen.dispatchEvent(screen.logo, "play_pause_btn", "Click", new Object[0]));
    assertTrue(screen.HLSPlayer1.IsPlaying());
    assertFalse(screen.dispatchEvent(screen, "Unknown", "Click", new Object[0]));
    assertTrue(screen.dispatchEvent(screen.play_pause_btn, "play_pause_btn", "Click", new Object[0]));
    assertFalse(screen.HLSPlayer1.IsPlaying());
  }

  @Test
  public void symbolAppendJoinsSymbolsAndRefusesOthers() {
    // Two symbols join into the symbol of their joined names; a string part throws WrongType
    // instead.
    assertSame(symbol("Label3"), Import5H092G.symbolAppend(new Object[] { symbol("Label"), symbol("3") }));
    assertThrows(WrongType.class, () -> Import5H092G.symbolAppend(new Object[] { symbol("Label"), "3" }));
  }

  @Test
  public void theModuleMethodsReachTheirBodies() throws Throwable {
    Import5H092G screen = open("");
    screen.Label1.Text("changed");
    // Label1's REPL thunk restores its designer text, undoing the change made through Text.
    Import5H092G.label1ReplThunk.applyN(new Object[0]);
    assertEquals(".Live", ((TextView) screen.Label1.getView()).getText().toString());
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("x"), "value");
    assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("x")));
    // lookup returns its second argument as the default for an unbound name; is-bound answers
    // false for one and throws IllegalArgumentException when given a second argument.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("y"), "none"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("y")));
    assertThrows(IllegalArgumentException.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply2(symbol("y"), "none"));
  }
}
