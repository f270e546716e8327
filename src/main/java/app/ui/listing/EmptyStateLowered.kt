package app.ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The empty-list message as lowered callers name it without a receiver (app/sheet SuggestionListChannel: the contact's
 * suggestions when matching is locked, nothing matches or the view-mode filter leaves nothing): the same arguments as
 * [ButtonRow.EmptyState], which it draws.
 */
fun EmptyState(title: String, subtitle: String?, modifier: Modifier?, icon: EmptyStateIcon?, image: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    ButtonRow.EmptyState(title, subtitle, modifier, icon, image, actionLabel, onAction, composer, changed, defaults)

/**
 * The same message as lowered callers name it with the fuller kind enum, app.dashboard2.LoadState (app/sheet
 * CustomerSheetContent: the property's suggested contacts when matching is locked or nobody matches): drawn as [EmptyState]
 * with the picture of the same name (Offline and Error draw the plain one).
 */
fun EmptyState(title: String, subtitle: String?, modifier: Modifier?, icon: app.dashboard2.LoadState?, image: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    ButtonRow.EmptyState(title, subtitle, modifier, when (icon) {
        app.dashboard2.LoadState.Locked -> EmptyStateIcon.Locked
        app.dashboard2.LoadState.NoResults -> EmptyStateIcon.NoResults
        else -> EmptyStateIcon.Empty
    }, image, actionLabel, onAction, composer, changed, defaults)
