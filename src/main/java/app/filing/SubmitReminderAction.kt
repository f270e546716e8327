/*
 * Saves a new reminder for the current listing and updates the detail state around the request.
 * The first run sets isSavingReminder and builds a ReminderCreateRequest from the constructor
 * values, the form state and the view model token. It then suspends in reminderRepository.submit,
 * and resumption continues in branch 1. Success closes the reminder dialog and sets a fixed
 * confirmation message; failure keeps the dialog open and stores the error. isSavingReminder is
 * cleared in both cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filing

import app.api.Success
import app.api.ErrorDetails
import app.api.RepositoryResult
import network.dto.ReminderCreateRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SubmitReminderAction(
    val viewModel: FilingDetailViewModel,
    val userName: String,
    val reminderText: String?,
    val formState: UiState,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before submit and 1 after it resumes; any other value is rejected.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SubmitReminderAction(viewModel, userName, reminderText, formState, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as SubmitReminderAction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val flow = viewModel.stateFlow
        val outcome = when (label) {
            0 -> {
                result.getOrThrow()
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(isSavingReminder = true)))
                // reminderText must be non-null here, because !! throws otherwise. The note is
                // trimmed, so "  call back " is sent as "call back" and a blank note becomes an
                // empty string.
                val request = ReminderCreateRequest(
                    userName,
                    reminderText!!,
                    formState.reminderNote.trim(),
                    formState.reminderRecurrence,
                    token = viewModel.token
                )
                label = 1
                // Setting label first lets a suspended submit resume in branch 1 with its result.
                val output = viewModel.reminderRepository.submit(request, this)
                if (output === suspended) return suspended
                output
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as RepositoryResult<*>
        when (outcome) {
            is Success<*> -> {
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        current.copy(isSavingReminder = false, isReminderDialogVisible = false, message = "یادآور ثبت شد")
                    )
                )
            }
            is ErrorDetails -> {
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(isSavingReminder = false, error = outcome.message)))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
