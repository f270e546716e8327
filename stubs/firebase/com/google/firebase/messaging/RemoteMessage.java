// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is not served by the
// registry this build uses). Built from the Intent extras the host sends, with FCM's key names:
// "google.message_id", "from", "gcm.notification.title" / ".body"; every other key not starting
// with "google." or "gcm." is a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public String getMessageId() {
    return bundle.getString("google.message_id");
  }

  public String getFrom() {
    return bundle.getString("from");
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
        data.put(key, (String) value);
      }
    }
    return data;
  }

  public Notification getNotification() {
    if (bundle.getString("gcm.notification.title") == null && bundle.getString("gcm.notification.body") == null) {
      return null;
    }
    return new Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
