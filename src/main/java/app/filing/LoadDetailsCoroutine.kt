/*
 * Loads one listing's details and copies them into the view model's state. A first run marks
 * loading, clears the error and suspends in filingRepository.getListing; on resumption label is 1
 * and the repository result comes from result. A success fills the filing and all share settings,
 * while a failure stores its message, and both end loading and refreshing. Every state write
 * retries compareAndSet against the latest value, so updates made concurrently are not lost.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filing

import network.dto.ListingDetailDto
import app.api.Success
import app.api.ErrorDetails
import app.api.RepositoryResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LoadDetailsCoroutine(
    val viewModel: FilingDetailViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the repository call and 1 after it. Any other value means the
     * coroutine was resumed without being started.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadDetailsCoroutine(viewModel, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as LoadDetailsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val flow = viewModel.stateFlow
        val outcome = when (label) {
            0 -> {
                result.getOrThrow()
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(isLoading = current.filing == null, error = null)))
                // label is set before the call, so if the call suspends, the next invokeSuspend
                // continues in branch 1.
                label = 1
                val output = viewModel.filingRepository.getListing(viewModel.token, this)
                if (output === suspended) return suspended
                output
            }
            1 -> {
                // Rethrows a failure delivered on resumption; otherwise the value is the
                // repository result.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as RepositoryResult<*>
        when (outcome) {
            is Success<*> -> {
                val detail = outcome.data as ListingDetailDto
                // publicShare may be null, and each share field then falls back to a default. For
                // example, a null share gives showDivarLink true, isActive false and a radius of
                // "500", while a share radius of 250 gives "250". isSettingsDirty is reset because
                // the fields now hold the loaded values.
                val share = detail.publicShare
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        current.copy(
                            filing = detail,
                            isLoading = false,
                            refreshing = false,
                            ownerName = detail.ownerName.orEmpty(),
                            ownerPhone = detail.ownerPhone.orEmpty(),
                            consultantName = share?.consultantName.orEmpty(),
                            consultantPhone = share?.consultantPhone.orEmpty(),
                            showDivarLink = share?.showDivarLink ?: true,
                            showFullAddress = share?.showFullAddress ?: false,
                            showInternalNotes = share?.showInternalNotes ?: false,
                            isActive = share?.isActive ?: false,
                            welcomeMessage = share?.welcomeMessage.orEmpty(),
                            approximateLocation = share?.approximateLocation ?: false,
                            approximateLocationRadiusM = (share?.approximateLocationRadiusM ?: 500).toString(),
                            showNearbyPois = share?.showNearbyPois ?: false,
                            isSettingsDirty = false
                        )
                    )
                )
            }
            is ErrorDetails -> {
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        current.copy(isLoading = false, refreshing = false, error = outcome.message)
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
