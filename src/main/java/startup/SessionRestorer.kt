package startup

import android.content.Context
import app.flow.SessionStore
import kotlinx.coroutines.flow.first

/**
 * Restores the signed-in state at start: a token kept only in the secure store (moved there by
 * refreshSession) is written back to the session, so loginFlow reads the user as signed in.
 */
object SessionRestorer {
    suspend fun restore(context: Context, sessionStore: SessionStore) {
        val token = sessionStore.tokenStore.getAccessToken() ?: return
        if (sessionStore.loginFlow.first()) return
        sessionStore.setAccessToken(token)
    }
}
