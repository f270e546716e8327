package network.dto

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that fetches the access token from the owner's session store. */
class SuspendCallLambda(private val owner: ClientHolder) :
    suspend (CoroutineScope) -> String? {
    /**
     * Returns null whenever the session store has no access token.
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        return owner.sessionStore.getAccessToken()
    }
}
