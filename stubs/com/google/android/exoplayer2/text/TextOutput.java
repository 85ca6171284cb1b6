// Stand-in for ExoPlayer 2 (see README): receives the cues to show now.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
  void onCues(List<Cue> cues);
}
