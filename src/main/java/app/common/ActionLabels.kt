package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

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
