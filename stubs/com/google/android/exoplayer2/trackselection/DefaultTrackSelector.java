// Stand-in for ExoPlayer 2 (see README): the default track selector.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {}
