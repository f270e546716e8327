/*
 * Dagger factory for FcmTokenProvider, which takes no dependencies.
 */
package ir.ellezo.mobile.core.fcm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmTokenProvider_Factory implements Factory {
  @Override
  public FcmTokenProvider get() {
    return newInstance();
  }

  public static FcmTokenProvider_Factory create() {
    // Every call returns the same factory, which the holder class creates on first use; get still
    // builds a new provider each time.
    return InstanceHolder.INSTANCE;
  }

  public static FcmTokenProvider newInstance() {
    return new FcmTokenProvider();
  }

  public static final class InstanceHolder {
    private static final FcmTokenProvider_Factory INSTANCE = new FcmTokenProvider_Factory();

    private InstanceHolder() {
    }
  }
}
