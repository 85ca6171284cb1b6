package co.com.Caltavo.HLSPlayer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Serves the sample stream of stubs/sample on 127.0.0.1, and runs the main looper for tests. */
public final class SampleServer {
  private static HttpServer server;
  private static ServerSocket silent;

  public static synchronized String url(String file) throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
        Path path = Paths.get("stubs/sample", exchange.getRequestURI().getPath());
        byte[] body = Files.isRegularFile(path) ? Files.readAllBytes(path) : new byte[0];
        exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      });
      server.start();
    }
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
  }

  /** An HLS address whose server takes connections and never answers, so the stream buffers. */
  public static synchronized String silentUrl() throws IOException {
    if (silent == null) silent = new ServerSocket(0, 100, InetAddress.getByName("127.0.0.1"));
    return "http://127.0.0.1:" + silent.getLocalPort() + "/live.m3u8";
  }

  /** Runs the main looper, letting loads finish, until the condition holds or 5 s have passed. */
  public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return condition.getAsBoolean();
  }

  /** Lets looper time pass, as the clock of the screen sees it. */
  public static void advance(long milliseconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
  }
}
