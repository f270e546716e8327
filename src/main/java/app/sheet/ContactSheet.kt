/*
 * Builds two parts of a contact form: a list of messaging channels that can be switched on and
 * given a handle, and a searchable contact picker. The channel list draws one tinted card per
 * channel defined in FilterQueryFormatter and leaves toggling and editing to ContactChannelRow.
 * The picker either prompts the user to register a customer first or passes a flattened
 * id-to-label list to ComposeUi.ContactPlaceholder.
 */
package app.sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ContactChannelDef
import app.chat.ui.FilterQueryFormatter
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.TextStyles
import app.ui.screens2.ComposeUi
import network.dto.ContactDto

@Composable
fun ContactChannelsSheet(
    channels: Set<String>,
    labels: Map<String, String>,
    onToggle: (String, Boolean) -> Unit,
    activeKey: String,
    onValueChange: (String, String) -> Unit,
    showErrors: Boolean,
    readOnly: Boolean)
{
    // The hint and the column are emitted as siblings with no wrapping layout, so the caller's
    // container decides how they are arranged.
    Text(
        text = "برای تلگرام، بله و… از شماره موبایل استفاده می\u200cشود؛ اینستاگرام نیاز به آیدی دارد.",
        color = AppColors.ColorText,
        style = MaterialTheme.typography.bodySmall)
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start)
    {
        // Rows follow FilterQueryFormatter.channels, so keys in channels or labels that match no
        // defined channel are never shown.
        FilterQueryFormatter.channels.forEach { chan: ContactChannelDef ->
            val selected = channels.contains(chan.key)
            // A channel with no stored label starts from an empty string.
            val value = labels[chan.key] ?: ""
            val phoneBased = FilterQueryFormatter.usesPhoneNumber(chan.key)
            // Selected cards get a faint fill and a stronger border in the channel's accent
            // colour; unselected cards use the dark or light surface and border colours, following
            // the system theme.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.Card,
                color = if (selected) chan.accent.copy(alpha = 0.08f)
                    else if (isSystemInDarkTheme()) DarkColors.ColorSurface else AppColors.ColorSurface,
                border = BorderStroke(
                    1.dp,
                    if (selected) chan.accent.copy(alpha = 0.35f)
                    else if (isSystemInDarkTheme()) DarkColors.ColorBorder else AppColors.ColorBorder))
            {
                ContactChannelRow(selected, onToggle, chan, phoneBased, activeKey, value, onValueChange, showErrors, readOnly)
            }
        }
    }
}

@Composable
fun ContactSheet(
    items: List<ContactDto>,
    selection: Long?,
    contact: ContactDto?,
    isSelected: Boolean,
    enabled: Boolean,
    onSelect: (Long?) -> Unit,
    onQueryChange: (String) -> Unit)
{
    // The prompt appears only when there is nothing to pick and nothing already chosen; an
    // existing selection keeps the picker visible even when there are no items.
    if (items.isEmpty() && selection == null) {
        Text(
            text = "ابتدا در بخش مخاطبین، یک مشتری ثبت کنید",
            color = AppColors.ColorHint,
            style = TextStyles.BodyStyle
        )
    } else {
        // The subtitle prefers the loaded contact's name, falls back to a fixed label when only an
        // id is selected, and is otherwise empty. Each item label is the full name followed by " ·
        // phone" when a phone exists. onSelect is wrapped in a lambda that is remembered per
        // onSelect instance, so the same callback object is passed until onSelect changes. The
        // picker is disabled once a contact is selected.
        ComposeUi.ContactPlaceholder(
            humanText = if (isSelected) "مخاطب انتخاب\u200cشده" else "جستجو و انتخاب مخاطب",
            subText = contact?.fullName ?: if (selection != null) "مخاطب انتخاب\u200cشده" else "",
            hintText = "نام یا تلفن را جستجو کنید",
            items = items.map { it.id to "${it.fullName}${it.phone?.let { phone -> " · $phone" } ?: ""}" },
            onSelect = remember(onSelect) { { id: Long? -> onSelect(id) } },
            onDismiss = onQueryChange,
            enabled = enabled && !isSelected
        )
    }
}
