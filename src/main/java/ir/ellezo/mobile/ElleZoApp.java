package ir.ellezo.mobile;

import android.app.Application;

import app.context.ContextUtils;
import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;
import app.coroutines.ScopeContext;
import app.di.AppComponent;
import app.di.AppEntryPoint;
import app.di.FcmSyncJob;
import app.hilt.ContextModule;
import org.osmdroid.config.Configuration;
import app.scheduling.BackgroundDispatcher;
import app.scheduling.DefaultDispatcher;
import app.scope.AppCoroutineConfig;
import app.scope.AppCoroutineScope;
import app.services.ActivityCounter;
import app.services.ActivityTracker;
import app.sync.SyncAware;
import app.sync.SyncComponent;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

@HiltAndroidApp
public final class ElleZoApp extends Application implements SyncAware, GeneratedComponentManagerHolder {
  public SyncComponent component;
  public boolean injected;
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ContextModule(this));
  public final AppCoroutineScope appScope;

  /**
   * The scope combines a fresh parent context with the main context, so jobs launched from
   * onCreate use the application scope.
   */
  public ElleZoApp() {
    ScopeContext parentContext = CoroutineLauncher.createContext();
    DefaultDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
    appScope = CoroutineLauncher.createScope(ContextUtils.plus(parentContext, AppCoroutineConfig.main.context));
  }

  // Injects the component-provided members once, then runs the platform onCreate.
  public final void inject() {
    if (!injected) {
      injected = true;
      // The component must be built before onCreate continues, since later steps rely on injected
      // members.
      AppEntryPoint entryPoint = (AppEntryPoint) componentManager.generatedComponent();
      ((ElleZoApp) UnsafeCasts.unsafeCast(this)).component = (SyncComponent) ((AppComponent) entryPoint).syncComponentProvider.get();
    }
    super.onCreate();
  }
  
  @Override
  public final GeneratedComponentManager<Object> componentManager() {
    return componentManager;
  }
  
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection happens first so the component is ready before the tile cache paths are set and the
   * sync job is launched.
   */
  @Override
  public final void onCreate() {
    this.inject();
    Configuration.getInstance().setUserAgentValue(this.getPackageName());
    Configuration.getInstance().setOsmdroidBasePath(this.getCacheDir());
    // The tile cache sits under the app cache directory, so the platform may clear it.
    Configuration.getInstance().setOsmdroidTileCache(new File(this.getCacheDir(), "osmdroid/tiles"));
    AtomicInteger activityCount = ActivityCounter.count;
    // The tracker is registered before the sync job starts, so activity counting covers the whole
    // process lifetime.
    this.registerActivityLifecycleCallbacks(new ActivityTracker());
    DefaultDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
    // The sync job starts on the background dispatcher within appScope and lives as long as the
    // application scope.
    CoroutineLauncher.launch(
        this.appScope,
        BackgroundDispatcher.instance,
        null,
        new FcmSyncJob(this, null),
        2
    );
  }
}
