/*
 * Draws one of two composable bodies, chosen by the private kind value. Kind 1 is a menu button
 * whose DropdownMenu hosts a kind 0 instance, and kind 0 is that menu's items. Both share one
 * expandedState: the button sets it true, dismissal sets it false, and each item's HubMenuAction
 * receives it. The second and third items show only when their counts in filingCounts are above
 * zero.
 */
package app.filing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import network.dto.DatasetDto

/**
 * Only the two public constructors set kind, to 0 or 1, and they are told apart by the order of
 * their arguments.
 */
class MenuContentLambda private constructor(
    val kind: Int,
    val viewModel: HubViewModel,
    val filingCounts: DatasetDto?,
    val expandedState: MutableState<Boolean>
) {

    constructor(viewModel: HubViewModel, filingCounts: DatasetDto?, expandedState: MutableState<Boolean>) :
        this(0, viewModel, filingCounts, expandedState)

    constructor(expandedState: MutableState<Boolean>, viewModel: HubViewModel, filingCounts: DatasetDto?) :
        this(1, viewModel, filingCounts, expandedState)

    /**
     * The scope must be a ColumnScope for kind 0 and a RowScope for kind 1, or the cast throws.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        if (kind == 0) {
            invokeDropdownMenu(scope as ColumnScope)
        } else {
            invokeHeader(scope as RowScope)
        }
    }

    // Actions slot of the hub page header: menu button with its dropdown
    @Composable
    private fun invokeHeader(scope: RowScope) {
        Box {
            IconButton(
                onClick = { expandedState.value = true },
                content = HubComposables.menuIcon
            )
            DropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false }
            ) {
                // The nested kind 0 instance gets the DropdownMenu's column scope and the same
                // expandedState, so its items can close this menu.
                MenuContentLambda(viewModel, filingCounts, expandedState)(this)
            }
        }
    }

    @Composable
    private fun invokeDropdownMenu(scope: ColumnScope) {
        DropdownMenuItem(
            text = HubComposables.firstItemText,
            onClick = remember(viewModel) { HubMenuAction(viewModel, expandedState, 0) }
        )
        // A null filingCounts counts as zero and hides the item; for example, a consultantCount of
        // 2 shows it.
        val count = filingCounts?.consultantCount ?: 0
        if (count > 0) {
            DropdownMenuItem(
                text = HubComposables.secondItemText,
                onClick = remember(viewModel) { HubMenuAction(viewModel, expandedState, 1) }
            )
        }
        val count2 = filingCounts?.disguisedConsultantCount ?: 0
        if (count2 > 0) {
            DropdownMenuItem(
                text = HubComposables.thirdItemText,
                onClick = remember(viewModel) { HubMenuAction(viewModel, expandedState, 2) }
            )
        }
    }
}
