package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import network.dto.DealDto
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A half-raised sheet piece, called as the plain (Composer, Int) function its lowered callers use, draws its card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HalfRaisedContentTest {
    @Test
    fun dealCardDrawsThroughThePlainInvoke() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card: (Composer, Int) -> Unit = ExpenseDetailsContent(DealDto(id = 1, title = "آپارتمان ونک", stage = "مذاکره", amount = 1_250_000), 0)
        activity.setContent(null, composableLambdaInstance(1, true, card) as (@androidx.compose.runtime.Composable () -> Unit))
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("آپارتمان ونک", "مذاکره", "1٬250٬000 تومان")))
    }
}
