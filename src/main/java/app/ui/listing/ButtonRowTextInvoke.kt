package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * `ButtonRow(text, onClick, modifier)`: one outlined action. Written from its caller (the deal
 * screen's commission-split edit button, app/chat/ui/SectionComposables).
 */
@Composable
operator fun ButtonRow.invoke(text: String, onClick: () -> Unit, modifier: Modifier) {
    SecondaryButton(text, onClick, modifier = modifier)
}
