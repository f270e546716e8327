/*
 * Jumps the list, unanimated, to the last message; with no messages, nothing happens.
 */
package app.team.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend fun scrollToLast(listState: LazyListState, state: State<TeamThreadUiState>) {
    if (state.value.messages.isNotEmpty()) listState.scrollToItem(state.value.messages.lastIndex)
}
