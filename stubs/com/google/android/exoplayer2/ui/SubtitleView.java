// Stand-in for ExoPlayer 2's UI (see README): shows the text of the current cues, one a line.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.TextView;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import java.util.ArrayList;
import java.util.List;

public class SubtitleView extends TextView implements TextOutput {
  public SubtitleView(Context context) {
    super(context);
  }

  @Override
  public void onCues(List<Cue> cues) {
    List<CharSequence> lines = new ArrayList<>();
    for (Cue cue : cues) lines.add(cue.text);
    setText(String.join("\n", lines));
  }
}
