package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing
import app.dossier.share.TextStyles

/*
 * Sheet pieces the first commit's app/chat/ui/MembersSheetLambda draws (written from its calls).
 */

/** A titled section of a sheet: [title], then [subtitle] when given, then [content]. */
@Composable
fun SheetSection(title: String, subtitle: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(title, color = primaryTextColor(), fontWeight = FontWeight.Medium, style = TextStyles.TitleStyle)
        subtitle?.let { Text(it, color = secondaryTextColor(), style = TextStyles.CaptionStyle) }
        content()
    }
}

/** A one-line search field: [query] typed through [onQueryChange], with its [label] and [placeholder]. */
@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, label: String, placeholder: String) {
    OutlinedTextField(query, onQueryChange, modifier, label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = true)
}

/** A team member as a chip; a tap calls [onClick]. */
@Composable
fun MemberChip(label: String, selected: Boolean, onClick: () -> Unit, leadingIcon: ImageVector? = null) {
    FilterChip(selected, onClick, { Text(label) }, leadingIcon = leadingIcon?.let { icon -> { Icon(icon, null) } })
}
