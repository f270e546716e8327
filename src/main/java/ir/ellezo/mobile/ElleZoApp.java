/*
 * Application class that sets up injection, map tile storage, activity tracking and a background
 * sync. onCreate first injects the image loader from the Hilt application component. It then
 * points osmdroid's user agent and cache paths at this app, registers an ActivityTracker, and
 * launches FcmSyncJob on the IO dispatcher inside appScope. newImageLoader hands Coil the injected
 * loader, so it returns null until inject has run.
 */
package ir.ellezo.mobile;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import app.di.AppComponent;
import app.di.AppEntryPoint;
import app.di.FcmSyncJob;
import app.hilt.ContextModule;
import org.osmdroid.config.Configuration;
import kotlinx.coroutines.CoroutineScope;
import app.services.ActivityCounter;
import app.services.ActivityTracker;
import coil.ImageLoader;
import coil.ImageLoaderFactory;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

@HiltAndroidApp
public final class ElleZoApp extends Application implements ImageLoaderFactory, GeneratedComponentManagerHolder {
  public ImageLoader component;
  public boolean injected;
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ContextModule(this));
  public final CoroutineScope appScope;

  public ElleZoApp() {
    CoroutineContext parentContext = JobKt.Job(null);
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // The scope uses a fresh parent Job and the Main dispatcher by default. A launch that names
    // another dispatcher, such as the IO one in onCreate, overrides it.
    appScope = CoroutineScopeKt.CoroutineScope(parentContext.plus(Dispatchers.getMain()));
  }

  // Injects the component-provided members once, then runs the platform onCreate.
  public final void inject() {
    // The flag guards only the injection; super.onCreate below runs on every call.
    if (!injected) {
      injected = true;
      AppEntryPoint entryPoint = (AppEntryPoint) componentManager.generatedComponent();
      ((ElleZoApp) UnsafeCasts.unsafeCast(this)).component = (ImageLoader) ((AppComponent) entryPoint).imageLoaderProvider.get();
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

  @Override
  public final void onCreate() {
    this.inject();
    Configuration.getInstance().setUserAgentValue(this.getPackageName());
    Configuration.getInstance().setOsmdroidBasePath(this.getCacheDir());
    // Tiles go under the app cache directory in osmdroid/tiles, a location the system may clear.
    Configuration.getInstance().setOsmdroidTileCache(new File(this.getCacheDir(), "osmdroid/tiles"));
    AtomicInteger activityCount = ActivityCounter.count;
    this.registerActivityLifecycleCallbacks(new ActivityTracker());
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // FcmSyncJob is a child of appScope's Job, so cancelling that Job would also cancel the sync.
    BuildersKt.launch(
        this.appScope,
        Dispatchers.getIO(),
        CoroutineStart.DEFAULT,
        new FcmSyncJob(this)
    );
  }

  @Override
  public final ImageLoader newImageLoader() {
    return component;
  }
}
