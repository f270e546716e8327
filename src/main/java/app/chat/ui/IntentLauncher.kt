/*
 * Returns a link handler whose behaviour is fixed by mode: messenger modes come in pairs (1/5,
 * 2/6, 3/7, 4/8) with the same effect, and mode 0 and unknown modes open the link with
 * ACTION_VIEW.
 */
package app.chat.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.messaging.MessengerLinks
import app.ui.listing.openUrlInCustomTab
import androidx.activity.ComponentActivity

internal fun IntentLauncher(context: Context, mode: Int) =
    { link: String ->
        when (mode) {
            0 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

            // The WhatsApp, Telegram and SMS modes pass the same fixed text along with link.
            1, 5 -> MessengerLinks.sendWhatsApp(context, "سلام", link)

            2, 6 -> MessengerLinks.sendTelegram(context, "سلام", link)

            3, 7 -> MessengerLinks.sendSms(context, "سلام", link)

            4, 8 -> MessengerLinks.dial(context, link)

            // These modes require the context to be an ComponentActivity; any other context throws
            // ClassCastException.
            9, 11, 12 ->
                (context as ComponentActivity).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

            10 -> openUrlInCustomTab(context, link)

            else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
