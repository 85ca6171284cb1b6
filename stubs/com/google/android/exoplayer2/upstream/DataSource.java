// Stand-in for ExoPlayer 2 (see README): where media data is read from.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.net.URL;

public interface DataSource {
  interface Factory {
    DataSource createDataSource();
  }

  /** Reads the whole resource at the address. */
  byte[] read(URL url) throws IOException;
}
