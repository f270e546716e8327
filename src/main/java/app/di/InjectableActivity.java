/*
 * Base activity that creates its dependency component lazily and fills MainActivity's session
 * store field. The constructor registers a ContextAvailableListener whose callback runs inject(),
 * which reaches the component through componentManager() and reads the store from the singleton
 * provider. onCreate takes the SavedStateHandleHolder from that same manager and onDestroy clears
 * it. The default ViewModel factory is also routed through the component.
 */
package app.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.flow.SessionStore;

import ir.ellezo.mobile.MainActivity;

public abstract class InjectableActivity extends androidx.activity.ComponentActivity
        implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a thread seeing a non-null value also sees the fully built manager;
   * componentManager() writes it once.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private SavedStateHandleHolder savedStateHandleHolder;
  private boolean injected = false;

  /**
   * Casting this to MainActivity means only MainActivity instances can be built from this base;
   * any other subclass throws ClassCastException here.
   */
  public InjectableActivity() {
    // Injection is triggered from the listener's onContextAvailable(Context) callback, not from onCreate.
    addOnContextAvailableListener(new ContextAvailableListener((MainActivity) this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Set the extras CreationExtras from this Activity.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test avoids the lock once the manager is built, and the
    // locked retest keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new instance of the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Component getter.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // This requires the component to implement MainActivityEntryPoint and to be an
      // ActivityComponentImpl; otherwise these casts throw ClassCastException.
      MainActivityEntryPoint entryPoint = ((MainActivityEntryPoint) generatedComponent());
      ((MainActivity) UnsafeCasts.unsafeCast(this)).sessionStore = (SessionStore) ((ActivityComponentImpl) entryPoint).singletonComponent.sessionStoreProvider.get();
    }
  }
}
