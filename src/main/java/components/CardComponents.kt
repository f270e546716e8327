package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.ui.listing.isDarkTheme

/*
 * The pieces and colours the contact card and the message panel (app/chat/ui/ChatContentLambda) take from this package, written
 * from those calls. The channel colours are plain values: the tree gives none.
 */

/** A labelled text field the caller controls (the message panel's text). */
@Composable
fun EditableTextField(value: String, onValueChange: (String) -> Unit, label: String, singleLine: Boolean = true, minLines: Int = 1) {
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = singleLine, minLines = minLines)
}

/** A drawable resource as an icon of [size] dp. */
@Composable
fun ResIcon(resId: Int, size: Int) = ResourceIcon(resId, size.dp)

/** A small rounded tag in its own colours. */
@Composable
fun TagChip(text: String, color: Color, containerColor: Color) {
    Text(
        text,
        Modifier.clip(RoundedCornerShape(12.dp)).background(containerColor).padding(horizontal = 8.dp, vertical = 3.dp),
        color = color, fontWeight = FontWeight.Medium, maxLines = 1, style = AppTypography.label,
    )
}

@Composable
fun textPrimaryColor(): Color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary

@Composable
fun dividerColor(): Color = if (isDarkTheme()) DarkColors.divider else LightColors.divider

@Composable
fun accentContainerColor(): Color = if (isDarkTheme()) DarkColors.primaryContainer else LightColors.accentContainer

@Composable
fun callColor(): Color = if (isDarkTheme()) Color(0xFF81C995) else Color(0xFF1E8E3E)

@Composable
fun callContainerColor(): Color = if (isDarkTheme()) Color(0xFF1E3A28) else Color(0xFFE6F4EA)

@Composable
fun smsColor(): Color = if (isDarkTheme()) Color(0xFF8AB4F8) else Color(0xFF1A73E8)

@Composable
fun smsContainerColor(): Color = if (isDarkTheme()) Color(0xFF1E2A3F) else Color(0xFFE8F0FE)

@Composable
fun whatsappColor(): Color = if (isDarkTheme()) Color(0xFF5FD98A) else Color(0xFF128C4B)

@Composable
fun whatsappContainerColor(): Color = if (isDarkTheme()) Color(0xFF17382A) else Color(0xFFE3F7EA)
