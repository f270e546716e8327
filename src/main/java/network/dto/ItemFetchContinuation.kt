/*
 * Private suspend extension returning the result of the repository's sessionStore.load().
 */
package network.dto

private suspend fun ItemRepository.itemFetchContinuation() =
    sessionStore.load()
