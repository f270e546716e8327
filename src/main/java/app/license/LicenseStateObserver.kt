/*
 * Collects the license repository's updates until the flow ends or the coroutine is cancelled,
 * passing each value to a CallbackLambda built with 9 and the view model.
 */
package app.license

import callbacks.CallbackLambda
import kotlinx.coroutines.CoroutineScope

internal class LicenseStateObserver(
    private val viewModel: PurchaseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.licenseRepository.updates.collect(CallbackLambda(9, viewModel))
    }
}
