package app.dashboard2

import androidx.compose.ui.graphics.Color

/** A notification's look (icon, accent, container) under the name the first-commit notification row (ContentDialogComposable) uses. */
typealias ItemStateCoroutine = DfNotificationVisual

val DfNotificationVisual.color: Color get() = accent
val DfNotificationVisual.containerColor: Color get() = container
