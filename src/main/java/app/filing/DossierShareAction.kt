package app.filing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import share.ShareHelper

/**
 * Share-menu actions for a dossier: copy the public page link (kind 0),
 * copy the message text (kind 1) or share the text.
 */
class DossierShareAction(
    val context: Context,
    val text: String,
    val callback: FilingDetailViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Copy the public page link
            0 -> {
                ActionUtils.copyToClipboard(
                    context,
                    text
                )
                // Confirms the copy to the user through the view model's message.
                callback.setMessage("\u0644\u06cc\u0646\u06a9 \u0635\u0641\u062d\u0647 \u0639\u0645\u0648\u0645\u06cc \u06a9\u067e\u06cc \u0634\u062f")
            }
            // Copy text message
            1 -> {
                // The clip label is fixed; only the text varies with the dossier.
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "dossier_share",
                        text
                    )
                )
                callback.setMessage("\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645 \u06a9\u067e\u06cc \u0634\u062f")
            }
            // Normal share
            else -> {
                // A null third argument is passed, then the view model is told with
                // sendFiling(false); any kind other than 0 or 1 lands here.
                ShareHelper.share(
                    context,
                    text,
                    null
                )
                callback.sendFiling(false)
            }
        }
    }
}
