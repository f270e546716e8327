/*
 * Builds the activity-retained Hilt component in two steps: the caller first hands over the
 * saved-state holder through savedStateHandleHolder, then calls build, which refuses to run until
 * that holder is set and creates ActivityRetainedComponentImpl from the singleton component given
 * to the constructor.
 */
package retained;

import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Builds the component that lives across an activity's configuration changes. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponent singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // checkNotNull rejects a null holder right away, so a missing holder fails here rather than
    // later in build; returning this lets the setter and build be chained.
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
