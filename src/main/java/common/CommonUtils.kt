package common

import app.di.AppComponent
import app.di.SwitchingProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

object CommonUtils {
  /** The binding [id] of [component], built once on the first get(). */
  fun <T> scopedProvider(component: AppComponent, id: Int): Provider<T> =
      DoubleCheck.provider(SwitchingProvider<T>(component, id))
}
