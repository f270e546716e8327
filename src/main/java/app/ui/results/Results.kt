package app.ui.results

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.lists.ItemContent
import app.util.StableList

/** What a result list shows (ComposeScreensKt.ResultListContent draws only Ready). */
sealed interface ResultValue {
    object Hidden : ResultValue
    class Ready(val items: List<Any?>) : ResultValue
}

/** The items of a Ready value, as one stable list. */
class ResultItems(val items: StableList<Any?>)

/** The pointer-input key of ComposeScreensKt.ResultSection. */
object ResultGestureKey

/** Holds the result list's value; a tap on the section hides it. */
class ResultHolder(initial: ResultValue = ResultValue.Hidden) {
    val state: MutableState<ResultValue> = mutableStateOf(initial)

    suspend fun awaitGestures(scope: PointerInputScope) {
        scope.detectTapGestures { state.value = ResultValue.Hidden }
    }
}

@Composable
fun ResultItemsContent(items: ResultItems, onItemClick: () -> Unit, modifier: Modifier, itemContent: ItemContent) {
    LazyColumn(modifier) {
        items(items.items) { item -> itemContent.Content(item, onItemClick) }
    }
}
