package app.chat.ui

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.listing.ButtonRow

/** A list footer's button (ListItemContent3 kind 0, the properties' next page): [text] on an outlined button. */
@Composable
fun ButtonRow.actionButton(text: String, onClick: () -> Unit, modifier: Modifier) =
    OutlinedButton(onClick, modifier) { Text(text) }

/** The save-filter button's label ListItemContent3 (kind 2) names: PropertyListComposableSingletons.sortOption, ComposeContentLambda's «ذخیره فیلتر فعلی». */
object SequenceFilter {
    @JvmField val buttonContent = PropertyListComposableSingletons.sortOption
}
