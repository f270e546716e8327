package app.torvaza

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The icons of ActionButtonsRow's three buttons: up, down and delete, the first commit's TextLambdas 19 to 21
 * (ActionContent Top, Phone (the down arrow) and Delete).
 */
object ActionButtonIcons {
    val first: @Composable () -> Unit = { TextLambdas.nineteenthLambda.invoke(currentComposer, 0) }
    val second: @Composable () -> Unit = { TextLambdas.twentiethLambda.invoke(currentComposer, 0) }
    val third: @Composable () -> Unit = { TextLambdas.twentyFirstLambda.invoke(currentComposer, 0) }
}
