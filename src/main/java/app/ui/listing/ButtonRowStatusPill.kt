package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * `ButtonRow(text, color, background)`: the status pill at the end of a card (app/sheet/DetailSectionContent2's advisor card,
 * «فعال»/«غیرفعال»), the built [StatusChip] of [text] in [color] on [background].
 */
@Composable
operator fun ButtonRow.invoke(text: String, color: Color, background: Color) = StatusChip(text, background, color)
