// Stand-in for App Inventor's component runtime (see README): a component shown by an Android view
// in its container. Sizes: -2 fills the parent, -1 is automatic, others are in dp. Along the
// container's direction, the fill-parent components share equally the room their siblings leave.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Width(int width) {
    getView().getLayoutParams().width = size(width, LinearLayout.HORIZONTAL);
    getView().requestLayout();
  }

  public void Height(int height) {
    getView().getLayoutParams().height = size(height, LinearLayout.VERTICAL);
    getView().requestLayout();
  }

  int size(int size, int direction) {
    boolean along = ((LinearLayout) getView().getParent()).getOrientation() == direction;
    if (along) ((LinearLayout.LayoutParams) getView().getLayoutParams()).weight = size == -2 ? 1 : 0;
    if (size == -2) return along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
    if (size == -1) return ViewGroup.LayoutParams.WRAP_CONTENT;
    return (int) (size * getView().getResources().getDisplayMetrics().density);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }
}
