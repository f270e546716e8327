/*
 * Renders a row of info chips for a property. The row holds an optional deal-mode chip tinted from
 * labelColor, then a chip that is always shown with text on a translucent baseColor, then optional
 * publish-status and property-type chips in the muted color.
 */
package app.sheet

import androidx.compose.runtime.Composer
import app.crypto.aes.LinkContactComposables
import app.sheet.PaintDefaults
import network.dto.PropertyDto

class ItemDetailsContent(
    val details: PropertyDto,
    val text: String,
    val textColor: Long,
    val baseColor: Long,
    val labelColor: Long
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val dealMode = details.dealMode
        // The replace groups around each optional chip keep the slot positions of later chips the
        // same whether or not that chip is emitted.
        composer.startReplaceGroup(-44840285)
        if (dealMode != null) {
            LinkContactComposables.InfoChip(dealMode, labelColor, app.bridge.UiBridge.withAlpha(0.25f, labelColor), composer, 0)
        }
        composer.endReplaceGroup()
        // The main chip's background is baseColor at 0.85f alpha. The optional chips use 0.25f or
        // 0.2f alpha of their own text color instead.
        val background = app.bridge.UiBridge.withAlpha(0.85f, baseColor)
        LinkContactComposables.InfoChip(text, textColor, background, composer, 0)
        composer.startReplaceGroup(-44833424)
        details.publishStatus?.let { status ->
            LinkContactComposables.InfoChip(status, PaintDefaults.mutedColor, app.bridge.UiBridge.withAlpha(0.2f, PaintDefaults.mutedColor), composer, 432)
        }
        composer.endReplaceGroup()
        details.propertyType?.let { type ->
            LinkContactComposables.InfoChip(type, PaintDefaults.mutedColor, app.bridge.UiBridge.withAlpha(0.2f, PaintDefaults.mutedColor), composer, 432)
        }
    }
}
