/*
 * Hilt entry point on the singleton component that exposes FcmTokenSync and ReminderSyncManager
 * where field injection is not used.
 */
package ir.ellezo.mobile.core.fcm;

import reminder.ReminderSyncManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface FcmEntryPoint {
  FcmTokenSync fcmTokenSync();

  ReminderSyncManager reminderSyncManager();
}
