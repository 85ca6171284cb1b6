// Stand-in for App Inventor's component runtime (see README): a button that shows an image from
// the assets and raises Click when tapped.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class Button extends AndroidViewComponent {
  final android.widget.Button view;
  String image = "";

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public String Image() {
    return image;
  }

  public void Image(String path) {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setBackground(new BitmapDrawable(view.getResources(), BitmapFactory.decodeStream(in)));
      image = path;
    } catch (IOException e) {
      Log.e("Button", "Unable to load " + path, e);
    }
  }
}
