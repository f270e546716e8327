/*
 * Entry point in the singleton component through which Hilt_ReminderBootReceiver injects a
 * ReminderBootReceiver's members.
 */
package ir.ellezo.mobile.core.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ReminderBootReceiver.class
)
public interface ReminderBootReceiver_GeneratedInjector {
  void injectReminderBootReceiver(ReminderBootReceiver reminderBootReceiver);
}
