/*
 * Fragment-level component that keeps only its parent activity component. View model factories are
 * delegated to that activity, and views inside fragments get a new bare ViewBuilder.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentViewComponentImpl extends FragmentEntryPoint {
  public final ActivityComponentImpl activityComponent;

  public FragmentViewComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments therefore see the same view model keys as their activity, with a newly built
    // factory on each call.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewBuilder();
  }
}
