package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.Success

@Composable
fun PinSavedFilterEffect(filterId: Long) {
    val viewModel = hiltViewModel<CrmViewModel>()
    // Keyed on Unit, so the pin runs once per entry into composition, not when
    // filterId changes.
    LaunchedEffect(Unit) {
        // Customers are reloaded only on Success; any other result leaves the list as it was.
        if (viewModel.extrasRepository.pinSavedFilter(filterId) is Success<*>) {
            viewModel.loadCustomers()
        }
    }
}
