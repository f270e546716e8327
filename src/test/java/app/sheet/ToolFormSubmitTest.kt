package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.tools.ToolRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** A smart tool's form (ReplyScreenContent 12): «محاسبه» hands the fields' values to the calculator through the first-commit StateUpdater (kind 5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolFormSubmitTest {
    @Test
    fun calculateSendsTheFields() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { ToolRoute(rememberNavController(), "AreaPrice") }
        Screen.settle(200)
        Screen.type(activity, "قیمت کل (تومان)", "9000000000")
        Screen.click(activity, "محاسبه")
        Screen.settle(100)
        // One number missing: the calculator gets no area and there is no result.
        assertTrue(Screen.texts(activity).contains("عددها را وارد کنید"))
        Screen.type(activity, "متراژ (متر مربع)", "90")
        Screen.click(activity, "محاسبه")
        Screen.settle(100)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("قیمت هر متر: 100,000,000 تومان · قیمت کل: 9,000,000,000 تومان"))
        controller.pause().stop().destroy()
    }
}
