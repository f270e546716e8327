/*
 * Draws one of two button layouts, and the constructor that built the object decides which one.
 * The first constructor sets selector to 0 and stores three click callbacks and two enable flags
 * for a row of icon buttons. The second sets selector to 1 and stores a String in thirdAction for
 * a FilterDialog footer. invoke casts the shared fields back according to selector.
 */
package app.torvaza

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.FilterDialog

/**
 * Row of action buttons: mode 0 lays out three icon buttons,
 * mode 1 shows the save button with its label and enabled state.
 */
class ActionButtonsRow : @Composable () -> Unit {
    /**
     * Fixed at construction: 0 draws the icon row, and invoke treats any other value as the dialog
     * layout.
     */
    val selector: Int
    val firstAction: () -> Unit
    val firstFlag: Boolean
    val secondAction: () -> Unit
    val secondFlag: Boolean
    /**
     * Holds a () -> Unit under the first constructor and a String under the second, so the cast in
     * invoke only holds for the matching selector.
     */
    val thirdAction: Any?

    constructor(
        firstAction: () -> Unit,
        firstFlag: Boolean,
        secondAction: () -> Unit,
        secondFlag: Boolean,
        thirdAction: () -> Unit,
    ) {
        selector = 0
        this.firstAction = firstAction
        this.firstFlag = firstFlag
        this.secondAction = secondAction
        this.secondFlag = secondFlag
        this.thirdAction = thirdAction
    }

    /**
     * Here firstFlag acts as the in-progress flag and secondFlag as an extra condition that blocks
     * enabling.
     */
    constructor(
        firstFlag: Boolean,
        firstAction: () -> Unit,
        secondFlag: Boolean,
        thirdAction: String,
        secondAction: () -> Unit,
    ) {
        selector = 1
        this.firstFlag = firstFlag
        this.firstAction = firstAction
        this.secondFlag = secondFlag
        this.thirdAction = thirdAction
        this.secondAction = secondAction
    }

    @Composable
    override fun invoke() {
        when (selector) {
            0 -> {
                Row {
                    // All three buttons share this 32.dp square size.
                    val buttonSize = 32.dp
                    IconButton(
                        onClick = firstAction,
                        modifier = Modifier.size(buttonSize),
                        enabled = firstFlag,
                        content = ActionButtonIcons.first,
                    )
                    IconButton(
                        onClick = secondAction,
                        modifier = Modifier.size(buttonSize),
                        enabled = secondFlag,
                        content = ActionButtonIcons.second,
                    )
                    // No enabled argument is passed, so this button stays enabled whatever the
                    // flags are.
                    IconButton(
                        onClick = thirdAction as () -> Unit,
                        modifier = Modifier.size(buttonSize),
                        content = ActionButtonIcons.third,
                    )
                }
            }

            else -> {
                // firstFlag picks the first string while it is true and the second otherwise.
                val title =
                    if (firstFlag) {
                        "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647\u2026"
                    } else {
                        "\u0630\u062e\u06cc\u0631\u0647 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a"
                    }
                // If both flags are false and the text is "abc", the button is enabled. A text of
                // "  " disables it through isBlank. firstFlag true disables it and also shows
                // loading.
                val enabled = !firstFlag && !secondFlag && !(thirdAction as String).isBlank()
                // firstAction goes in positionally as the main click, and secondAction goes in as
                // the secondary click.
                FilterDialog(
                    title,
                    firstAction,
                    enabled = enabled,
                    loading = firstFlag,
                    onSecondaryClick = secondAction,
                )
            }
        }
    }
}
