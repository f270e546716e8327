/*
 * Draws a single icon, taken from either an ImageVector or a drawable resource id, optionally with
 * a text label, in one of two layouts chosen by an integer style. The vector wins when both
 * sources are given. A resource is tinted with the given color only when subtitleColor is true;
 * otherwise it is drawn with its own colors. With neither source, no icon is drawn.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

/**
 * Shows a vector icon or a drawable resource (tinted or drawn as is).
 * Style 0 adds the label below the icon; other styles show the icon alone, centered.
 */
@Composable
fun IconOrTextLabel(
    style: Int,
    icon: ImageVector?,
    label: String?,
    bench: Color,
    iconId: Int?,
    subtitleColor: Boolean,
) {
    // Only the value 0 selects the stacked layout; every other integer, negative ones included,
    // falls to the centered icon-only layout.
    when (style) {
        0 ->
            Column(
                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon gets no content description here because the label text right below is
                // read instead. The icon is 18dp in this layout, against 22dp in the other.
                if (icon != null) Icon(
                    icon,
                    null,
                    Modifier.size(18.dp),
                    bench,

                    )
                else if (iconId != null) if (subtitleColor) Icon(
                    painterResource(iconId),
                    null,
                    Modifier.size(18.dp),
                    bench,
                ) else Image(
                    painterResource(iconId),
                    null,
                    Modifier.size(18.dp),
                    contentScale = ContentScale.Fit,

                    )


                // The label is always composed in this layout. A null label becomes an empty
                // string, so the text row and its 6dp spacing still take room.
                Text(
                    label.orEmpty(),
                    color = bench,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.BodyStyle
                )
            }

        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Here the label is not drawn, so it is passed as the icon's content description for
            // accessibility; with a null label the icon has none.
            if (icon != null) Icon(
                icon, label, Modifier.size(22.dp), tint = bench
            )
            else if (iconId != null) if (subtitleColor) Icon(
                painterResource(iconId),
                label,
                Modifier.size(22.dp),
                tint = bench,
            ) else Image(
                painterResource(iconId),
                label,
                Modifier.size(22.dp),
                contentScale = ContentScale.Fit,

                )
        }


    }
}
