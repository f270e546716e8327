package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dashboard2.LoadState
import app.dossier.share.AppColors
import app.dossier.share.DarkColors

// The shared status, placeholder, card and icon pieces the screens call; written from their callers.

/**
 * A centred message for an empty, locked or failed list: [title], [message], and an action button
 * when [actionLabel] and [onAction] are given. [type] is the list's state (a [LoadState] or another
 * part's state enum); an error state shows its title in the error colour.
 */
@Composable
fun StatusMessage(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    type: Any? = null,
    icon: Any? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    val isError = type == LoadState.Error || type?.toString() == "Error"
    Column(
        modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            title,
            color = if (isError) AppColors.Danger else primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Text(message, color = secondaryTextColor(), textAlign = TextAlign.Center)
        if (actionLabel != null && onAction != null) {
            TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/** [count] grey placeholder cards shown while a list loads. */
@Composable
fun LoadingPlaceholder(count: Int, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(count) {
            Box(
                Modifier.fillMaxWidth().height(72.dp)
                    .background(if (isDarkTheme()) DarkColors.Surface else Color(0xFFEFEFEF), RoundedCornerShape(12.dp))
            )
        }
    }
}

/** A card of the screen's surface colour around [content]. */
@Composable
fun SectionCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = if (isDarkTheme()) DarkColors.Surface else AppColors.Surface),
    ) {
        Box(Modifier.padding(16.dp)) { content() }
    }
}

/** A drawable resource drawn as an icon of [size], tinted with [tint] when one is given. */
@Composable
fun DrawableIcon(iconRes: Int, modifier: Modifier = Modifier, size: Dp = 24.dp, tint: Color? = null) {
    Icon(
        painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.size(size),
        tint = tint ?: Color.Unspecified,
    )
}

/** The same icon with its size in dp as a plain number. */
@Composable
fun DrawableIcon(iconRes: Int, modifier: Modifier = Modifier, size: Int, tint: Color? = null) =
    DrawableIcon(iconRes, modifier, size.dp, tint)

/** The icon for lowered callers: (res, modifier, size in dp, tint, alpha, composer, changed, defaults). */
fun DrawableIcon(iconRes: Int, modifier: Modifier?, size: Int, tint: Color?, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    app.ui2.render(composer) { DrawableIcon(iconRes, (modifier ?: Modifier).alpha(if (defaults and 16 != 0) 1f else alpha), size, tint) }

/** A clickable card of [color] around [content]. */
@Composable
fun ClickableCard(modifier: Modifier, onClick: () -> Unit, color: Color, content: @Composable () -> Unit) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = color),
    ) { content() }
}
