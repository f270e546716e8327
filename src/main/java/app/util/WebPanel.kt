package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the web workspace (the panel) in the browser. */
fun openWebPanel(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/workspace/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
