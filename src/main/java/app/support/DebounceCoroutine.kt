package app.support

import kotlinx.coroutines.delay

class DebounceCoroutine(private val viewModel: SupportViewModel) : SuspendFunction {
    override suspend fun invokeSuspend(
        result: Any?,
    ) {
        // Waits 400 ms before reloading, so the reload runs only after this delay.
        delay(400)
        viewModel.loadTickets()
    }
}
