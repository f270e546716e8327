package app.schedule.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Entry point of the application component; nothing reads a binding through it. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ScheduleEntryPoint {
}
