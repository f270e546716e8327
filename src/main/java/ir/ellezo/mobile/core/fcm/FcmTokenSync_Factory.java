/*
 * Dagger factory that builds FcmTokenSync from a token provider, a registrar and the session
 * store. These are the same FcmRegistrar and SessionStore types that FcmRegistrar_Factory produces
 * and consumes.
 */
package ir.ellezo.mobile.core.fcm;

import app.flow.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmTokenSync_Factory implements Factory {
  private final Provider<FcmTokenProvider> fcmTokenProvider;

  private final Provider<FcmRegistrar> fcmRegistrarProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public FcmTokenSync_Factory(Provider<FcmTokenProvider> fcmTokenProvider,
      Provider<FcmRegistrar> fcmRegistrarProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.fcmTokenProvider = fcmTokenProvider;
    this.fcmRegistrarProvider = fcmRegistrarProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public FcmTokenSync get() {
    // The providers are queried in constructor order on every call, so each FcmTokenSync gets
    // whatever they return at that moment. With unscoped providers, that means a new
    // FcmTokenProvider and FcmRegistrar each time.
    return newInstance(fcmTokenProvider.get(), fcmRegistrarProvider.get(), sessionStoreProvider.get());
  }

  public static FcmTokenSync_Factory create(Provider<FcmTokenProvider> fcmTokenProvider,
      Provider<FcmRegistrar> fcmRegistrarProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new FcmTokenSync_Factory(fcmTokenProvider, fcmRegistrarProvider, sessionStoreProvider);
  }

  public static FcmTokenSync newInstance(FcmTokenProvider fcmTokenProvider,
      FcmRegistrar fcmRegistrar, SessionStore sessionStore) {
    return new FcmTokenSync(fcmTokenProvider, fcmRegistrar, sessionStore);
  }
}
