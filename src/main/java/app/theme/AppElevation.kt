package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shadow elevations of the cards as Dp (app/home/FileList's file cards); the same value as app.dossier.share.Elevations.card. */
object AppElevation {
    val card: Dp = 1.dp
}
