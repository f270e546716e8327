/*
 * Implements a two-argument function object whose behaviour is chosen by kind. Kinds 0 and 1 shift
 * one photo a place earlier or later, kind 2 deletes one, and any other kind shares an item
 * through ShareChannels. The photo kinds read an index and a pending flag, edit a copy of either
 * pendingPhotos or photos of the ContactDetails captured at construction, and pass the updated
 * copy to the callback.
 */
package app.sheet

import android.content.Context
import core.ContactDetails
import core.ShareChannels
import dto.ShareConfig
import dto.ShareableItem
import app.filing.SavedFilterSheetContent

@Suppress("UNCHECKED_CAST")
class ChannelReorderAction(
    val supportText: Any?,
    val kind: Int,
    val callback: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the removal action (kind 2). Here the callback is the first parameter, but it is
     * stored in the third slot.
     */
    constructor(callback: (ContactDetails) -> Unit, supportText: ContactDetails) : this(supportText, 2, callback)

    /**
     * Always returns Unit. Each cast fails with ClassCastException when the arguments do not fit
     * the kind.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Moves the photo at the index one place towards the start
                var index = first as Int
                val pending = second as Boolean
                val item = supportText as ContactDetails
                val onUpdate = callback as (ContactDetails) -> Unit
                if (pending) {
                    // Example: photos [a, b, c] at index 2 become [a, c, b]. Index 0 is already
                    // first, so nothing is sent.
                    if (index > 0) {
                        val list = item.pendingPhotos.toMutableList()
                        val moved = list.removeAt(index)
                        index--
                        list.add(index, moved)
                        onUpdate(item.copy(pendingPhotos = list))
                    }
                } else if (index > 0) {
                    val list = item.photos.toMutableList()
                    val moved = list.removeAt(index)
                    index--
                    list.add(index, moved)
                    onUpdate(item.copy(photos = list))
                }
            }
            1 -> {
                // Moves the photo at the index one place towards the end
                var index = first as Int
                val pending = second as Boolean
                val item = supportText as ContactDetails
                val onUpdate = callback as (ContactDetails) -> Unit
                if (pending) {
                    // On an empty list lastIndex is -1, so nothing moves. Example: index 0 on [a,
                    // b, c] gives [b, a, c].
                    if (index < item.pendingPhotos.lastIndex) {
                        val list = item.pendingPhotos.toMutableList()
                        val moved = list.removeAt(index)
                        index++
                        list.add(index, moved)
                        onUpdate(item.copy(pendingPhotos = list))
                    }
                } else if (index < item.photos.lastIndex) {
                    val list = item.photos.toMutableList()
                    val moved = list.removeAt(index)
                    index++
                    list.add(index, moved)
                    onUpdate(item.copy(photos = list))
                }
            }
            2 -> {
                val index = first as Int
                val pending = second as Boolean
                val onUpdate = callback as (ContactDetails) -> Unit
                val item = supportText as ContactDetails
                if (pending) {
                    val list = item.pendingPhotos.toMutableList()
                    // Callers must pass an index inside the chosen list, because removeAt is not
                    // guarded here.
                    list.removeAt(index)
                    onUpdate(item.copy(pendingPhotos = list))
                } else {
                    val list = item.photos.toMutableList()
                    list.removeAt(index)
                    onUpdate(item.copy(photos = list))
                }
            }
            else -> {
                val item = first as ShareableItem
                val channel = second as String
                // Only this path reads supportText as ShareConfig and callback as Context, unlike
                // the photo kinds.
                val text = SavedFilterSheetContent.shareText(item, (supportText as ShareConfig).publicUrl)
                val metadata = item.metadata
                ShareChannels.share(callback as Context, channel, text, item.itemId, metadata)
            }
        }
        return Unit
    }
}
