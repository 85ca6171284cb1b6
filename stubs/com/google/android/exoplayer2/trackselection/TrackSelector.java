// Stand-in for ExoPlayer 2 (see README): chooses the tracks to play; this player plays none.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {}
