package app.navigation

import androidx.lifecycle.ViewModel
import app.api.AuthRepository
import app.api.ShopRepository
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The payment-return view model (Hilt key app.navigation.OrderRepository, ComponentProvider 40):
 * an ellezo://plans?order_id=... link looks its order up; [events] tells whether it came back paid.
 */
class OrderRepository(
    internal val authRepository: AuthRepository,
    internal val sessionStore: SessionStore,
    internal val shopRepository: ShopRepository,
) : ViewModel() {
    internal val _events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    val events: SharedFlow<Boolean> = _events

    companion object {
        /** Order ids as the shop hands them out (letters, digits and dashes). */
        val orderIdPattern = Regex("^[A-Za-z0-9_-]{1,64}$")
    }
}
