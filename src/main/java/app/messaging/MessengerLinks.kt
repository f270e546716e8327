package app.messaging

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a messenger with a text, for a phone number when one is given (a local number loses its
 * leading 0 for the +98 country code), else as a plain share. The callers also know this helper
 * as app.phone.PhoneActions and u3.MessengerLauncher.
 */
object MessengerLinks {
    @JvmStatic
    fun sendWhatsApp(context: Context, text: String, phone: String?) {
        val uri = if (phone != null) "https://wa.me/98" + phone.removePrefix("0") + "?text=" + Uri.encode(text)
        else "https://wa.me/?text=" + Uri.encode(text)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    @JvmStatic
    fun sendTelegram(context: Context, text: String, phone: String?) {
        val uri = if (phone != null) "https://t.me/+98" + phone.removePrefix("0")
        else "https://t.me/share/url?url=&text=" + Uri.encode(text)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    @JvmStatic
    fun sendSms(context: Context, text: String, phone: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone ?: "")))
        intent.putExtra("sms_body", text)
        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    @JvmStatic
    fun sendEitaa(context: Context, text: String, phone: String?) = sendTo(context, "ir.eitaa.messenger", text)

    @JvmStatic
    fun sendBale(context: Context, text: String, phone: String?) = sendTo(context, "ir.nasim", text)

    @JvmStatic
    fun dial(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)))
    }

    private fun sendTo(context: Context, packageName: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.setPackage(packageName)
        context.startActivity(intent)
    }
}
