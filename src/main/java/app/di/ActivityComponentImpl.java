package app.di;

import collections.MapBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import fragment.FragmentCBuilder;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Passed to child builders so fragments created here share this activity component.
   */
  public final ActivityComponentImpl selfReference = this;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final AppComponent singletonComponent;

  public ActivityComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder holding all three parent components; nothing is cached.
    FragmentCBuilder fragmentBuilder = new FragmentCBuilder();
    fragmentBuilder.singletonComponent = singletonComponent;
    fragmentBuilder.activityRetainedComponent = activityRetainedComponent;
    fragmentBuilder.activityComponent = selfReference;
    return fragmentBuilder;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a fresh view model builder on each call, bound to the same singleton and retained
    // components as getViewModelComponentBuilder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(singletonComponent, activityRetainedComponent));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelBuilder(singletonComponent, activityRetainedComponent);
  }

  // Keys are the class names of the injectable view models.
  @Override
  public Map getViewModelKeys() {
    // The 4 is an initial size hint only; the map still grows to hold every key below.
    MapBuilder mapBuilder = new MapBuilder(4);
    // One shared Boolean.TRUE for all entries; only the presence of a key matters.
    Boolean enabled = Boolean.TRUE;
    Map keys = mapBuilder.entries;
    // This key list must match the keys of ViewModelComponentImpl.getHiltViewModelMap, or a view
    // model can be listed without a provider, or have a provider without being listed.
    keys.put("c4.b", enabled);
    keys.put("c4.f", enabled);
    keys.put("c4.m", enabled);
    keys.put("c4.N", enabled);
    keys.put("c4.T", enabled);
    keys.put("z3.p", enabled);
    keys.put("f4.n", enabled);
    keys.put("I3.l", enabled);
    keys.put("C3.i0", enabled);
    keys.put("C3.r0", enabled);
    keys.put("C3.I0", enabled);
    keys.put("B3.g", enabled);
    keys.put("B3.o", enabled);
    keys.put("B3.y", enabled);
    keys.put("B3.E", enabled);
    keys.put("D3.q", enabled);
    keys.put("C3.Q0", enabled);
    keys.put("Q3.h", enabled);
    keys.put("P3.j", enabled);
    keys.put("Q3.s", enabled);
    keys.put("N3.k", enabled);
    keys.put("C3.Z1", enabled);
    keys.put("C3.u2", enabled);
    keys.put("C3.n3", enabled);
    keys.put("G3.s", enabled);
    keys.put("L3.l", enabled);
    keys.put("H3.x", enabled);
    keys.put("N3.l0", enabled);
    keys.put("Y3.f", enabled);
    keys.put("R3.u", enabled);
    keys.put("N3.Q0", enabled);
    keys.put("C3.u3", enabled);
    keys.put("N3.l1", enabled);
    keys.put("A3.F", enabled);
    keys.put("F3.f", enabled);
    keys.put("V3.s", enabled);
    keys.put("W3.k", enabled);
    keys.put("T3.r", enabled);
    keys.put("C3.U3", enabled);
    keys.put("C3.v4", enabled);
    keys.put("g4.U", enabled);
    keys.put("Z3.A", enabled);
    keys.put("b4.x", enabled);
    keys.put("b4.H", enabled);
    keys.put("c4.c0", enabled);
    keys.put("c4.u0", enabled);
    keys.put("c4.E0", enabled);
    keys.put("c4.S0", enabled);
    keys.put("c4.c1", enabled);
    keys.put("C3.q5", enabled);
    keys.put("d4.s", enabled);
    // Read-only view; with zero keys the shared empty map is returned.
    Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
    return LazyClassKeyMap.of(map);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewBuilder();
  }
}
