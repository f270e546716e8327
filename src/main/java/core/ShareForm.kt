package core

import android.content.Context
import app.messaging.MessengerLinks
import share.ShareHelper

/**
 * A form's photos (app/sheet ExportSheetContent kind 1, ChannelReorderAction kinds 0-2): the uploaded ones in their order (the
 * first is the cover) and those picked and not uploaded yet, at most 12 together.
 */
data class ContactDetails(val photos: List<String> = emptyList(), val pendingPhotos: List<String> = emptyList())

/**
 * Sends a shared item's text through a channel (ChannelReorderAction's share kind): the messengers of MessengerLinks by name,
 * any other channel through the system share sheet.
 */
object ShareChannels {
    fun share(context: Context, channel: String, text: String, itemId: String, metadata: Map<String, String>) {
        when (channel) {
            "whatsapp" -> MessengerLinks.sendWhatsApp(context, text, null)
            "telegram" -> MessengerLinks.sendTelegram(context, text, null)
            "sms" -> MessengerLinks.sendSms(context, text, null)
            "eitaa" -> MessengerLinks.sendEitaa(context, text, null)
            "bale" -> MessengerLinks.sendBale(context, text, null)
            else -> ShareHelper.share(context, text, null)
        }
    }
}
