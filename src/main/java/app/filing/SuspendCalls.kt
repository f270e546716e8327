package app.filing

import app.api.ApiRepository2
import app.api.ReminderRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import network.dto.ReminderCreateRequest

/*
 * The repositories' suspend members in the compiled form the lowered coroutine bodies of this package call them by
 * (LoadDetailsCoroutine, SaveActionCoroutine, SubmitReminderAction): the arguments and the coroutine itself as the
 * continuation; the answer is the result, or COROUTINE_SUSPENDED and the coroutine is resumed with it later.
 */

@Suppress("UNCHECKED_CAST")
internal fun ApiRepository2.load(id: String, continuation: Continuation<*>): Any? =
    suspend { load(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
internal fun ApiRepository2.deleteListing(id: String, continuation: Continuation<*>): Any? =
    suspend { deleteListing(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
internal fun ReminderRepository.submit(body: ReminderCreateRequest, continuation: Continuation<*>): Any? =
    suspend { submit(body) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
