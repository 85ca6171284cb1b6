// Stand-in for App Inventor's component runtime (see README): errors meant for the REPL; outside
// the REPL they go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
