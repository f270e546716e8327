// Stand-in for com.google.firebase.components.ComponentFactory (firebase-components is not served by
// the registry this build uses).
package com.google.firebase.components;

public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
