/*
 * Returns a callback that opens any URL with an ACTION_VIEW intent.
 */
package app.chat.ui

import android.content.Intent
import android.net.Uri

internal fun UrlOpener(context: android.content.Context) =
    { url: String ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
