/*
 * Runs one of two actions as a no-argument callback, chosen by kind. A nonzero kind takes the
 * notification-permission path: it either starts a coroutine in the given scope or asks the
 * launcher for POST_NOTIFICATIONS. Kind 0 resets several Compose states and loads the payload URL
 * into the WebView. The fields are untyped, so each must hold the type its branch casts it to, or
 * the cast throws.
 */
package app.chat.ui

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.crypto.aes.LinkContactComposables
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScreenAction(
    val kind: Int,
    val payload: Any?,
    val context: Any?,
    val launcher: Any?,
    val sync: Any?,
    val callback: Any?
) : Function0<Unit> {
    override fun invoke() {
        if (this.kind != 0) {
            // Below API 33, notifications need no runtime permission, so the check coroutine runs
            // straight away.
            if (Build.VERSION.SDK_INT < 33) {
                val scope = payload as CoroutineScope
                val fcmSync = sync as FcmTokenSync
                val onResult = callback as Function0<Unit>
                scope.launch {
                    PermissionCheckCoroutine(fcmSync, onResult).run()
                }
            } else if (ContextCompat.checkSelfPermission(
                    context as Context,
                    "android.permission.POST_NOTIFICATIONS"
                ) != 0
            ) {
                (launcher as ManagedActivityResultLauncher<String, Boolean>)
                    .launch("android.permission.POST_NOTIFICATIONS")
            } else {
                // This branch is reached on API 33 and above only when checkSelfPermission
                // returned 0 (granted). Any other result goes to the launcher instead.
                val scope2 = payload as CoroutineScope
                val fcmSync2 = sync as FcmTokenSync
                val onResult2 = callback as Function0<Unit>
                scope2.launch {
                    PermissionRequestCoroutine(fcmSync2, onResult2).run()
                }
            }
        } else {
            (context as MutableState<Any?>).value = null
            LinkContactComposables.updateFlag(launcher as MutableState<Boolean>, true)
            (callback as MutableIntState).intValue = 0
            // If the WebView state is still null, no URL is loaded, but the resets above have
            // already been applied.
            val webView = (sync as MutableState<WebView?>).value
            if (webView != null) {
                webView.loadUrl(payload as String)
            }
        }
    }
}
