@file:JvmName("RestartedPiecesKt")
@file:Suppress("UNCHECKED_CAST")

package app.ui.listing

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard2.ActionContent
import app.dashboard2.BadgeContent
import app.dashboard2.BoxLambda
import app.dashboard2.LabeledTextField
import app.dashboard2.ButtonStyle
import app.dashboard2.NavigationContent
import app.dashboard2.SelectableField
import app.dashboard2.SettingsFieldLambda
import app.dashboard2.Screen
import app.dashboard2.SpacerLambda
import app.dashboard2.TextFieldLambda
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.ui2.render

/*
 * Shared pieces that lowered callers reach by their recovered names (IconsKt.c, IconsKt.b,
 * ButtonRow.showPrimary/showOutlined/showText, InfoCard.showActionContent/showBadge/b), written from
 * the first commit's restart lambdas in app/dashboard2 (SpacerLambda, BoxLambda, NavigationContent,
 * ActionContent, BadgeContent, TextFieldLambda): each takes the arguments its restart lambda stores,
 * draws inside a restart group and hands that lambda to the group's scope, as compiled composables do.
 */

private fun Composer.restart(key: Int, block: Composer.() -> Unit, again: Any) {
    val c = startRestartGroup(key)
    c.block()
    c.endRestartGroup()?.updateScope(again as (Composer, Int) -> Unit)
}

private fun argb(value: Long): Color = Color(value.toULong())

/**
 * IconsKt.c: the drawable [iconRes] at [size] dp, described by [contentDescription], with [padding]
 * dp around it. Defaults (mask bits 1 and 4): no modifier, no padding. Restarted by SpacerLambda.
 */
fun resourceIcon(iconRes: Int, modifier: Modifier?, size: Float, contentDescription: String?, padding: Float, composer: Composer, changed: Int, defaults: Int) =
    composer.restart(-1318841612, {
        val m = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        val p = if (defaults and 16 != 0) 0f else padding
        render(this) { Icon(painterResource(iconRes), contentDescription, m.padding(p.dp).size(size.dp)) }
    }, SpacerLambda(iconRes, modifier, size, contentDescription, padding, changed, defaults))

/**
 * IconsKt.b: the drawable [iconRes] at [iconSize] dp in [tint], centred in a round [boxSize] dp box
 * of the same tint, faded. Restarted by BoxLambda.
 */
fun tintedIconBox(iconRes: Int, modifier: Modifier?, boxSize: Float, iconSize: Float, tint: Long, composer: Composer, changed: Int) =
    composer.restart(-1318841613, {
        val color = argb(tint)
        render(this) {
            Box((modifier ?: Modifier).size(boxSize.dp).background(color.copy(alpha = 0.12f), CircleShape), contentAlignment = Alignment.Center) {
                Icon(painterResource(iconRes), null, Modifier.size(iconSize.dp), tint = color)
            }
        }
    }, BoxLambda(iconRes, modifier, boxSize, iconSize, tint, changed))

/** ButtonRow.showPrimary/showOutlined/showText ([kind] 0, 1, 2): a button with [label], or a small spinner while [loading]. */
fun labelButton(kind: Int, label: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: Composer, changed: Int, defaults: Int) =
    composer.restart(-1318841614 - kind, {
        val m = modifier ?: Modifier
        val content: @Composable () -> Unit = {
            if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(label)
        }
        render(this) {
            when (kind) {
                0 -> Button(onClick, m, enabled = enabled && !loading) { content() }
                1 -> OutlinedButton(onClick, m, enabled = enabled && !loading) { content() }
                else -> TextButton(onClick, m, enabled = enabled && !loading) { content() }
            }
        }
    }, NavigationContent(label, onClick, modifier, enabled, loading, changed, defaults, kind))

/**
 * InfoCard.showActionContent: a card with the icon ([iconRes] in a tinted box of dashboard2's Dimens sizes, else [icon]), the
 * [count], the [title] and the [subtitle]; a tap runs [onClick], a long press [onLongClick], and
 * [onDismiss] adds a close button. Restarted by ActionContent.
 */
@OptIn(ExperimentalFoundationApi::class)
fun actionCard(
    title: String, subtitle: String?, modifier: Modifier?, contentDescription: String?, iconRes: Int?, count: Int,
    onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, onDismiss: (() -> Unit)?, enabled: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector?,
    composer: Composer, changed: Int, changed1: Int,
) = composer.restart(-1318841618, {
    val c = this
    render(c) {
        Card((modifier ?: Modifier).combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick ?: {})) {
            Column(Modifier.padding(Spacing.small)) {
                if (iconRes != null || icon != null || onDismiss != null) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        if (iconRes != null) {
                            IconsKt.b(iconRes, Modifier, app.dashboard2.Dimens.smallSize, app.dashboard2.Dimens.iconSize, (AppColors.Primary.value.toLong()), androidx.compose.runtime.currentComposer, 0)
                        } else if (icon != null) {
                            Icon(icon, contentDescription, tint = AppColors.Primary)
                        }
                        Spacer(Modifier.weight(1f))
                        if (onDismiss != null) IconButton(onDismiss) { Icon(Icons.Filled.Close, null) }
                    }
                }
                Text(count.toString(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(title, style = MaterialTheme.typography.bodySmall)
                if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.labelSmall, color = AppColors.TextMuted)
            }
        }
    }
}, ActionContent(title, subtitle, modifier, contentDescription, iconRes, count, onClick, onLongClick, onDismiss, enabled, icon, changed, changed1))

/**
 * InfoCard.showBadge: an agenda row: the [icon] or an accent dot in [color], the [title] and
 * [subtitle], the [caption] (its time; else [startTime]-[endTime] as clock times), and a [count]
 * badge; [selected] tints the row; [screen] is the caller's variant, kept for the restart.
 * Restarted by BadgeContent.
 */
@JvmName("agendaRow")
fun agendaRow(
    title: String, subtitle: String?, caption: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, count: Int?, color: Color?,
    startTime: Long, endTime: Long, duration: Long, screen: Screen?, selected: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int, changed1: Int,
) = composer.restart(-1318841619, {
    val accent = color ?: AppColors.Primary
    val time = caption ?: if (startTime > 0L) {
        val zone = java.time.ZoneId.systemDefault()
        val clock = java.time.format.DateTimeFormatter.ofPattern("HH:mm")
        val start = java.time.Instant.ofEpochMilli(startTime).atZone(zone).format(clock)
        val end = if (endTime > startTime) endTime else if (duration > 0L) startTime + duration else 0L
        if (end > 0L) start + "–" + java.time.Instant.ofEpochMilli(end).atZone(zone).format(clock) else start
    } else null
    render(this) {
        val row: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .background(if (selected) accent.copy(alpha = 0.08f) else Color.Transparent)
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                if (icon != null) Icon(icon, null, tint = accent) else Box(Modifier.size(8.dp).background(accent, CircleShape))
                Column(Modifier.weight(1f)) {
                    Text(title)
                    if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                if (time != null) Text(time, style = MaterialTheme.typography.bodySmall)
                if (count != null && count > 0) {
                    Box(Modifier.defaultMinSize(20.dp, 20.dp).background(accent, CircleShape), contentAlignment = Alignment.Center) {
                        Text(count.toString(), color = Color.White, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
        row()
    }
}, BadgeContent(title, subtitle, caption, icon, count, color, startTime, endTime, duration, screen, selected, modifier, changed, changed1))

/**
 * InfoCard.b: a button with [icon] and [text] in [style] (Primary filled in [color], Accent tonal,
 * Secondary outlined), at least [minWidth] dp wide and [height] dp high (0: the button's own).
 * Restarted by TextFieldLambda.
 */
fun iconTextButton(
    icon: androidx.compose.ui.graphics.vector.ImageVector?, text: String, onClick: () -> Unit, modifier: Modifier?, style: ButtonStyle?,
    color: Long, minWidth: Float, height: Float, composer: Composer, changed: Int,
) = composer.restart(-1318841620, {
    val tint = if (color == 0L) AppColors.Primary else argb(color)
    var m = modifier ?: Modifier
    if (minWidth > 0f) m = m.defaultMinSize(minWidth = minWidth.dp)
    if (height > 0f) m = m.height(height.dp)
    val content: @Composable () -> Unit = {
        if (icon != null) {
            Icon(icon, null, Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(text)
    }
    render(this) {
        when (style ?: ButtonStyle.Primary) {
            ButtonStyle.Primary -> Button(onClick, m, colors = ButtonDefaults.buttonColors(containerColor = tint)) { content() }
            ButtonStyle.Accent -> Button(onClick, m, colors = ButtonDefaults.buttonColors(containerColor = tint.copy(alpha = 0.12f), contentColor = tint)) { content() }
            ButtonStyle.Secondary -> OutlinedButton(onClick, m) { content() }
        }
    }
}, TextFieldLambda(icon, text, onClick, modifier, style, color, minWidth, height, changed))

/**
 * Closeables.c: a settings row: the [icon] (or the drawable [iconRes]) in [tint], the [title] (in the
 * error colour when [error]) over the [subtitle], the [value], a switch showing [checked] when it is
 * not null, then [trailing]; a tap runs [onClick] while [enabled]; [divider] draws a line under it.
 * Restarted by SettingsFieldLambda.
 */
@JvmName("settingsRow")
fun settingsRow(
    title: String, onClick: (() -> Unit)?, modifier: Modifier?, subtitle: String?, value: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?,
    iconRes: Int?, tint: Color?, error: Boolean, checked: Boolean?, enabled: Boolean, divider: Boolean, trailing: ((RowScope, Composer, Int) -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composer.restart(-1318841621, {
    render(this) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            Row(
                Modifier.fillMaxWidth().let { if (onClick != null) it.combinedClickableCompat(enabled, onClick) else it }.padding(Spacing.small),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            ) {
                val iconTint = tint ?: AppColors.Primary
                if (icon != null) Icon(icon, null, tint = iconTint)
                else if (iconRes != null) Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = iconTint)
                Column(Modifier.weight(1f)) {
                    Text(title, fontWeight = FontWeight.SemiBold, color = if (error) MaterialTheme.colorScheme.error else Color.Unspecified)
                    if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                if (!value.isNullOrEmpty()) Text(value, style = MaterialTheme.typography.bodySmall, color = AppColors.TextMuted)
                if (checked != null) Switch(checked, { if (onClick != null) onClick() }, enabled = enabled)
                trailing?.invoke(this, currentComposer, 0)
            }
            if (divider) HorizontalDivider()
        }
    }
}, SettingsFieldLambda(title, onClick, modifier, subtitle, value, icon, iconRes, tint, error, checked, enabled, divider, trailing, changed, changed1, defaults))

@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.combinedClickableCompat(enabled: Boolean, onClick: () -> Unit): Modifier = combinedClickable(enabled = enabled, onClick = onClick)

/**
 * InfoCard.showSelectableField: a header card in [containerColor] (0: the card's own): a leading
 * button ([onLeading], with [leadingIcon]) or the icon, the [title] (in [titleColor]) over the
 * [subtitle] and [caption], a [count] badge in [accentColor], the [actionLabel] button ([onAction]),
 * then a spinner while [loading] or the trailing button ([onTrailing], [trailingIcon]); [content]
 * under it. Drawn only while [visible] is not false; [selected] outlines it in the accent colour.
 * Restarted by SelectableField.
 */
@JvmName("headerCard")
fun headerCard(
    title: String, modifier: Modifier?, subtitle: String?, caption: String?, leadingIcon: androidx.compose.ui.graphics.vector.ImageVector?, count: Int?,
    titleColor: Color?, containerColor: Long, accentColor: Long, actionLabel: String?, variant: Int,
    onLeading: (() -> Unit)?, onTrailing: (() -> Unit)?, onAction: (() -> Unit)?, trailingIcon: androidx.compose.ui.graphics.vector.ImageVector?,
    enabled: Boolean, screen: Screen?, visible: Boolean?, selected: Boolean, loading: Boolean, content: ((ColumnScope, Composer, Int) -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = composer.restart(-1318841622, {
    if (visible != false) {
        val accent = if (accentColor == 0L) AppColors.Primary else argb(accentColor)
        render(this) {
            Card(
                (modifier ?: Modifier).fillMaxWidth(),
                colors = if (containerColor == 0L) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = argb(containerColor)),
                border = if (selected) androidx.compose.foundation.BorderStroke(1.dp, accent) else null,
            ) {
                Column(Modifier.padding(Spacing.small)) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        if (onLeading != null) {
                            IconButton(onLeading, enabled = enabled) { Icon(leadingIcon ?: Icons.AutoMirrored.Filled.ArrowBack, "بازگشت") }
                        } else if (leadingIcon != null) {
                            Icon(leadingIcon, null, tint = accent)
                        }
                        Column(Modifier.weight(1f)) {
                            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, color = titleColor ?: Color.Unspecified)
                            if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                            if (!caption.isNullOrBlank()) Text(caption, style = MaterialTheme.typography.labelSmall, color = AppColors.TextMuted)
                        }
                        if (count != null && count > 0) {
                            Box(Modifier.defaultMinSize(20.dp, 20.dp).background(accent, CircleShape), contentAlignment = Alignment.Center) {
                                Text(count.toString(), color = Color.White, style = MaterialTheme.typography.labelSmall)
                            }
                        }
                        if (actionLabel != null && onAction != null) TextButton(onAction, enabled = enabled) { Text(actionLabel) }
                        if (loading) {
                            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                        } else if (onTrailing != null) {
                            IconButton(onTrailing, enabled = enabled) { Icon(trailingIcon ?: Icons.Filled.Refresh, "بارگذاری دوباره") }
                        }
                    }
                    content?.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}, SelectableField(title, modifier, subtitle, caption, leadingIcon, count, titleColor, containerColor, accentColor, actionLabel, variant, onLeading, onTrailing, onAction, trailingIcon, enabled, screen, visible, selected, loading, content, changed, changed1, changed2, defaults))

/**
 * InfoCard.showLabeledTextField: a titled card in [containerColor] (0: the card's own): the [icon],
 * the title row (dashboard2's SettingsEntryContent: the accent bar in [accent], the [title] and the
 * [count] badge), a spinner while [loading], the [actionLabel] button ([onAction], ButtonRow.showText),
 * the [trailingIcon] and [trailing]; under it the [subtitle], the [caption] and [content]. A tap runs
 * [onClick] (a long press [onLongClick]); [selected] outlines it. Restarted by LabeledTextField.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("titledCard")
fun titledCard(
    title: String, subtitle: String?, modifier: Modifier?, caption: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, count: Int?,
    accent: Color?, actionLabel: String?, variant: Int, onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, onAction: (() -> Unit)?,
    containerColor: Long, enabled: Boolean, selected: Boolean, checked: Boolean?, loading: Boolean,
    trailingIcon: androidx.compose.ui.graphics.vector.ImageVector?, outlined: Boolean,
    content: ((ColumnScope, Composer, Int) -> Unit)?, trailing: ((Composer, Int) -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) = composer.restart(-1318841623, {
    val color = accent ?: AppColors.Primary
    render(this) {
        var m = (modifier ?: Modifier).fillMaxWidth()
        if (onClick != null || onLongClick != null) m = m.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick ?: {})
        Card(
            m,
            colors = if (containerColor == 0L) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = argb(containerColor)),
            border = if (selected || outlined) androidx.compose.foundation.BorderStroke(1.dp, if (selected) color else AppColors.ColorBorder) else null,
        ) {
            Column(Modifier.padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) Icon(icon, null, tint = color)
                    Box(Modifier.weight(1f)) {
                        app.dashboard2.SettingsEntryContent(false, Color.Transparent, color, count, color.copy(alpha = 0.12f), title, null)
                    }
                    if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    if (actionLabel != null && onAction != null) ButtonRow.showText(actionLabel, onAction, null, enabled, false, currentComposer, 0, 0)
                    if (trailingIcon != null) Icon(trailingIcon, null, tint = AppColors.TextMuted)
                    trailing?.invoke(currentComposer, 0)
                }
                if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                if (!caption.isNullOrBlank()) Text(caption, style = MaterialTheme.typography.labelSmall, color = AppColors.TextMuted)
                content?.invoke(this, currentComposer, 0)
            }
        }
    }
}, LabeledTextField(title, subtitle, modifier, caption, icon, count, accent, actionLabel, variant, onClick, onLongClick, onAction, containerColor, enabled, selected, checked, loading, trailingIcon, outlined, content, trailing, changed, changed1, changed2, defaults))
