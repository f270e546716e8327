/*
 * Renders a full-width bordered card as a column of optional parts. These are a title, a subtitle
 * button row, dividers, and leading and trailing slots. Each part appears only when its flags
 * allow it, and the column spaces the parts evenly.
 */
package app.dashboard2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.contract.SpacingTokens
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles

/** Extracted content lambda. */
internal class NotificationCard(
    private val title: String,
    private val hasSubtitle: Boolean,
    private val subtitle: String?,
    private val onSubtitleClick: ((String) -> Unit),
    private val subtitleTag: String,
    private val onDismiss: (() -> Unit)?,
    private val loading: Boolean,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth().border(1.dp, AppColors.ColorBorder.copy(alpha = 0.55f), AppShapes.cardShape).padding(horizontal = SpacingTokens.screenPadding, vertical = SpacingTokens.listSpacing), verticalArrangement = Arrangement.spacedBy(SpacingTokens.listSpacing), horizontalAlignment = Alignment.Start) {
            // A title made only of whitespace is skipped as well as an empty one.
            if (!title.isBlank()) {
                Text(title, style = TextStyles.InputStyle, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, color = AppColors.ColorMuted)
            }
            if (hasSubtitle) {
                // A null subtitle reaches the row as an empty string while hasSubtitle is true.
                // The row's last argument is always null here.
                UpdateChecker.ButtonRow(subtitle ?: "", onSubtitleClick, subtitleTag, onDismiss, null)
            }
            // This divider appears only when both hasSubtitle and loading are true. It separates
            // the button row from what follows.
            if (hasSubtitle && loading) {
                HorizontalDivider(color = AppColors.ColorBorder.copy(alpha = 0.45f))
            }
            // Leading content is drawn whenever it is given, with no divider before it.
            leadingContent?.invoke()
            // Trailing content is dropped, even when supplied, unless loading or hasSubtitle is
            // true. When it is drawn, it always comes after its own divider.
            if (trailingContent != null && (loading || hasSubtitle)) {
                HorizontalDivider(color = AppColors.ColorBorder.copy(alpha = 0.45f))
                trailingContent.invoke()
            }
        }
    }
}
