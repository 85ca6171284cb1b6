// Stand-in for ExoPlayer 2 (see README): the default extractors.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory implements ExtractorsFactory {}
