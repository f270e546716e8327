package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.ui.listing.LoadingPlaceholder
import app.ui.listing.SecondaryButton
import widgets.BannerType
import widgets.StateType

// The pieces the first-commit app/calendar/CalendarScreenContent draws with (its month grid, the filter dropdowns and the
// notifications screen), written from its calls.

/** The month grid's previous / next button: [label] ("قبلی", "بعدی"). */
@Composable
fun CalendarNavButton(label: String, onClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick, enabled = enabled) { Text(label) }
}

/** One filter's dropdown: [selected] on its button, the [options] in its menu; a pick goes to [onSelected]. */
@Composable
fun FilterDropdown(selected: String, options: List<String>, onSelected: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Column {
        TextButton({ open = true }) { Text(selected.ifBlank { options.firstOrNull().orEmpty() }) }
        DropdownMenu(open, { open = false }) {
            options.forEach { option -> DropdownMenuItem({ Text(option) }, { open = false; onSelected(option) }) }
        }
    }
}

/** The list's placeholder rows while it loads. */
@Composable
fun LoadingList(modifier: Modifier) {
    LoadingPlaceholder(3, modifier)
}

/** A screen's state in words: [title], [message], and an action ([actionLabel], [onAction]) when given. [type] and [icon] are the state's kind and picture. */
@Composable
fun StateMessage(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    type: StateType,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    icon: Any? = null,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = TextStyles.TitleStyle, color = if (type == StateType.Error) AppColors.error else androidx.compose.ui.graphics.Color.Unspecified)
        Text(message, style = TextStyles.BodyStyle)
        if (actionLabel != null && onAction != null) SecondaryButton(actionLabel, onAction)
    }
}

/** A banner with [message] in the colour of its [type]. */
@Composable
fun StatusBanner(message: String, type: BannerType) {
    val tint = when (type) { BannerType.Error -> AppColors.error }
    Text(message, Modifier.fillMaxWidth().background(tint.copy(alpha = 0.12f), AppShapes.IconContainer).padding(12.dp), color = tint, style = TextStyles.BodyStyle)
}
