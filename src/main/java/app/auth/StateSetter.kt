/*
 * Writes an incoming value into one shared MutableState, with the integer kind fixed at
 * construction choosing how the value is cast and transformed first. Most kinds cast and store the
 * value as is. Some keep only its digit characters. Others replace a FilterState held in the state
 * with a copy that has one field changed. Kind 12 instead runs as a DisposableEffect body over
 * that same state.
 */
package app.auth

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.filing.FilterState
import app.map.MapView
import app.sheet.DisposeResult
import app.sheet.FeedFilter
import app.sheet.SheetOption

/** Merged state-setting lambdas; [kind] selects which one runs. */
class StateSetter(val kind: Int, val state: MutableState<Any>) : (Any?) -> Any? {
    /**
     * Each branch casts the argument to the type its kind expects, so a mismatched argument throws
     * ClassCastException; branches that only assign return Unit from invoke.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { state.value = value as Boolean }
        1 -> { state.value = value as Boolean }
        2 -> { state.value = value as Boolean }
        3 -> { state.value = value as String }
        4 -> { state.value = value as FeedFilter }
        5 -> { state.value = value as String }
        6 -> { state.value = value as String }
        7 -> { state.value = value as String }
        8 -> { state.value = value as WebView }
        9 -> { state.value = value as String }
        10 -> { state.value = value as String }
        11 -> { state.value = value as SheetOption }
        12 -> {
                    // The scope is only type-checked; when the state holds null, activate is
                    // skipped, and a DisposeResult of kind 0 sharing this state is returned either
                    // way.
                    value as DisposableEffectScope
                    (state.value as MapView?)?.activate()
                    DisposeResult(0, state)
                }
        13 -> { state.value = value as Boolean }
        14 -> { state.value = value as Boolean }
        15 -> { state.value = value as String }
        16 -> { state.value = value as String }
        17 -> { state.value = value as String }
        18 -> { state.value = value as String }
        19 -> { state.value = value as String }
        // This kind and kinds 21, 26 and the else branch cast the current state to FilterState and
        // fail unless it already holds one.
        20 -> { state.value = (state.value as FilterState).copy(district = value as String) }
        21 -> { state.value = (state.value as FilterState).copy(propertyType = value as String) }
        // Non-digit characters are dropped, so "1,200 m" becomes "1200", and input with no digits
        // stores "".
        22 -> { state.value = (value as String).filter { it.isDigit() } }
        23 -> { state.value = (value as String).filter { it.isDigit() } }
        24 -> { state.value = (value as String).filter { it.isDigit() } }
        25 -> { state.value = (value as String).filter { it.isDigit() } }
        26 -> { state.value = (state.value as FilterState).copy(areaMin = (value as String).filter { it.isDigit() }) }
        27 -> { state.value = (value as String).filter { it.isDigit() } }
        28 -> { state.value = (value as String).filter { it.isDigit() } }
        else -> { state.value = (state.value as FilterState).copy(region = value as String) }
    }
}
