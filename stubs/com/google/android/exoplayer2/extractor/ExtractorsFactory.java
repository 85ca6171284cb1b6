// Stand-in for ExoPlayer 2 (see README): makes the extractors of progressive media.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {}
