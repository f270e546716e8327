package app.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A text button whose label is the first-commit [TextButtonContent] [index] (0 "انجام شد", 1 "فردا", 3 the WhatsApp icon and
 * "واتساپ", 6 "حذف" ...), for the reminder rows that offer those actions (ContactDetailRoute's reminders, today's rows).
 */
@Composable
fun LabelButton(onClick: () -> Unit, index: Int) {
    @Suppress("UNCHECKED_CAST")
    TextButton(onClick, content = TextButtonContent(index) as @Composable RowScope.() -> Unit)
}
