package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies ContactLauncher launches after a copy: each shows its notice on the host
// (publicPageContinuation, copyPageContinuation). The trailing Continuation is their compiled
// form's and goes unused.

/** The public page's link was copied. */
class PublicPageContinuation(private val host: SnackbarHostState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.publicPageContinuation()
}

/** The listing's link or token was copied. */
class CopyPageContinuation(private val host: SnackbarHostState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.copyPageContinuation()
}
