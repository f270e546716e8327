/*
 * Holds the plans screen's fixed list items as composable lambdas, each wrapping one
 * LicenseItemRenderer instance under its own key. They are created once with the object, so every
 * read returns the same lambda instance.
 */
package app.license

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.bridge.RuntimeBridge.composableLambdaInstance

/**
 * The plans screen's fixed items (LicenseScreenContent), one composable lambda each over the
 * shared LicenseItemRenderer instances, as AuthComposables holds the sign-in form's.
 */
object LicenseScreenSlots {
    @JvmField
    val unverifiedNotice: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1209347121, false, LicenseItemRenderer.phoneVerificationNotice)

    @JvmField
    val loadingIndicator: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1209347122, false, LicenseItemRenderer.loadingRow)

    @JvmField
    val renewalNotice: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1209347123, false, LicenseItemRenderer.renewalNotice)

    @JvmField
    val listHeader: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1209347124, false, LicenseItemRenderer.actionItem)

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1209347125, false, LicenseItemRenderer.webDashboardLink)
}
