/*
 * Runs one settings sync and then calls onDone. If syncSettings throws, onDone is not reached.
 */
package app.license.screen

import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(val viewModel: MainViewModel, val onDone: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.syncSettings()
        onDone()
    }
}
