/*
 * Supplies lazy-list item content as a plain three-argument function that Compose calls with the
 * item scope, the composer and a changed bitmask. A constructor kind chooses which UI it emits.
 * The companion keeps one shared instance per kind, so callers can pass the same object on every
 * composition.
 */
package app.tools

import androidx.compose.foundation.layout.padding
import app.bridge.FoundationBridge
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dashboard2.NoticeType
import app.dossier.share.Spacing
import app.ui.listing.Closeables
import app.ui.listing.noticeBox
import app.ui.listing.ListingComponents
import app.ui.listing.ListingPreviews
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

/**
 * Kind 0 draws the notice box, kind 1 the web link card, and any other value the preview section.
 */
class CompareItemContent(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These casts throw ClassCastException if the arguments arrive with other types.
        val itemScope = p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: skip the item
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> Closeables.noticeBox(
                text = "مبالغ را به تومان وارد کنید؛ نتیجه فقط برای تخمین سریع است.",
                type = NoticeType.Info,
                modifier = Modifier.padding(horizontal = Spacing.itemPadding),
                title = "راهنما",
                null,
                null,
                null,
                composer = composer,
                i = 3510,
                112
            )
            1 -> ListingComponents.webLinkCard(
                title = "مقایسه پیشرفته در وب",
                description = "Compare کامل آگهی\u200cها در میزکار",
                action = "https://tools.example/workspace/compare/",
                modifier = Modifier.padding(horizontal = Spacing.itemPadding),
                composer = composer,
                i = 3510
            )
            else -> ListingPreviews.previewSection(null, composer = composer, i = 0)
        }
        // Unit is returned here and after skipping, as a Unit-returning item lambda requires.
        return Unit
    }

    companion object {
        val INFO_ITEM = CompareItemContent(0)
        val COMPARE_ITEM = CompareItemContent(1)
        val PREVIEW_ITEM = CompareItemContent(2)
    }
}
