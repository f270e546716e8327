package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The top-level pieces of ScreenComponents.kt under one object, for Kotlin callers that name its file class
 * (`ScreenComponentsKt.x`, which Kotlin can't import): they import this object under that name.
 */
object ScreenComponentsLowered {
    @JvmStatic
    fun renderTrustBadge(passed: Boolean, modifier: Modifier, composer: Composer, changed: Int) = app.ui2.renderTrustBadge(passed, modifier, composer, changed)

    @JvmStatic
    fun featureStatus(name: String, enabled: Boolean, composer: Composer, changed: Int) = app.ui2.featureStatus(name, enabled, composer, changed)
}
