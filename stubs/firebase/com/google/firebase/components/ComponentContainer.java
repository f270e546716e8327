// Stand-in for com.google.firebase.components.ComponentContainer (firebase-components is not served
// by the registry this build uses). Only the lookup the app's component factories call.
package com.google.firebase.components;

public interface ComponentContainer {
  <T> T get(Class<T> anInterface);
}
