package app.filing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composer
import network.dto.ListingDto

/** The filing screens' small platform actions, as their lambda classes call them. */
object ActionUtils {
    /** Puts [text] on the clipboard (a listing's link, its share text or its code). */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text))
    }

    /** A filter's number (a price or an area bound) with grouped local digits, as the filter fields show it (FormatFilterNumberRef). */
    fun formatFilterNumber(value: Long): String = app.ui.listing.ListingComponents.formatNumber(value)

    /**
     * A filing list's plain listing row (ListItemRenderer's row variant), drawn by the caller's [composer]: the listing's
     * title, place, price and tags (FilingListingRow); a tap runs [onClick]. [context] is the caller's, unused by the row.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(item: ListingDto, onClick: () -> Unit, context: Context, composer: Composer, changed: Int) =
        app.ui2.render(composer) { FilingListingRow(item) { onClick() } }
}
