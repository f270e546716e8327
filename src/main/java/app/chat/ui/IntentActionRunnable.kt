/*
 * Performs one of several share, open, message or copy actions chosen by an integer code.
 * Depending on the code, url is used as the shared text, a link or a phone number. The codes lead
 * to a plain-text share chooser, messenger helpers, a web share link, a direct view intent,
 * dialing or a clipboard copy. Any code not listed falls back to the same messenger helper as code
 * 2.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.messaging.MessengerLinks
import app.ui.listing.openUrlInCustomTab

// Runs the share / open / copy action selected by [action] with the given text or link.
class IntentActionRunnable(
    private val context: Context,
    private val action: Int,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // Codes 0 and 9 open the system chooser with url as EXTRA_TEXT. The second argument is
            // the title shown on the chooser.
            0 ->
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(
                                Intent.EXTRA_TEXT,
                                url
                            )
                        },
                        "اشتراک پرونده"
                    )
                )
            1 -> MessengerLinks.sendEitaa(context, url, null)
            2 -> MessengerLinks.sendWhatsApp(context, url, null)
            // url is percent-encoded into the text parameter, so spaces or ampersands in it can't
            // break the share link.
            3 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/share/url?url=&text=" + Uri.encode(url)))
            )
            4 -> MessengerLinks.sendSms(context, url, null)
            // Codes 5 to 8, 14 and 19 pass url straight to ACTION_VIEW, so the system picks the
            // handling app from the URI scheme.
            5 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            6 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            7 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            8 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            9 ->
                context.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(
                                Intent.EXTRA_TEXT,
                                url
                            )
                        },
                        "اشتراک پرونده"
                    )
                )
            10 -> MessengerLinks.sendEitaa(context, url, null)
            11 -> MessengerLinks.sendWhatsApp(context, url, null)
            12 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/share/url?url=&text=" + Uri.encode(url)))
            )
            13 -> MessengerLinks.sendSms(context, url, null)
            14 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            // Code 15 treats url as a phone number to dial. Codes 16 to 18 send a fixed greeting
            // as the text and pass url as the third argument.
            15 -> MessengerLinks.dial(context, url)
            16 -> MessengerLinks.sendSms(context, "سلام", url)
            17 -> MessengerLinks.sendEitaa(context, "سلام", url)
            18 -> MessengerLinks.sendWhatsApp(context, "سلام", url)
            19 -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )

            20 -> {
                // Code 20 copies url to the clipboard under the label device_id and confirms with
                // a short toast.
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("device_id", url))
                Toast.makeText(context, "شناسه دستگاه کپی شد", Toast.LENGTH_SHORT).show()
            }

            // Code 21 tries a custom tab first. Only when openUrlInCustomTab returns false does it
            // fall back to ACTION_VIEW, and runCatching swallows any exception from that launch,
            // such as no app handling the link.
            21 ->
                if (!openUrlInCustomTab(context, url)) {
                    runCatching {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    }
                }

            22 -> MessengerLinks.sendWhatsApp(context, url, null)

            else -> MessengerLinks.sendWhatsApp(context, url, null)
        }
    }
}
