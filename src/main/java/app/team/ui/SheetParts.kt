/*
 * Supplies small pieces for sheets and images: a scrolling detail dialog, a selectable action row,
 * and the loading and failed states of an image. The dialog leaves closing to its caller: both the
 * system dismiss and its own button go to onDismiss. The two image states draw a vector icon
 * tinted by a ColorFilter the caller gives them. All text uses the listing colour helpers and the
 * app text styles, so each piece follows the current theme.
 */
package app.team.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrokenImage
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.ui.listing.badgeContainerColor
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

/** A detail window over the screen: [title] and [subtitle] over [content]; closing it runs [onDismiss]. */
@Composable
fun TorvaZaDetail(title: String, subtitle: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // A back press or a tap outside calls onDismiss, just as the close button does, so the caller
    // must stop showing the dialog itself.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = AppShapes.card) {
            // verticalScroll lets long content scroll inside the dialog instead of being cut off.
            Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = TextStyles.title)
                // An empty or whitespace-only subtitle is skipped, so no blank caption line is
                // left.
                if (subtitle.isNotBlank()) Text(subtitle, color = secondaryTextColor(), style = TextStyles.caption)
                content()
                // Alignment.End follows layout direction, so in a right-to-left layout the close
                // button sits on the left.
                TextButton(onDismiss, Modifier.align(Alignment.End)) { Text("بستن") }
            }
        }
    }
}

/** One row of an action list: icon, label and help line; [selected] marks it. */
@Composable
fun TorvaZaActionItem(label: String, selected: Boolean, onClick: () -> Unit, icon: ImageVector?, description: String?) {
    // background comes before clickable and padding, so the selection highlight and the touch area
    // both cover the padded row.
    Row(
        Modifier.fillMaxWidth()
            .then(if (selected) Modifier.background(badgeContainerColor()) else Modifier)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // With a null icon no slot is drawn, and spacedBy puts gaps only between the children that
        // are present.
        if (icon != null) Icon(icon, contentDescription = null)
        Column {
            Text(label, color = primaryTextColor(), style = TextStyles.body)
            // A null, empty or blank description leaves only the label.
            if (!description.isNullOrBlank()) Text(description, color = secondaryTextColor(), style = TextStyles.caption)
        }
    }
}

/** What an image shows while it loads: a picture sign tinted by [colorFilter]. */
@Composable
fun ImageLoadingPlaceholder(modifier: Modifier, colorFilter: ColorFilter) {
    // The Box centres the icon inside whatever size the caller's modifier gives it.
    Box(modifier, contentAlignment = Alignment.Center) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        androidx.compose.foundation.Image(
            androidx.compose.ui.graphics.vector.rememberVectorPainter(Icons.Outlined.Image),
            contentDescription = null,
            colorFilter = colorFilter,
        )
    }
}

/** What an image shows when loading failed: a broken-picture sign and a try-again button. */
@Composable
fun ButtonRow(modifier: Modifier, placeholder: ColorFilter, onTryAgain: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The broken-image icon takes the same kind of caller tint as the loading placeholder.
        androidx.compose.foundation.Image(
            androidx.compose.ui.graphics.vector.rememberVectorPainter(Icons.Outlined.BrokenImage),
            contentDescription = null,
            colorFilter = placeholder,
        )
        // The button only calls onTryAgain; retrying and counting attempts are left to the caller.
        TextButton(onTryAgain) { Text("تلاش دوباره") }
    }
}
