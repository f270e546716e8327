package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dashboard2.Severity
import app.ui.listing.Banners

/**
 * A notice banner as the Kotlin screens call it (app/filing/WarningItemContent: the listing's retention
 * warning with its "move to personal file" action); drawn by the app's banner ([Banners.Banner]).
 */
@Composable
fun InfoBanner(message: String, kind: Severity, modifier: Modifier = Modifier, title: String? = null, actionLabel: String? = null, onAction: (() -> Unit)? = null) =
    Banners.Banner(message, kind, modifier, title, null, actionLabel, onAction, currentComposer, 0, 0)
