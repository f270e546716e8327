package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import network.dto.ListingDto

/**
 * A filing list card's actions on the screen's context (ListItemRenderer's card variant), chosen by [kind]: 7 opens
 * the ad's link ([value], a non-blank URL) in the browser, 8 shares the listing ([value], a ListingDto: its title and
 * link) through the system chooser. Only the kinds the callers use are written.
 */
class ContextAction(
    private val context: Context,
    private val kind: Int,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value as String)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            8 -> {
                val listing = value as ListingDto
                val text = listOfNotNull(listing.title ?: listing.token, listing.shareLink?.takeIf { it.isNotBlank() }).joinToString("\n")
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(send, "اشتراک").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
