/*
 * A no-argument click handler that opens the dataset's insights route for kind 0 and its map route
 * for any other kind.
 */
package app.navigation

import androidx.navigation.NavController

class DatasetNavAction(val navigator: NavController, val datasetId: String, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> navigator.navigate(Routes.filingInsightsUrl(datasetId))
            else -> navigator.navigate(Routes.filingMapUrl(datasetId))
        }
    }
}
