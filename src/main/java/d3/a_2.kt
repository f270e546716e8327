package d3

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An own composable the recovered code knows only by this invented name (app/contract/ContentLambda2 case 3 calls
 * `d3.a_2.f(hostState, null, composer, 0)`): the snackbar host of a screen, with an optional modifier.
 */
object a_2 {
    @JvmStatic
    @Composable
    fun f(hostState: SnackbarHostState, modifier: Modifier?) {
        SnackbarHost(hostState, modifier ?: Modifier)
    }
}
