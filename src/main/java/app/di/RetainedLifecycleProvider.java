/*
 * Supplies the activity-retained lifecycle from the lifecycle module on each get.
 * ActivityRetainedComponentImpl wraps this provider in DoubleCheck, so each retained component
 * keeps one result.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {
  @Override
  public Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
