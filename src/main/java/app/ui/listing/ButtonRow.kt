package app.ui.listing

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.navigation.LoginAttempt
import app.navigation.OrderRepository
import app.navigation.OrderRouteHandler
import app.team.ui.ChatScreenLambda

/** The signed-in app: its navigation host, and the deep link it was started with. */
object ButtonRow {
    /**
     * Hosts the navigation graph; a pending [deepLink] is navigated to (a payment return also
     * looks its order up) and then reported handled through [onDeepLinkHandled].
     */
    @JvmStatic
    @Composable
    fun AppContent(deepLink: LoginAttempt?, onDeepLinkHandled: () -> Unit, modifier: Modifier?) {
        val navController = rememberNavController()
        val navState = remember { mutableStateOf<Any?>(null) }
        val orderRepository = hiltViewModel<OrderRepository>()
        Scaffold(modifier ?: Modifier) { padding ->
            // The NavHost with the main graph, inside the scaffold's padding.
            ChatScreenLambda(navController, 4, navState).Content(padding)
        }
        LaunchedEffect(deepLink) {
            OrderRouteHandler(deepLink, orderRepository, navController, onDeepLinkHandled).run()
        }
    }
}
