package share

import android.content.Context
import android.content.Intent

/** Hands text to the system share sheet. */
object ShareHelper {
    /** Shares [text] as plain text through the chooser, titled [title] (the system's title when null). */
    fun share(context: Context, text: String, title: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, title))
    }
}
