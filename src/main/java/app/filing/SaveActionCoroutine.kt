/*
 * Deletes the current listing through the view model's repository and reports the outcome in its
 * state. The first run clears any error, sets isDeleting and suspends in deleteListing; resumption
 * in branch 1 picks up the result. Either outcome hides the delete confirmation and clears
 * isDeleting. Only success then calls onCompare, and only failure stores an error message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filing

import app.api.Success
import app.api.ErrorDetails
import app.api.RepositoryResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SaveActionCoroutine(
    val viewModel: FilingDetailViewModel,
    val onCompare: () -> Unit,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the delete call and 1 after resumption; other values are rejected.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveActionCoroutine(viewModel, onCompare, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as SaveActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val flow = viewModel.stateFlow
        val outcome = when (label) {
            0 -> {
                result.getOrThrow()
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(error = null, isDeleting = true)))
                label = 1
                // If the call suspends, COROUTINE_SUSPENDED is returned, and the coroutine later
                // restarts in branch 1 with the call's result.
                val output = viewModel.filingRepository.deleteListing(viewModel.token, this)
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
                } while (!flow.compareAndSet(current, current.copy(isDeleteConfirmVisible = false, isDeleting = false)))
                // Runs after the state update, so the confirmation is already hidden when
                // onCompare executes; a failed delete never reaches this call.
                onCompare.invoke()
            }
            is ErrorDetails -> {
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        current.copy(error = outcome.message, isDeleteConfirmVisible = false, isDeleting = false)
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
