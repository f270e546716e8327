// Stand-in for com.google.firebase.components.Component (firebase-components is not served by the
// registry this build uses). Only a name and a factory.
package com.google.firebase.components;

public final class Component<T> {
  private final String name;
  private final ComponentFactory<T> factory;

  public Component(String name, ComponentFactory<T> factory) {
    this.name = name;
    this.factory = factory;
  }

  public String getName() {
    return name;
  }

  public ComponentFactory<T> getFactory() {
    return factory;
  }
}
