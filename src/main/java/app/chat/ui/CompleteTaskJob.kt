package app.chat.ui

/**
 * The today card's «انجام» (the job the code's MultiActionTask kind 4 launches): the contact's follow-up and/or the reminder
 * marked done with [note].
 */
class CompleteTaskJob(
    private val viewModel: TodayViewModel,
    private val contactId: Long?,
    private val reminderId: Long?,
    private val note: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The first commit's completeTask (LoadDealDetailCoroutine.kt): «انجام شد», then today's list again. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.completeTask(contactId, reminderId, note)
}
