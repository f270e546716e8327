/*
 * Each property is a getter with no backing field, so it reads the theme object's member again on
 * every access and never stores a value of its own.
 */
package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.DarkColors
import app.dossier.share.Dimens
import app.dossier.share.LightColors

// The theme names AuthIconLambda reads, over the shared theme objects' own colours and icons.

val DarkColors.IconSecondary get() = DarkColors.textSecondary
val DarkColors.OnSurface get() = DarkColors.textPrimary
val LightColors.IconSecondary get() = LightColors.TextSecondary
val LightColors.OnSurface get() = LightColors.TextPrimary
val LightColors.Accent get() = LightColors.accent
/**
 * The light favourite colour is the app-wide error colour, not a LightColors member.
 */
val LightColors.Favorite get() = AppColors.error
val AppIcons.Favorite: ImageVector get() = Icons.Filled.Favorite
val Dimens.IconSize: Dp get() = 24.dp
