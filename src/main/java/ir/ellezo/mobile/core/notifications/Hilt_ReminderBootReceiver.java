/*
 * Base receiver whose onReceive only injects ReminderBootReceiver's members from the application's
 * component; a subclass that overrides onReceive must call it to be injected.
 */
package ir.ellezo.mobile.core.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReminderBootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  /**
   * Injects the receiver's members from the application's component the first time it runs.
   */
  protected void inject(Context context) {
    // Double-checked: the volatile flag skips the lock once set, and the second check inside stops
    // two concurrent broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ReminderBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReminderBootReceiver(UnsafeCasts.<ReminderBootReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
