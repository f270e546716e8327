/*
 * Suspend block that only calls viewModel.refresh(false) and ignores its scope argument.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine2(
    val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            viewModel.refresh(false)
    }
}
