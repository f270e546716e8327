/*
 * Abstract type for the application-wide component. It joins SingletonComponent with the builder
 * entry points for activity-retained and service components, a fragment context flag entry point,
 * and the app's own entry points for data, messaging, scheduling, startup, sync and a boot
 * receiver injector. As a result, one singleton object can be cast to any of them.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.data.ApiEntryPoint;
import app.data.RepositoryEntryPoint;

import app.messaging.MessagingEntryPoint;
import app.messaging.ReceiverEntryPoint;

import app.schedule.ui.ScheduleEntryPoint;

import ir.ellezo.mobile.core.fcm.FcmEntryPoint;
import ir.ellezo.mobile.core.notifications.ReminderBootReceiver_GeneratedInjector;

import schedule.ScheduleUiEntry;

import startup.StartupEntryPoint;

import sync.ActivityEntry;
import sync.SyncEntryPoint;

/**
 * Adding an interface here makes its accessors reachable from the singleton object; removing one
 * breaks every cast to it.
 */
public abstract class SingletonEntryPoint
        implements
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent,
           AppEntryPoint,
            FcmEntryPoint,
            MessagingEntryPoint,
            ReceiverEntryPoint,
            RepositoryEntryPoint,
            ApiEntryPoint,
            ScheduleEntryPoint,
            StartupEntryPoint,
            SyncEntryPoint,
            ActivityEntry,
            ScheduleUiEntry,
            ReminderBootReceiver_GeneratedInjector {
}
