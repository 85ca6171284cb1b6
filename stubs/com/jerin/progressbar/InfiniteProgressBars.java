// Stand-in for the InfiniteProgressBars extension (see README): StyledProgress puts an
// indeterminate spinner in the given colour into the arrangement. It draws one plain spinner,
// whatever the style.
package com.jerin.progressbar;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class InfiniteProgressBars extends AndroidNonvisibleComponent {
  int color;
  String style = "";

  public InfiniteProgressBars(ComponentContainer container) {
    super(container.$form());
  }

  public void ProgressColor(int color) {
    this.color = color;
  }

  public void ProgressStyle(String style) {
    this.style = style;
  }

  public void StyledProgress(AndroidViewComponent arrangement) {
    ProgressBar spinner = new ProgressBar(form);
    spinner.setIndeterminate(true);
    spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
    ((ViewGroup) arrangement.getView()).addView(spinner);
  }
}
