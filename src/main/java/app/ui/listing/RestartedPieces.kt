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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard2.ActionContent
import app.dashboard2.BadgeContent
import app.dashboard2.BoxLambda
import app.dashboard2.ButtonStyle
import app.dashboard2.NavigationContent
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
 * InfoCard.showActionContent: a card with the icon ([iconRes] in a tinted box, else [icon]), the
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
                            IconsKt.b(iconRes, Modifier, 32f, 18f, (AppColors.Primary.value.toLong()), androidx.compose.runtime.currentComposer, 0)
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
