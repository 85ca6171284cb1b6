// Stand-in for ExoPlayer 2 (see README): a type that the player's listener methods take.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {}
