package io.zaldatec.Rusikakisku.GridView;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host that starts the screen, as Android would: it opens Import5H092G with the start value
 * given as -Dstart=..., lets the main looper run for eight seconds, and prints what the screen shows each time it changes.
 * Run by the README's start command; surefire's default pattern leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Import5H092G.class)
        .putExtra(Form.START_VALUE, System.getProperty("start", ""));
    Import5H092G screen = Robolectric.buildActivity(Import5H092G.class, intent).setup().get();
    String shown = "";
    for (int time = 0; time <= 8000; time += 100) {
      String now = String.format("Label3=\"%s\"  play_pause_btn=%s %s  Vertical_Arrangement1 %s  Horizontal_Arrangement5 %s  playing=%s",
        ((TextView) screen.Label3.getView()).getText(), screen.play_pause_btn.Image(),
        shown(screen.play_pause_btn.getView()), shown(screen.Vertical_Arrangement1.getView()),
        shown(screen.Horizontal_Arrangement5.getView()), screen.HLSPlayer1.IsPlaying());
      if (!now.equals(shown)) System.out.printf("%5d ms  %s%n", time, shown = now);
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  static String shown(View view) {
    return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
  }
}
