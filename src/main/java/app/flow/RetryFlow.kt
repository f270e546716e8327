/*
 * Either passes a preferences flow through ConfigFlow for kinds 0 to 2, or re-collects upstream
 * after each failure for as long as a predicate approves. The file-level suppression is what
 * allows the call to catchImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/** Maps preference flows through [ConfigFlow], or re-collects [upstream] while the predicate allows a retry. */
class RetryFlow(
    private val upstream: Flow<Any?>,
    private val policy: Any,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(ConfigFlow(collector, policy as SessionStore, 0))
            1 -> upstream.collect(ConfigFlow(collector, policy as SessionStore, 1))
            2 -> upstream.collect(ConfigFlow(collector, policy as SessionStore, 2))
            else -> {
                @Suppress("UNCHECKED_CAST")
                val gate = policy as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                var attempt = 0L
                // catchImpl returns the exception upstream threw, or null when collection
                // completes normally.
                var failure: Throwable? = upstream.catchImpl(collector)
                // The gate gets the failure and the count of retries so far, for example 0 on the
                // first failure and 1 on the second.
                while (failure != null && gate(collector, failure, attempt)) {
                    attempt++
                    failure = upstream.catchImpl(collector)
                }
                // Once the gate refuses, the latest failure is rethrown to the caller.
                failure?.let { throw it }
            }
        }
    }
}
