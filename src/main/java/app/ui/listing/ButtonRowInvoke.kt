package app.ui.listing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * `ButtonRow(label, onClick, primary, enabled)`: one full action, the main one ([primary]) filled,
 * the other outlined. Written from its caller (notifications' load-more row).
 */
@Composable
operator fun ButtonRow.invoke(label: String, onClick: () -> Unit, primary: Boolean, enabled: Boolean) {
    if (primary) PrimaryButton(label, onClick, enabled = enabled) else SecondaryButton(label, onClick, enabled = enabled)
}

/**
 * `ButtonRow(title, selected, options, enabled, onSelect)`: a titled row of choices, [selected] shown
 * as chosen; a tap reports the option's text. Written from its caller (the extraction filter panel).
 */
@Composable
operator fun ButtonRow.invoke(title: String, selected: String, options: List<String>, enabled: Boolean, onSelect: (String) -> Unit) {
    Column {
        Text(title, color = secondaryTextColor())
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            options.forEach { option ->
                FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(option) }, enabled = enabled)
            }
        }
    }
}

/** The empty-list message ([EmptyState]) as lowered callers draw it, with their own Composer (the support list's no-results item); [image] null keeps [icon]'s picture. */
@Suppress("UNUSED_PARAMETER")
fun ButtonRow.EmptyState(title: String, subtitle: String?, modifier: Modifier?, icon: EmptyStateIcon?, image: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) { app.ui.listing.EmptyState(title, subtitle, modifier ?: Modifier, icon ?: EmptyStateIcon.Empty, actionLabel, onAction) }
