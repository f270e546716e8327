/*
 * Dagger factory that builds FcmRegistrar from an ApiService and a SessionStore.
 */
package ir.ellezo.mobile.core.fcm;

import network.dto.ApiService;
import app.flow.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmRegistrar_Factory implements Factory {
  private final Provider<ApiService> apiProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public FcmRegistrar_Factory(Provider<ApiService> apiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public FcmRegistrar get() {
    // Resolves both providers on each call and builds a new FcmRegistrar, so reuse of one instance
    // must come from scoping around this factory.
    return newInstance(apiProvider.get(), sessionStoreProvider.get());
  }

  public static FcmRegistrar_Factory create(Provider<ApiService> apiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new FcmRegistrar_Factory(apiProvider, sessionStoreProvider);
  }

  // Builds an instance directly when the dependencies are already at hand.
  public static FcmRegistrar newInstance(ApiService api, SessionStore sessionStore) {
    return new FcmRegistrar(api, sessionStore);
  }
}
