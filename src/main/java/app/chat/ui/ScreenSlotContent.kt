/*
 * Renders one row of an indexed list. The row kind is chosen by kind: 0 draws a contact action
 * button for a linked listing, and any other value draws an activity entry. The row index is read
 * from p2 and the Composer from p3. Click callbacks are cached in the composition and rebuilt only
 * when their inputs change.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.activity.ActivityEntry
import app.activity.ActivityHandler
import app.core.RenderOptions
import app.listing.ContactActionButton
import network.dto.ContactDto
import network.dto.LinkedListingDto
import app.timeline.ActivityKindRenderer

class ScreenSlotContent(
    private val items: List<Any?>,
    private val model: Any?,
    private val environment: Any?,
    private val listener: Any?,
    private val kind: Int
) : Function4<Any, Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {
        p3 as Composer
        // Each branch casts items, model, environment and listener to its own types. A mismatched
        // kind fails with a ClassCastException.
        when (kind) {
            0 -> {
                val linked = items[p2 as Int] as LinkedListingDto
                // onClick is rebuilt when the contact, environment or listener instance changes,
                // or when the linked listing is no longer equal.
                val onClick = p3.cache(
                    p3.changedInstance(model as ContactDto) or p3.changed(linked) or
                        p3.changedInstance(environment as Context) or
                        p3.changedInstance(listener as ContactRepository)
                ) {
                    ContactActionLambda(model, linked, environment, listener)
                }
                // The long-click action depends only on the environment, so it survives changes to
                // the listing or contact.
                val onLongClick = p3.cache(p3.changedInstance(environment)) {
                    ContextAction(environment, 1)
                }
                ContactActionButton.invoke(linked, onClick, onLongClick, null, p3, 0)
            }

            else -> {
                val item = items[p2 as Int] as ActivityEntry
                // The callback is rebuilt when the handler instance changes or when the entry or
                // listener is no longer equal.
                val callback = p3.cache(
                    p3.changedInstance(environment as ActivityHandler) or p3.changed(item) or
                        p3.changed(listener as Function1<Any?, Unit>)
                ) {
                    ContactActionRunnable(environment, item, listener)
                }
                ActivityKindRenderer.invoke(item, model as RenderOptions, callback, null, p3, 0)
            }
        }
    }

}
