// Stand-in for ExoPlayer 2 (see README): a progressive file, fetched whole; its duration is not
// known. A load failure also goes to the event listener, on the event handler.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import java.io.IOException;
import java.net.URL;

public final class ExtractorMediaSource implements MediaSource {
  public interface EventListener {
    void onLoadError(IOException error);
  }

  final Uri uri;
  final DataSource.Factory dataSourceFactory;
  final Handler eventHandler;
  final EventListener eventListener;

  public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
      Handler eventHandler, EventListener eventListener) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
  }

  @Override
  public void load(Sink sink) throws IOException {
    try {
      dataSourceFactory.createDataSource().read(new URL(uri.toString()));
    } catch (IOException e) {
      if (eventListener != null) eventHandler.post(() -> eventListener.onLoadError(e));
      throw e;
    }
    sink.prepared(C.TIME_UNSET);
  }
}
