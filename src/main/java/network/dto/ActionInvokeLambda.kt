/*
 * Suspend callable that returns the access token held in the owner's session store, or null.
 */
package network.dto

private class ActionInvokeLambda(private val owner: TokenRefreshAuthenticator) {
    suspend operator fun invoke(): String? = owner.sessionStore.getAccessToken()
}
