/*
 * Implements a one-argument callback whose action is chosen by kind, with state as the only value
 * it reads or writes. Kinds 0 to 3 replace one field of the AdFormState held in state, and kinds 4
 * and 7 to 13 store the String argument itself. Kinds 5 and 6 act as a disposable-effect body, and
 * any other kind adds a login destination to a navigation graph. The caller must pair each kind
 * with the matching argument type.
 */
package app.filing

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Shared callback: [kind] selects whether it updates a form field, stores a
 * text value, runs a disposable effect or builds the login route.
 */
class SearchEventHandler(
    private val kind: Int,
    private val state: MutableState<Any?>
) : Function1<Any?, Any> {
    /**
     * Casts are unchecked, so a wrong argument or state type throws ClassCastException. Kinds 5
     * and 6 return the result of onDispose, and all other kinds return Unit.
     */
    override fun invoke(it: Any?): Any = when (kind) {
        // copy keeps every other form field, so a title change from "a" to "ab" leaves
        // description, phoneCell and address as they were.
        0 -> {
            val currentFilterState = state.value as AdFormState
            val value: String = it as String
            state.value = currentFilterState.copy(title = value)
            Unit
        }

        1 -> {
            val currentFilterState2 = state.value as AdFormState
            val value2: String = it as String
            state.value = currentFilterState2.copy(description = value2)
            Unit
        }

        2 -> {
            val currentFilterState3 = state.value as AdFormState
            val value3: String = it as String
            state.value = currentFilterState3.copy(phoneCell = value3)
            Unit
        }

        3 -> {
            val currentFilterState4 = state.value as AdFormState
            val value4: String = it as String
            state.value = currentFilterState4.copy(address = value4)
            Unit
        }

        4 -> {
            val value5: String = it as String
            state.value = value5
            Unit
        }

        5 -> {
            // c() runs only when the stored value is non-null. The registered cleanup then clears
            // state when the effect leaves composition or restarts.
            val scope = it as DisposableEffectScope
            val currentValue = state.value as x5.l_2?
            currentValue?.c()
            scope.onDispose { state.value = null }
        }

        6 -> {
            val scope = it as DisposableEffectScope
            val currentValue = state.value as x5.l_2?
            currentValue?.c()
            scope.onDispose { state.value = null }
        }

        7 -> {
            val value6: String = it as String
            state.value = value6
            Unit
        }

        8 -> {
            val value7: String = it as String
            state.value = value7
            Unit
        }

        9 -> {
            val value8: String = it as String
            state.value = value8
            Unit
        }

        10 -> {
            val value9: String = it as String
            state.value = value9
            Unit
        }

        11 -> {
            val value10: String = it as String
            state.value = value10
            Unit
        }

        12 -> {
            val value11: String = it as String
            state.value = value11
            Unit
        }

        13 -> {
            val value12: String = it as String
            state.value = value12
            Unit
        }

        else -> {
            // The login destination gets the same state object that this handler writes.
            val NavHost = it as NavGraphBuilder

            NavHost.composable("login") {
                LoginRoute(state)
            }
            Unit
        }
    }
}
