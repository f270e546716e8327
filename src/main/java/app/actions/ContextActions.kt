package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Actions on a text from a screen's context: the AI helper's result copied for use. */
object ContextActions {
    /** Copies [text] to the clipboard under [label] and says so. */
    @JvmStatic
    fun perform(context: Context, label: String, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(context, "کپی شد", Toast.LENGTH_SHORT).show()
    }
}
