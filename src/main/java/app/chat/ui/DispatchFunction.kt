/*
 * Packs several unrelated two-argument callbacks into one callable. The kind value picks the
 * branch, and target supplies the receiver or captured value that the branch casts to its expected
 * type. Kind 0 launches a selection apply on a view model, kind 1 stores a dashboard scroll
 * position, kind 2 is a fold step that compares coroutine context elements with a flow collector's
 * context, and any other kind builds a string key. Arguments are cast without checks, so passing
 * the wrong types for a kind throws ClassCastException.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.dashboard2.DashboardScreenViewModel
import app.insights.ui.ContentBlock
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DispatchFunction(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val selected = p1 as List<*>
                val query = p2 as String
                val viewModel = target as SelectionViewModel
                // An empty selection launches nothing, and Unit is still returned.
                if (selected.isNotEmpty()) {
                    val uiState = viewModel.uiState
                    val note = uiState.value.note.trim()
                    // A blank or whitespace-only note is passed on as null rather than as an empty
                    // string.
                    val noteOrNull = if (note.isBlank()) null else note
                    val item = uiState.value.source?.item
                    viewModel.viewModelScope.launch(
                        block = ApplySelection(viewModel, selected, noteOrNull, query, item, null)
                    )
                }
                return Unit
            }

            1 -> {
                val k = p1 as Int
                val v = p2 as Int
                (target as DashboardScreenViewModel).uiState.update { it.copy(scrollIndex = k, scrollOffset = v) }
                return Unit
            }

            // Fold step: c counts the context elements that match so far, and Int.MIN_VALUE marks
            // a mismatch with the collector's context.
            2 -> {
                var c = p1 as Int
                val e = p2 as kotlin.coroutines.CoroutineContext.Element
                val k = e.key
                val ak = (target as kotlinx.coroutines.flow.internal.SafeCollector).collectContext.get(k)
                if (k === kotlinx.coroutines.Job.Key) {
                    val collectJob = ak as kotlinx.coroutines.Job?
                    // Climb through scope coroutines until the collector's job (or a foreign one) is reached
                    var jobP: kotlinx.coroutines.Job? = e as kotlinx.coroutines.Job
                    while (jobP != null && jobP !== collectJob && jobP is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                        jobP = (jobP as kotlinx.coroutines.JobSupport).parentHandle?.parent
                    }
                    if (jobP !== collectJob) error("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $jobP, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                    // The job element adds to c only when the collector's own context holds a job.
                    if (collectJob != null) c++
                    return c
                }
                if (e !== ak) c = Int.MIN_VALUE else c++
                return c
            }

            else -> {
                val a = p1 as Int
                val b = p2 as ContentBlock
                val s = target as String
                // For example, target "row", a = 3 and a block whose id is "b7" give "row-3-b7".
                return "$s-$a-${b.id}"
            }
        }
    }
}
