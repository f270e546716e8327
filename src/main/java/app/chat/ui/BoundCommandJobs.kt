package app.chat.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The jobs BoundCommandAdapter launches in its view model's scope (the code's suspend lambdas, made with their launch's
 * continuation, which they don't use).
 */

/** Kind 4: the finance dashboard's period picked; the dashboard is read again for it. */
class DashboardInputJob(
    private val period: String,
    private val viewModel: DealFinanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectPeriod(period)
}

/** Kind 13, a stage other than the lost one: the deal is moved to it at once (no lost reason). */
class ChecklistViewModelLoader(
    private val viewModel: ChecklistViewModel,
    private val stage: String,
    private val lostReason: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeStage(stage, lostReason)
}
