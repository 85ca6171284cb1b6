/*
 * Robolectric tests that run ExoMediaPlayer against SampleServer's addresses and record each
 * listener callback as a short string in events, so a test can assert which callbacks came and in
 * what order. idleUntil waits for a condition and returns whether it held, and advance steps the
 * clock, which drives the player's one-second task. open builds and opens a new player, and the
 * @After hook releases only the current one, so a test that opens a second player releases the
 * first itself.
 */
package co.com.Caltavo.HLSPlayer;

import static co.com.Caltavo.HLSPlayer.SampleServer.advance;
import static co.com.Caltavo.HLSPlayer.SampleServer.idleUntil;
import static co.com.Caltavo.HLSPlayer.SampleServer.silentUrl;
import static co.com.Caltavo.HLSPlayer.SampleServer.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.android.exoplayer2.text.Cue;
import io.zaldatec.Rusikakisku.GridView.Import5H092G;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

/** ExoMediaPlayer as the first commit's listeners join it, on the ExoPlayer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExoMediaPlayerTest {
  final Context context = RuntimeEnvironment.getApplication();
  final List<String> events = new ArrayList<>();
  /**
   * Only ready and position record the duration, which lets a test tell a 6000 ms stream from a
   * live one, reported as -1 by getDuration.
   */
  final IMediaPlayer.MediaEventListener recorder = new IMediaPlayer.MediaEventListener() {
    public void onBuffering() { events.add("buffering"); }
    public void onReady(int position, int duration) { events.add("ready " + duration); }
    public void onPlay() { events.add("play"); }
    public void onPause() { events.add("pause"); }
    public void onError(Exception exception) { events.add("error " + exception.getMessage()); }
    public void onComplete() { events.add("complete"); }
    public void onPositionChanged(int position, int buffered, int duration) { events.add("position " + duration); }
    public void onNetWorse() { events.add("networse"); }
    public void onSubtitlesCue(List<Cue> cueList) {}
  };
  ExoMediaPlayer player;

  /**
   * source may be null; only the error test needs an HLSPlayer for its error reporter.
   */
  ExoMediaPlayer open(String url, HLSPlayer source) {
    player = new ExoMediaPlayer(context, source, recorder);
    player.open(url, "test");
    return player;
  }

  @After
  public void release() {
    player.release();
  }

  @Test
  public void playsPausesAndResumesHlsAndProgressiveAddresses() throws Exception {
    open(url("master.m3u8"), null);
    assertTrue(idleUntil(player::isPlaying));
    assertEquals(List.of("buffering", "ready 6000", "play"), events);
    player.pause();
    assertFalse(player.isPlaying());
    assertEquals("pause", events.get(events.size() - 1));
    player.resume();
    // Asserted with no idling between resume and the check.
    assertTrue(player.isPlaying());
    player.release();
    // This path does not end in .m3u8, so prepare takes the ExtractorMediaSource branch.
    open(url("seg0.ts"), null);
    assertTrue(idleUntil(player::isPlaying));
  }

  @Test
  public void aFiniteStreamEndsAndPlaysAgainOnResumeAndALiveOneDoesNotEnd() throws Exception {
    open(url("master.m3u8"), null);
    idleUntil(player::isPlaying);
    // Seven one-second steps pass the 6000 ms end: the ticks before it report duration 6000, and
    // complete is the last event.
    for (int i = 0; i < 7; i++) advance(1000);
    assertTrue(events.contains("position 6000"));
    assertEquals("complete", events.get(events.size() - 1));
    assertFalse(player.isPlaying());
    player.resume();
    assertTrue(idleUntil(player::isPlaying));
    player.release();
    events.clear();
    // A live playlist has no known duration, so ready and position carry -1, and ten seconds bring
    // no complete.
    open(url("live.m3u8"), null);
    idleUntil(player::isPlaying);
    for (int i = 0; i < 10; i++) advance(1000);
    assertTrue(player.isPlaying());
    assertTrue(events.contains("ready -1") && events.contains("position -1") && !events.contains("complete"));
  }

  @Test
  public void loadFailuresRaiseOnErrorAndReachTheReporterWithoutRetrying() throws Exception {
    // A real screen is built because HLSPlayer's constructor needs a form and registers itself for
    // its destruction.
    Import5H092G screen = Robolectric.buildActivity(Import5H092G.class).setup().get();
    List<String> reported = new ArrayList<>();
    HLSPlayer source = new HLSPlayer(screen) {
      @Override
      ErrorReporter getErrorReporter() {
        // Overriding the package-private getter collects each failed address in place of the
        // default reporter.
        return (url, exception) -> reported.add(url);
      }
    };
    String missing = url("missing.m3u8");
    open(missing, source);
    assertTrue(idleUntil(() -> !reported.isEmpty()));
    assertEquals(List.of(missing), reported);
    assertTrue(events.get(events.size() - 1).startsWith("error java.io.IOException: Response code: 404"));
    // Zero retries: a load failure is reported, not loaded again.
    assertEquals(0, player.mRetryCount);
    player.release();
    // Binding port 0 and then closing the socket leaves a port with nothing listening, so the .mp4
    // load through ExtractorMediaSource is refused and a ConnectException is reported.
    ServerSocket closed = new ServerSocket(0);
    closed.close();
    open("http://127.0.0.1:" + closed.getLocalPort() + "/a.mp4", source);
    assertTrue(idleUntil(() -> reported.size() == 2));
    assertTrue(events.get(events.size() - 1).contains("ConnectException"));
  }

  @Test
  public void aStreamThatDropsToIdleAfterBufferingIsRetriedUpTo30Times() throws Exception {
    open(silentUrl(), null);
    for (int i = 0; i < 35; i++) {
      // Each round waits until playback has gone through buffering, then stop drops the player to
      // idle; the test expects 35 such drops to give only 30 retries.
      idleUntil(() -> player.mPreviousState == 2);
      player.mExoPlayer.stop();
    }
    assertEquals(30, player.mRetryCount);
    player.release();
    open(silentUrl(), null);
    idleUntil(() -> player.mPreviousState == 2);
    // With no active network isNetworkConnected is false, and the test expects the drop that
    // follows not to be retried.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    player.mExoPlayer.stop();
    assertEquals(0, player.mRetryCount);
  }

  @Test
  public void fiveSecondsOfBufferingAreANetWorse() throws Exception {
    open(silentUrl(), null);
    idleUntil(() -> events.contains("buffering"));
    // The silent stream keeps buffering: after four ticks the count is 4 and nothing is raised;
    // the fifth makes it 5, equal to NET_WORSE_SECONDS, and later ticks pass 6, 7 and on without
    // being equal again, so exactly one networse comes in nine ticks.
    for (int i = 0; i < 4; i++) advance(1000);
    assertFalse(events.contains("networse"));
    for (int i = 0; i < 5; i++) advance(1000);
    assertEquals(1, events.stream().filter("networse"::equals).count());
  }

  @Test
  public void aPermanentFocusLossPausesAndTheNextGainResumes() throws Exception {
    open(url("master.m3u8"), null);
    idleUntil(player::isPlaying);
    AudioManager.OnAudioFocusChangeListener focus =
        shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    assertTrue(player.isPlaying());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
    assertFalse(player.isPlaying());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertTrue(player.isPlaying());
    // A pause by the user before the gain must not be undone by it.
    player.pause();
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertFalse(player.isPlaying());
  }

  @Test
  public void ringingPausesAndIdleResumesButNotWhatTheUserPaused() throws Exception {
    open(url("master.m3u8"), null);
    idleUntil(player::isPlaying);
    call(TelephonyManager.CALL_STATE_RINGING);
    assertFalse(player.isPlaying());
    call(TelephonyManager.CALL_STATE_IDLE);
    assertTrue(player.isPlaying());
    // Paused by the user before the call, so the idle that ends the call must leave playback
    // paused.
    player.pause();
    context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
    call(TelephonyManager.CALL_STATE_IDLE);
    assertFalse(player.isPlaying());
    call(TelephonyManager.CALL_STATE_RINGING);
    call(TelephonyManager.CALL_STATE_IDLE);
    assertFalse(player.isPlaying());
    player.resume();
    // An outgoing call that starts while playing is expected to pause playback.
    context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
    idleUntil(() -> !player.isPlaying());
    assertFalse(player.isPlaying());
  }

  void call(int state) throws InterruptedException {
    shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
    context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    advance(10);
  }

  @Test
  public void theVideoSurfaceIsAttachedAndDetachedWithItsLife() throws Exception {
    open(silentUrl(), null);
    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(new SurfaceView(context)).getFakeSurfaceHolder();
    player.setDisplay(holder);
    // Before surfaceCreated the holder has only the callback from setDisplay, so iterator().next()
    // is that callback; the counts show that surfaceCreated adds one more holder callback and
    // surfaceDestroyed removes it.
    SurfaceHolder.Callback callback = holder.getCallbacks().iterator().next();
    callback.surfaceCreated(holder);
    assertEquals(2, holder.getCallbacks().size());
    callback.surfaceDestroyed(holder);
    assertEquals(1, holder.getCallbacks().size());
  }
}
