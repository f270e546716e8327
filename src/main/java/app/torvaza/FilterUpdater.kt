/*
 * Builds an updated AdDetails from one listing feature field's value. The mode decides how the
 * incoming value is cast. The result is stored under entry.key in the features map, and the copied
 * state is passed to next.
 */
package app.torvaza

import app.filing.AdDetails
import network.dto.ListingFeatureFieldDto

class FilterUpdater(
    val next: (AdDetails) -> Unit,
    val state: AdDetails,
    val entry: ListingFeatureFieldDto,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the value is a nullable Boolean. True and false map to two fixed
                // labels and null stores an empty string, replacing any earlier value under the
                // same key.
                val boolValue = value as Boolean?
                val labels = state.features + Pair(
                    entry.key,
                    when (boolValue) {
                        true -> "دارد"
                        false -> "ندارد"
                        null -> ""
                    }
                )
                next(state.copy(features = labels))
            }

            1 -> {
                // Mode 1 and every other mode expect a non-null String, so a null or non-String
                // value makes this cast throw.
                val selected = value as String
                val labels = state.features + Pair(entry.key, selected)
                next(state.copy(features = labels))
            }

            else -> {
                val stringValue = value as String
                val labels = state.features + Pair(entry.key, stringValue)
                next(state.copy(features = labels))
            }
        }
    }
}
