// Stand-in for ExoPlayer 2 (see README): an HLS stream. The playlist must begin with #EXTM3U; a
// master playlist's first variant is followed, and its WebVTT subtitle rendition, if any, is read.
// The #EXTINF durations sum to the duration; without #EXT-X-ENDLIST the stream is live. The first
// segment is fetched before the stream is prepared, the others after.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSource;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource implements MediaSource {
  static final Pattern SUBTITLES = Pattern.compile("#EXT-X-MEDIA:.*TYPE=SUBTITLES.*URI=\"([^\"]+)\"");

  public static final class Factory {
    final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public HlsMediaSource createMediaSource(Uri uri) {
      return new HlsMediaSource(uri, dataSourceFactory.createDataSource());
    }
  }

  final Uri uri;
  final DataSource dataSource;

  HlsMediaSource(Uri uri, DataSource dataSource) {
    this.uri = uri;
    this.dataSource = dataSource;
  }

  @Override
  public void load(Sink sink) throws IOException {
    URL url = new URL(uri.toString());
    String playlist = playlist(url);
    URL subtitles = null;
    if (playlist.contains("#EXT-X-STREAM-INF")) {
      Matcher media = SUBTITLES.matcher(playlist);
      if (media.find()) subtitles = new URL(url, media.group(1));
      String[] lines = playlist.split("\r?\n");
      String variant = null;
      for (int i = 0; i < lines.length && variant == null; i++) {
        if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
          while (++i < lines.length && (lines[i].isEmpty() || lines[i].startsWith("#"))) continue;
          if (i < lines.length) variant = lines[i].trim();
        }
      }
      if (variant == null) throw new IOException("No variant in " + url);
      url = new URL(url, variant);
      playlist = playlist(url);
    }
    List<Object[]> segments = segments(url, playlist);
    if (segments.isEmpty()) throw new IOException("No segments in " + url);
    long durationMs = 0;
    for (Object[] segment : segments) durationMs += (Long) segment[0];
    if (subtitles != null) {
      // The whole subtitle rendition is fetched and parsed before any media segment; ExoPlayer
      // instead loads it as a separate text track during playback.
      for (Object[] segment : segments(subtitles, playlist(subtitles))) webVtt(text((URL) segment[1]), sink);
    }
    // Every segment is fetched in one pass and the playlist is never reloaded; ExoPlayer fetches
    // segments as playback proceeds and reloads a live playlist to find new ones.
    for (int i = 0; i < segments.size(); i++) {
      dataSource.read((URL) segments.get(i)[1]);
      if (i == 0) sink.prepared(playlist.contains("#EXT-X-ENDLIST") ? durationMs : C.TIME_UNSET);
      sink.buffered((Long) segments.get(i)[0]);
    }
  }

  String text(URL url) throws IOException {
    return new String(dataSource.read(url), StandardCharsets.UTF_8);
  }

  String playlist(URL url) throws IOException {
    String playlist = text(url);
    if (!playlist.startsWith("#EXTM3U")) throw new IOException("Not an HLS playlist: " + url);
    return playlist;
  }

  /** Each segment of a media playlist, as {duration in ms, address}. */
  static List<Object[]> segments(URL base, String playlist) throws IOException {
    List<Object[]> segments = new ArrayList<>();
    Long durationMs = null;
    for (String line : playlist.split("\r?\n")) {
      if (line.startsWith("#EXTINF:")) {
        durationMs = Math.round(Double.parseDouble(line.substring(8).split(",")[0].trim()) * 1000);
      } else if (durationMs != null && !line.isEmpty() && !line.startsWith("#")) {
        segments.add(new Object[] { durationMs, new URL(base, line.trim()) });
        durationMs = null;
      }
    }
    return segments;
  }

  /** Hands each cue of a WebVTT file to the sink. */
  static void webVtt(String file, Sink sink) {
    String[] lines = file.split("\r?\n");
    for (int i = 0; i < lines.length; i++) {
      if (!lines[i].contains("-->")) continue;
      String[] times = lines[i].split("-->");
      StringBuilder text = new StringBuilder();
      while (++i < lines.length && !lines[i].trim().isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(lines[i]);
      sink.cue(millis(times[0]), millis(times[1]), new Cue(text));
    }
  }

  static long millis(String time) {
    double seconds = 0;
    for (String part : time.trim().split("\\s")[0].split(":")) seconds = seconds * 60 + Double.parseDouble(part);
    return Math.round(seconds * 1000);
  }
}
