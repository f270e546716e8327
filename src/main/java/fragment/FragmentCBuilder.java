/*
 * Builds a fragment's component for Hilt: the creating component fills the three public parent
 * fields, fragment() records the fragment, and build() checks that a fragment was given before it
 * makes a FragmentViewComponentImpl from the three parents.
 */
package fragment;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.AppComponent;
import app.di.FragmentViewComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one fragment under the three parent components it is given. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public AppComponent singletonComponent;

  public ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentImpl activityComponent;

  public Fragment fragment;

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // A null fragment throws here at once, so build() only has to catch the case where fragment()
    // was never called.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws IllegalStateException when fragment() was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
