/*
 * Robolectric tests of HLSPlayer1 within the Import5H092G screen: the shared setup opens the
 * screen on the sample master playlist and waits for playback, then each test drives looper time,
 * surface touches or player blocks and checks the controls, the volume donut, the subtitle text or
 * the system bars.
 */
package co.com.Caltavo.HLSPlayer;

import static co.com.Caltavo.HLSPlayer.SampleServer.advance;
import static co.com.Caltavo.HLSPlayer.SampleServer.idleUntil;
import static co.com.Caltavo.HLSPlayer.SampleServer.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Form;
import io.zaldatec.Rusikakisku.GridView.Import5H092G;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HLSPlayer component as the screen joins it, playing the sample stream. */
@RunWith(RobolectricTestRunner.class)
public class HLSPlayerTest {
  Import5H092G screen;
  View surface;
  View controls;

  @Before
  public void openTheScreenAndPlay() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Import5H092G.class).putExtra(Form.START_VALUE, url("master.m3u8"));
    screen = Robolectric.buildActivity(Import5H092G.class, intent).setup().get();
    // setup() returns before the loading thread has fetched anything, so idleUntil polls the main
    // looper, for up to 5 s, until playback has begun.
    idleUntil(screen.HLSPlayer1::IsPlaying);
    // The touch surface is taken as the first child of the first child of
    // Horizontal_Arrangement1's view, so every test here depends on that nesting.
    surface = ((ViewGroup) ((ViewGroup) screen.Horizontal_Arrangement1.getView()).getChildAt(0)).getChildAt(0);
    controls = screen.Vertical_Arrangement1.getView();
  }

  @Test
  public void theControlsHideAfterHideControlerTimeAndATapTogglesThem() {
    assertEquals(View.VISIBLE, controls.getVisibility());
    // The hide timer is expected to fire between 4900 and 5100 ms of looper time: still shown at
    // 4900, gone 200 ms later.
    advance(4900);
    assertEquals(View.VISIBLE, controls.getVisibility());
    advance(200);
    assertEquals(View.GONE, controls.getVisibility());
    surface.performClick();
    assertEquals(View.VISIBLE, controls.getVisibility());
    surface.performClick();
    assertEquals(View.GONE, controls.getVisibility());
    // Pausing shows the controls, which must then stay shown well past the hide delay.
    screen.HLSPlayer1.Pause();
    assertEquals(View.VISIBLE, controls.getVisibility());
    advance(6000);
    assertEquals(View.VISIBLE, controls.getVisibility());
  }

  @Test
  public void aSwipeShowsTheLevelOnTheDonutAndSetsTheVolume() throws Exception {
    AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // From volume 0, a drag from the bottom edge to mid-height covers half the surface; this is
    // expected to read as 50 on the donut and as max / 2 on the stream once released, rounded down
    // by integer division, so 7 for a maximum of 15.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    touch(MotionEvent.ACTION_DOWN, surface.getHeight());
    touch(MotionEvent.ACTION_MOVE, surface.getHeight() / 2f);
    DonutProgress donut = screen.HLSPlayer1.handleTouchEvent.donutProgress;
    assertEquals(View.VISIBLE, donut.getVisibility());
    assertTrue(idleUntil(() -> donut.getProgress() == 50));
    touch(MotionEvent.ACTION_UP, surface.getHeight() / 2f);
    advance(1);
    assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    assertEquals(View.GONE, donut.getVisibility());
    assertEquals(View.VISIBLE, controls.getVisibility());
    // A tap without movement then toggles the shown controls off.
    touch(MotionEvent.ACTION_DOWN, 10);
    touch(MotionEvent.ACTION_UP, 10);
    advance(1);
    assertEquals(View.GONE, controls.getVisibility());
  }

  void touch(int action, float y) {
    surface.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0));
  }

  @Test
  public void theStreamsCuesShowOnTheSubtitleView() {
    assertEquals("Welcome to the live channel", screen.HLSPlayer1.subtitleView.getText().toString());
    // The sample's next cue is expected to be showing 2100 ms later.
    advance(2100);
    assertEquals("Stay tuned", screen.HLSPlayer1.subtitleView.getText().toString());
  }

  @Test
  public void fullScreenClickTogglesTheSystemBars() {
    // The screen opens in full screen, so the first call brings the bars back and the second hides
    // them again.
    screen.HLSPlayer1.FullScreenClick();
    assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, screen.getWindow().getDecorView().getSystemUiVisibility());
    screen.HLSPlayer1.FullScreenClick();
    assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
  }
}
