package app.filing

import app.api.ItemRepository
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
internal fun ItemRepository.getListing(id: String, continuation: Continuation<*>): Any? =
    suspend { getListing(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
internal fun ItemRepository.deleteListing(id: String, continuation: Continuation<*>): Any? =
    suspend { deleteListing(id) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
internal fun ReminderRepository.submit(body: ReminderCreateRequest, continuation: Continuation<*>): Any? =
    suspend { submit(body) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * One page of a dataset's listings as LoadListingsContinuation asks for it: [query] is the dataset's id (as AdUiState.query
 * and SearchContent hand it), [sort] the dataset screen's sort (sent as "sort" when one is set), [params] the filters and the
 * search text; the repository's own fetchListings does the call.
 */
internal suspend fun ItemRepository.fetchListings(query: String, sort: String, page: Int, params: Map<String, String>) =
    fetchListings(query, null, page, filters = if (sort.isBlank()) params else params + ("sort" to sort))
