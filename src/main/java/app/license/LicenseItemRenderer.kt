/*
 * Supplies five fixed bodies for lazy-list items, each a LicenseItemRenderer that picks its body
 * from the integer kind given at construction. invoke first follows the skip protocol based on the
 * changed flags. It then emits a notice, a centred row holding a progress indicator, an action
 * card or a web link card. The shared instances live in the companion object and hold no state
 * besides kind, so one object can serve many list items.
 */
package app.license

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.bridge.UiBridge
import app.bridge.FoundationBridge
import app.contract.ActionUtils
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.ui.listing.LinkCards
import app.ui.listing.ListingComponents
import app.ui.listing.ListingScreens
import app.ui.notice.NoticeTone
import app.bridge.Material3Bridge
import app.bridge.RuntimeBridge

/** Item content for the license list, chosen by [kind]. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class LicenseItemRenderer(
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Any kind outside 0 to 3 falls to the else branch and renders the web link card.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Infix and binds tighter than ==, so this tests (changed and 0x11) == 16. With
                // changed 0x10 the body is skipped if the composer is skipping, while 0x11 or 0x01
                // gives 17 or 1 and forces a recompose. Every branch uses this same check.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Warning-toned notice saying that a purchase needs a verified mobile number,
                    // with the Spacing.horizontal padding shared by the notices and cards here.
                    ListingComponents.notice(
                        "برای خرید، شماره موبایل حساب باید تأیید شده باشد. از تنظیمات پروفایل اقدام کنید.",
                        NoticeTone.Warning,
                        app.bridge.FoundationBridge.paddingDefault(Modifier, Spacing.horizontal.value, 0f, 2),
                        "تأیید موبایل لازم است",
                        null,
                        null,
                        null,
                        composer,
                        3510,
                        112,
                    )
                }
            }
            1 -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width modifier padded by Spacing.section, applied to the layout node
                    // built below.
                    val modifier = app.bridge.FoundationBridge.padding(
                        app.bridge.FoundationBridge.fillMaxWidth(Modifier, 1f),
                        Spacing.section.value,
                    )
                    // Row measure policy that centres the children horizontally and aligns them to
                    // the top.
                    val measurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Top, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val factory = app.bridge.UiBridge.Constructor
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // The node steps must run in this order: start a reusable node, create it on
                    // first insertion or reuse the existing one, set its measure policy, locals,
                    // key hash and modifier, emit the children, then call endNode. A child emitted
                    // outside that span would not belong to this row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    composer.run {
                        RuntimeBridge.set(this, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                        RuntimeBridge.set(this, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                        RuntimeBridge.set(this, compositeKeyHash, app.bridge.UiBridge.SetCompositeKeyHash)
                        RuntimeBridge.set(this, materialized, app.bridge.UiBridge.SetModifier)
                    }
                    // The row's only child; its colour is ColorPalette.ColorAccent in dark theme
                    // and AppColors.accent otherwise.
                    Material3Bridge.CircularProgressIndicator(
                        0f,
                        0,
                        0,
                        29,
                        if (ListingScreens.isDarkTheme(composer)) ColorPalette.ColorAccent else AppColors.accent,
                        0L,
                        composer,
                        null,
                    )
                    // Closes the row opened by startReusableNode and must stay paired with it.
                    composer.endNode()
                }
            }
            2 -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Info-toned notice saying that renewal applies only to the current license
                    // and that buying several new licenses needs the new-license mode.
                    ListingComponents.notice(
                        "تمدید فقط برای لایسنس فعلی شما انجام می‌شود. برای خرید چند لایسنس جدید، حالت «خرید لایسنس جدید» را انتخاب کنید.",
                        NoticeTone.Info,
                        app.bridge.FoundationBridge.paddingDefault(Modifier, Spacing.horizontal.value, 0f, 2),
                        "تمدید آژانس",
                        null,
                        null,
                        null,
                        composer,
                        3510,
                        112,
                    )
                }
            }
            3 -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ActionUtils.actionCard(
                        null,
                        app.bridge.FoundationBridge.paddingDefault(Modifier, Spacing.horizontal.value, 0f, 2),
                        composer,
                        3126
                    )
                }
            }
            else -> { // 4
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Link card to the web subscription dashboard, using the same shared
                    // horizontal padding.
                    LinkCards.webLink(
                        "مدیریت کامل اشتراک در وب",
                        "داشبورد لایسنس، تخصیص کلید آژانس و فاکتور",
                        "https://portal.example/accounts/dashboard/?tab=licenses#licenses",
                        app.bridge.FoundationBridge.paddingDefault(Modifier, Spacing.horizontal.value, 0f, 2),
                        composer,
                        3510
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val phoneVerificationNotice = LicenseItemRenderer(0)

        @JvmField
        val loadingRow = LicenseItemRenderer(1)

        @JvmField
        val renewalNotice = LicenseItemRenderer(2)

        @JvmField
        val actionItem = LicenseItemRenderer(3)

        @JvmField
        val webDashboardLink = LicenseItemRenderer(4)
    }
}
