package app.ui.listing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

// Moved unchanged from ComposeScreensKt.kt (not built yet), so its callers can build.

fun openUrlInCustomTab(context: Context, url: String): Boolean {
    // An unparseable URL, a missing scheme, or any scheme other than http and https returns false
    // without launching anything.
    val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
    val scheme = uri.scheme ?: return false
    if (scheme != "https" && scheme != "http") return false

    return try {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .build()
        // The return value reports only whether an activity was started, not whether the page
        // loaded.
        customTabsIntent.launchUrl(context, uri)
        true
    } catch (_: ActivityNotFoundException) {
        // No Custom Tab-capable browser installed; fall back to a regular
        // VIEW intent so the user still reaches the URL.
        runCatching {
            // The fallback result is true only if startActivity did not throw.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }.isSuccess
    } catch (_: Exception) {
        // Any other launch failure is reported as false instead of propagating.
        false
    }
}
