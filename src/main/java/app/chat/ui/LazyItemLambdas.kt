/*
 * Bundles several unrelated two-argument functions into one callable class, where the
 * constructor's innerValue picks which body runs on each invoke. Branches build lazy-list keys
 * from task entries and DTO ids, add coroutine context elements, compare or increment values, and
 * fold thread context elements. Arguments arrive as Any? and are cast inside each branch, so
 * passing the wrong types for the chosen branch throws ClassCastException.
 */
package app.chat.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto
import app.sheet.TodayTaskEntry

// Two-argument lambdas, selected by innerValue
internal class LazyItemLambdas(
    private val innerValue: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (innerValue) {
            0 -> {
                val outerIndex = p1 as Int
                val taskWithTarget = p2 as TodayTaskEntry
                val key = if (taskWithTarget.isOverdue) "overdue" else "today"
                val pinnedItem = taskWithTarget.item
                val idFromReminder = pinnedItem.reminder?.id
                val idFromContact = pinnedItem.contact?.id
                // For an overdue entry at outer index 3, the key reads "overdue:3:<type>:<reminder
                // id>:<contact id>", with "null" in place of a missing reminder or contact id.
                return "${key}:${outerIndex}:${pinnedItem.type}:${idFromReminder}:${idFromContact}"
            }
            1 -> {
                val i = p1 as Int
                val cab = p2 as PropertyCabinetDto
                return cab.id
            }
            2 -> {
                val j = p1 as Int
                val folder = p2 as PropertyFolderDto
                return folder.id
            }
            3 -> return p1 as Boolean
            4 -> return (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            5 -> return (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            6 -> return p1 == p2
            7 -> {
                val value = p1 as Int
                return value + 1
            }
            8 -> {
                p1 as Int
                p2 as Int
                return Unit
            }
            9 -> {
                val anotherValue = p2
                if (anotherValue is ThreadContextElement<*>) {
                    val actualP1 = when (p1) {
                        is Int -> p1
                        else -> 1
                    }
                    // A non-Int p1 counts as 1, so p1 of 0 returns the element itself and p1 of 2
                    // returns 3; when p2 is not a ThreadContextElement, p1 comes back unchanged.
                    return if (actualP1 == 0) anotherValue else actualP1 + 1
                }
                return p1
            }
            10 -> return p1 as ThreadContextElement<*>? ?: p2 as? ThreadContextElement<*>
            else -> return p1
        }
    }
}
