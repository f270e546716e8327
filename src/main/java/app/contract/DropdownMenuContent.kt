/*
 * Emits three dropdown items into the column. Every click first runs its own callback and then
 * sets expanded to false, so the menu closes after the action. kind only chooses which set of
 * three cached composable labels is shown: kind 0 uses the ComposableLambdaCache labels, and any
 * other value uses the PreviewLambdas labels.
 */
package app.contract

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.torvaza.PreviewLambdas

/**
 * Three menu entries; each runs its callback and closes the menu.
 */
@Composable
fun ColumnScope.DropdownMenuContent(
    kind: Int,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    expanded: MutableState<Boolean>
) {
    when (kind) {
        0 -> {
            // The callback runs before the menu closes, so a callback that reads expanded still
            // sees true.
            DropdownMenuItem(
                onClick = { onFirstClick(); expanded.value = false },
                text = ComposableLambdaCache.lambdaF as @Composable () -> Unit
            )
            DropdownMenuItem(
                onClick = { onSecondClick(); expanded.value = false },
                text = ComposableLambdaCache.lambdaG as @Composable () -> Unit
            )
            DropdownMenuItem(
                onClick = { onThirdClick(); expanded.value = false },
                text = ComposableLambdaCache.lambdaH as @Composable () -> Unit
            )
        }

        else -> {
            DropdownMenuItem(
                onClick = { onFirstClick(); expanded.value = false },
                text = PreviewLambdas.titleLambda as @Composable () -> Unit
            )
            DropdownMenuItem(
                onClick = { onSecondClick(); expanded.value = false },
                text = PreviewLambdas.subtitleLambda as @Composable () -> Unit
            )
            DropdownMenuItem(
                onClick = { onThirdClick(); expanded.value = false },
                text = PreviewLambdas.iconLambda as @Composable () -> Unit
            )
        }
    }
}
