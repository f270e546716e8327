package sync;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point for SyncWorker's lookups; the application's component implements it, and callers read the
 * bindings from that component.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface SyncEntryPoint {
}
