/*
 * Renders one text line for a comparison result: the verdict, then the percentage difference to
 * one decimal with a Persian percent sign, padded like other items.
 */
package app.ui.listing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.tools.CompareResult
import app.ui2.render

/** The compare tool's preview (app/tools/CompareItemContent's last item): a comparison's verdict; nothing before one is made. */
object ListingPreviews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun previewSection(preview: CompareResult?, composer: Composer, i: Int) = render(composer) {
        // With no result nothing is emitted, so the section takes no space.
        if (preview != null) {
            // The number is formatted in the default locale. A null verdict leaves only the
            // suffix, and a null diffPct drops the suffix.
            Text((preview.verdict ?: "") + (preview.diffPct?.let { " · " + "%.1f".format(it) + "٪" } ?: ""), Modifier.padding(horizontal = Spacing.itemPadding), style = TextStyles.body)
        }
    }
}
