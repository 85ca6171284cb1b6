// Stand-in for App Inventor's component runtime (see README): a text label.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  final TextView view;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int color) {
    view.setTextColor(color);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void Marquee(boolean marquee) {
    view.setSingleLine(marquee);
    view.setEllipsize(marquee ? TextUtils.TruncateAt.MARQUEE : null);
    view.setSelected(marquee);
  }
}
