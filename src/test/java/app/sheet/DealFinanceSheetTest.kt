package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import network.dto.DealDto
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The deal's finance sheet (AccountSummary): the amount, the two shares and the commissions; the net line only when the deal has one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealFinanceSheetTest {
    private var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    private fun draw(deal: DealDto): List<String> {
        // A fresh activity for each drawing (its first composition draws at once); the last one closes.
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller!!.get()
        activity.setContent { AccountSummary(deal, {}, 300_000, 1_000_000, 700_000) }
        start.Screen.settle(200)
        return start.Screen.texts(activity)
    }

    @Test
    fun showsSharesAndNetOnlyWhenKnown() {
        val deal = DealDto(id = 1, title = "آپارتمان ونک", amount = 5_000_000_000, customerName = "سارا", propertyTitle = "ونک", netAdvisor = 250_000)
        val texts = draw(deal)
        assertTrue(texts.toString(), texts.containsAll(listOf("مالی معامله", "ونک · سارا", "سهم شما", "سهم املاک", "خریدار", "فروشنده")))
        assertTrue(texts.toString(), texts.any { it.startsWith("خالص شما: ") })
        // No net figure: the net line is left out, not shown as zero.
        assertFalse(draw(deal.copy(netAdvisor = null)).any { it.startsWith("خالص شما") })
    }
}
