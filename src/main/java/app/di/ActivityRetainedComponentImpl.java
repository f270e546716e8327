/*
 * Component that outlives single activity instances. It creates activity components linked to
 * itself and to the app-wide component, and it lazily supplies one retained lifecycle object for
 * its whole life.
 */
package app.di;

import activity.ActivityCBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoint {
  public final ActivityRetainedComponentImpl selfReference = this;

  public final Provider lifecycleProvider;

  public final AppComponent singletonComponent;

  public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
    // component returns that same object.
    this.lifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call gives a new activity builder tied to this retained component and the shared
    // app-wide component.
    return new ActivityCBuilder(singletonComponent, selfReference);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
