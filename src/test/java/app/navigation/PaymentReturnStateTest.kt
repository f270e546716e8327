/*
 * Runs RefreshOrdersJob on an OrderRepository built from the app's dependency component. It checks
 * that each value emitted on the repository's events flow is copied into a Compose state holder.
 * The job starts undispatched so it is already collecting before the first emit, and each yield
 * lets it handle a value before the assertion.
 */
package app.navigation

import androidx.compose.runtime.mutableStateOf
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app frame keeps each payment return's outcome (AppContent's RefreshOrdersJob, StateUpdater case 15). */
@RunWith(RobolectricTestRunner::class)
class PaymentReturnStateTest {
    @Test
    fun eachOrderEventReachesTheFrameState() {
        val c = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
        val orders = OrderRepository(c.authRepositoryProvider.get(), c.sessionStoreProvider.get(), c.shopRepositoryProvider.get())
        val frame = mutableStateOf<Any?>(null)
        runBlocking {
            // UNDISPATCHED runs the job up to its first suspension at once, so collection has
            // begun before anything is emitted.
            val job = launch(start = CoroutineStart.UNDISPATCHED) { RefreshOrdersJob(orders, frame).run() }
            orders._events.emit(false)
            yield()
            assertEquals(false, frame.value)
            orders._events.emit(true)
            yield()
            assertEquals(true, frame.value)
            // runBlocking waits for its child jobs, so the collector must be cancelled for the
            // test to return.
            job.cancel()
        }
    }
}
