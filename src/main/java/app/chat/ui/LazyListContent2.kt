/*
 * Adds items to a LazyColumn scope, choosing the data by index. Index 0 reads contacts from a
 * ContactPickerUiState, and any other value reads listings from a ListingPickerUiState. Every
 * element is drawn by the shared itemContent lambda.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

class LazyListContent2(
    private val index: Int,
    private val pagesState: State<Any>,
    private val itemContent: @Composable (Any?) -> Unit
) {
    operator fun invoke(LazyColumn: LazyListScope) {
        when (this.index) {
            0 -> {
                // The cast requires pagesState to hold the state type that matches index. A
                // mismatch throws ClassCastException.
                val pages = (this.pagesState.value as ContactPickerUiState).contacts
                LazyColumn.items(
                    items = pages,
                    key = { contact -> contact.id },
                    contentType = { null }
                ) { contact ->
                    this@LazyListContent2.itemContent(contact)
                }
            }
            else -> {
                val pages = (this.pagesState.value as ListingPickerUiState).listings
                LazyColumn.items(
                    items = pages,
                    key = { listing -> listing.token },
                    contentType = { null }
                ) { listing ->
                    this@LazyListContent2.itemContent(listing)
                }
            }
        }
    }
}
