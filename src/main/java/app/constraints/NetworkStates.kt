/*
 * Builds a NetworkState snapshot from the ConnectivityManager's active network. It takes
 * connection and roaming from the active NetworkInfo, and validation from the active network's
 * capabilities.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

internal object NetworkStates {

    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    // Utility method to create a new NetworkState from ConnectivityManager.
    @JvmStatic
    fun activeNetworkState(connManager: ConnectivityManager): NetworkState {
        val info = connManager.activeNetworkInfo
        val isConnected = info != null && info.isConnected
        // If the capability lookup throws a SecurityException, it is logged and the network counts
        // as not validated, so callers still get a state.
        val isValidated = try {
            val capabilities =  connManager.getNetworkCapabilities(connManager.activeNetwork)
            capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (exception: SecurityException) {
            Logger.get().error(TAG, "Unable to validate active network", exception)
            false
        }
        val isMetered = connManager.isActiveNetworkMetered
        // When there is no active NetworkInfo, both isConnected and isNotRoaming come out false.
        val isNotRoaming = info != null && info.isRoaming == false
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }
}
