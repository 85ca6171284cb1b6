// Stand-in for ExoPlayer 2 (see README): data sources that read addresses (over HTTP for network
// ones) with the given user agent. An HTTP error status is a load failure.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class DefaultDataSourceFactory implements DataSource.Factory {
  final String userAgent;

  public DefaultDataSourceFactory(Context context, String userAgent) {
    this.userAgent = userAgent;
  }

  @Override
  public DataSource createDataSource() {
    return url -> {
      URLConnection connection = url.openConnection();
      connection.setConnectTimeout(8000);
      connection.setReadTimeout(8000);
      connection.setRequestProperty("User-Agent", userAgent);
      if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() >= 400) {
        throw new IOException("Response code: " + ((HttpURLConnection) connection).getResponseCode() + " for " + url);
      }
      try (InputStream in = connection.getInputStream()) {
        return in.readAllBytes();
      }
    };
  }
}
