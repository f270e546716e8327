/*
 * Marker component that satisfies both the view type and the view-with-fragment type, but holds no
 * bindings or state.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements
    ViewComponent,
    GeneratedComponent,
    ViewWithFragmentComponent {
}
