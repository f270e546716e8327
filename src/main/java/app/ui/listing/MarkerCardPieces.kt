package app.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import app.dossier.share.AppColors
import app.dossier.share.DarkColors

/*
 * The listing card's colours and image, as the map's marker card (app/crm/propertymap/DatasetMapContent.kt, MarkerCardContent)
 * names them; each is the theme's colour for that role, light or dark.
 */

/** The card's title. */
@Composable
fun titleColor(): Color = primaryTextColor()

/** The price line. */
@Composable
fun priceColor(): Color = emphasisTextColor()

/** The area, rooms and year line. */
@Composable
fun detailsColor(): Color = secondaryTextColor()

/** The address and the note. */
@Composable
fun hintColor(): Color = mutedTextColor()

/** A tag chip's background (the property type). */
@Composable
fun tagBackgroundColor(): Color = badgeContainerColor()

/** The round close button's background. */
@Composable
fun buttonBackgroundColor(): Color = if (isDarkTheme()) DarkColors.surfaceVariant else AppColors.chipBackground

/**
 * An image loaded from [url] (Coil); a blank or missing url leaves the plain placeholder box. [shape] clips it when given.
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
) {
    val clipped = if (shape != null) modifier.clip(shape) else modifier
    if (url.isNullOrBlank()) {
        Box(clipped.background(badgeContainerColor()))
    } else {
        coil.compose.AsyncImage(url, contentDescription, clipped.background(badgeContainerColor()), contentScale = contentScale)
    }
}
