/*
 * Base class for the messaging service. It creates its Hilt service component lazily and injects
 * the service once, in onCreate, before FirebaseMessagingService's own setup runs.
 */
package ir.ellezo.mobile.core.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ElleZoMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: because the field is volatile, the second null check under the lock
    // sees a manager another thread created, so only one manager is built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Repeat calls do nothing once the flag is set.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ElleZoMessagingService_GeneratedInjector) this.generatedComponent()).injectElleZoMessagingService(UnsafeCasts.<ElleZoMessagingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
