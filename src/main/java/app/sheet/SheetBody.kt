/*
 * Draws one centered channel badge for a ContactShareChannel, and is built with the channel and a
 * mode, then called like a composable. invoke shows the first visual that is present, in a fixed
 * priority order: a drawable resource, then an emoji, then a vector icon. When all three are null
 * it leaves the box empty.
 */
package app.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chat.ui.ContactShareChannel
import app.dossier.share.TextStyles

/**
 * mode only selects a branch of invoke. Both branches produce the same badge, so any mode value
 * gives identical output.
 */
class SheetBody(
    val state: ContactShareChannel,
    val mode: Int
) {

    @Composable
    operator fun invoke() {

        when (mode) {

            // Both modes draw the same channel badge: drawable icon, emoji or vector icon.
            0 -> {

                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // The when takes the first true branch. A channel with both iconRes and emoji
                    // set shows only the drawable.
                    when {
                        // Color.Unspecified keeps the drawable's own colors, while the vector
                        // branch below is tinted with the channel accent. Drawables are sized at
                        // 28dp and vector icons at 22dp.
                        state.iconRes != null -> Icon(
                            painter = painterResource(state.iconRes),
                            contentDescription = state.label,
                            modifier = Modifier.size(28.dp),
                            tint = Color.Unspecified
                        )

                        state.emoji != null -> Text(
                            text = state.emoji,
                            style = TextStyles.emoji
                        )

                        state.vectorIcon != null -> Icon(
                            imageVector = state.vectorIcon,
                            contentDescription = state.label,
                            modifier = Modifier.size(22.dp),
                            tint = state.accent
                        )
                    }
                }

            }

            else -> {

                // Every mode other than 0, negatives included, lands here. This branch mirrors
                // mode 0 line for line, so a change to one must be repeated in the other to keep
                // the modes matching.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    when {
                        state.iconRes != null -> Icon(
                            painter = painterResource(state.iconRes),
                            contentDescription = state.label,
                            modifier = Modifier.size(28.dp),
                            tint = Color.Unspecified
                        )

                        state.emoji != null -> Text(
                            text = state.emoji,
                            style = TextStyles.emoji
                        )

                        state.vectorIcon != null -> Icon(
                            imageVector = state.vectorIcon,
                            contentDescription = state.label,
                            modifier = Modifier.size(22.dp),
                            tint = state.accent
                        )
                    }
                }

            }
        }
    }
}
