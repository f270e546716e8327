package common

import app.di.AppComponent
import app.di.SwitchingProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

object CommonUtils {
  /** The binding [id] of [component], built once on the first get(). */
  fun scopedProvider(component: AppComponent, id: Int): Provider<Any?> =
      DoubleCheck.provider(SwitchingProvider<Any?>(component, id))
}
