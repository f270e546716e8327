package startup;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Entry point of the startup job; the application component implements it. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface StartupEntryPoint {
}
