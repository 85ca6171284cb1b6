// Stand-in for App Inventor's component runtime (see README): values stored as JSON under tags in
// the shared preferences "TinyDB1".
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONTokener;

public class TinyDB extends AndroidNonvisibleComponent {
  final SharedPreferences preferences;

  public TinyDB(ComponentContainer container) {
    super(container.$form());
    preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    String stored = preferences.getString(tag, null);
    if (stored == null) return valueIfTagNotThere;
    try {
      return new JSONTokener(stored).nextValue();
    } catch (JSONException e) {
      return stored;
    }
  }
}
