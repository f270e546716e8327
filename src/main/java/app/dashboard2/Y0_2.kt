package app.dashboard2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/**
 * The remembered-value factory that app/contract/ActionLambda's default case calls when its slot is still
 * empty: `Y0_2.e(composer)` makes the SnackbarHostState and stores it in the composer's current slot (the
 * `remember { SnackbarHostState() }` of lowered code, outlined by R8). Known only by this name.
 */
object Y0_2 {
    @JvmStatic
    fun e(composer: Composer): SnackbarHostState {
        val state = SnackbarHostState()
        composer.updateRememberedValue(state)
        return state
    }
}
