/*
 * Lays out a sheet body: a header with an initials avatar, a title stack and artwork with an
 * optional footer pill, then a divider, then a row of three actions and an overflow menu. The
 * class implements a composable function type, so an instance can be passed or called wherever a
 * composable lambda is expected. The menu's open flag lives in the caller-supplied state, so the
 * caller can read or change it too. The disabled flag turns off all three actions and the menu
 * button together. Menu items come from the content lambda, which gets a callback that closes the
 * menu and then calls onClose.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.screens2.ComposeUi
import app.dossier.share.DarkColors
import app.dossier.share.AppColors
import app.dossier.share.Shapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.AppIcons

class ShareSheetContent(
    val color: Color,
    val title: String,
    val subtitle: String,
    val caption: String?,
    val imageUrl: String?,
    val showBadge: Boolean,
    val footer: String?,
    val footerColor: Color,
    val footerSize: Color,
    val disabled: Boolean,
    val onCallClick: () -> Unit,
    val onWhatsAppClick: () -> Unit,
    val onDoneClick: () -> Unit,
    val state: MutableState<Boolean>,
    val content: @Composable ColumnScope.(dismiss: () -> Unit) -> Unit,
    val onClose: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Each recomposition reads state.value, so any change to it, from here or from the caller,
     * opens or closes the menu.
     */
    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Spacing.Medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.Medium),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Round gradient avatar showing the title's initials.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(Brush.linearGradient(listOf(color.copy(alpha = 0.9f), color.copy(alpha = 0.55f)))),
                    contentAlignment = Alignment.Center,
                ) {
                    // Trimming first keeps leading spaces from producing an empty first word.
                    val trimmed = title.trim()
                    // The filter is needed because splitting an empty string yields one empty
                    // element; with it, a blank title ends up with zero parts.
                    val parts = trimmed.split(Regex("\\s+")).filter { !it.isBlank() }
                    // Example: "Ada Lovelace King" splits into three parts and gives "AL"; "Bob"
                    // gives "B"; an empty or all-space title gives "?". The letter case is kept as
                    // written.
                    val initials =
                        when (parts.size) {
                            0 -> "?"
                            1 -> parts[0].take(1)
                            else -> parts[0].take(1) + parts[1].take(1)
                        }
                    Text(
                        text = initials,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = TextStyles.Headline, )
                }

                // Title stack.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text(
                        text = title,
                        color = AppColors.Text,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.Subtitle, )
                    // The subtitle line is skipped only when it equals the title exactly, so
                    // differences in case or spacing still show both lines.
                    if (subtitle != title) Text(
                        text = subtitle,
                        color = AppColors.Hint,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.Body, )
                    // A null caption adds no line. It is limited to one line, but unlike the title
                    // and subtitle it sets no ellipsis overflow.
                    caption?.let {
                        Text(text = it, color = AppColors.Muted, maxLines = 1, style = TextStyles.Body, )
                    }
                }

                // Artwork with badge and footer pill.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.End) {
                    // imageUrl and showBadge are passed through unchanged, including a null
                    // imageUrl.
                    ComposeUi.Artwork(imageUrl, showBadge)
                    // The pill appears only for a non-null footer. footerColor fills the surface
                    // and footerSize is used as the text color.
                    footer?.let {
                        Surface(shape = Shapes.Small, color = footerColor) {
                            Text(text = it, color = footerSize)
                        }
                    }
                }
            }

            // The divider color follows the system dark-theme setting, read when this composes.
            HorizontalDivider(color = if (isSystemInDarkTheme()) DarkColors.divider else AppColors.Divider)

            // SpaceBetween pushes the actions to the start and the menu button to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Action row: call / whatsapp / done.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    // All three items are enabled only while disabled is false, and each click
                    // callback is handed over as is.
                    ComposeUi.ToolItem(AppIcons.Phone, AppColors.Primary, "تماس", !disabled, onCallClick)
                    ComposeUi.ToolItem(AppIcons.Chat, AppColors.Success, "واتساپ", !disabled, onWhatsAppClick)
                    ComposeUi.ToolItem(AppIcons.Check, AppColors.Accent, "انجام", !disabled, onDoneClick)
                }

                // Overflow menu; its open state lives in [state].
                Box {
                    // remember keeps one click lambda across recompositions. Opening the menu only
                    // sets the shared flag, so the DropdownMenu below picks it up on the next
                    // recomposition.
                    IconButton(
                        onClick = remember { { state.value = true } },
                        modifier = Modifier.size(36.dp),
                        enabled = !disabled,
                    ) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    // Tapping outside the menu only clears the flag and does not call onClose.
                    DropdownMenu(
                        expanded = state.value,
                        onDismissRequest = remember { { state.value = false } },
                    ) {
                        // The dismiss callback given to content clears the flag before calling
                        // onClose, so the menu is already marked closed when onClose runs.
                        content {
                            state.value = false
                            onClose()
                        }
                    }
                }
            }
        }
    }
}
