package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing

/**
 * The two spacings app/contract's ContactListContent (the team goals' column) and ContactScreenContent (the closed
 * ticket's banner column) read: Spacing2, the second step of the spacing scale (the 8 dp gap of Spacing.Small), and
 * ScreenPadding, the screens' side padding (Spacing.ScreenPadding).
 */
object Dimens {
    val Spacing2: Dp = 8.dp
    val ScreenPadding: Dp = Spacing.ScreenPadding
}
