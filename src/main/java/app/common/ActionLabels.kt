package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// The row buttons' labels and click actions that ReplyScreenContent calls, written from its calls.

/** «انجام شد»: a reminder row's done button. */
@Composable
fun DoneLabel() = Text("انجام شد")

/** «ویرایش»: a row's edit button. */
@Composable
fun EditLabel() = Text("ویرایش")

/** «حذف»: a row's delete button. */
@Composable
fun DeleteLabel() = Text("حذف")

/** A row's click: hands [item] to [callback] ([kind] 1: a region row of the list). */
class ItemCallbackAction<T>(private val callback: (T) -> Unit, private val item: T, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = callback(item)
}

/** A submit: hands [state]'s value as it is at the click to [callback] ([kind] 5: a tool form's field values). */
class StateCallbackAction<T>(@Suppress("unused") private val kind: Int, private val state: State<T>, private val callback: (T) -> Unit) : () -> Unit {
    override fun invoke() = callback(state.value)
}
