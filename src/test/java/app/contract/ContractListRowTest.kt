package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import network.dto.ContractListItemDto
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The contracts list's row (PanelRenderer kind 1): a blank title falls back to the property's, then to the type label; the party
 * line shows only with a party; the detail's top bar (kind 0) falls back to «قرارداد» without a contract.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractListRowTest {
    @Test
    fun rowFallsBackToPropertyThenTypeLabel() {
        val colors = Color.LightGray to Color.DarkGray
        val withProperty = ContractListItemDto(1, "", contractTypeLabel = "مبایعه‌نامه", statusLabel = "پیش‌نویس", primaryParty = "Sara", propertyTitle = "آپارتمان ونک")
        val bare = ContractListItemDto(2, "", contractTypeLabel = "اجاره‌نامه", statusLabel = "نهایی")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                PanelRenderer(null, 0, {}).invoke(currentComposer, 0)
                PanelRenderer(withProperty, 1, colors).invoke(currentComposer, 0)
                PanelRenderer(bare, 1, colors).invoke(currentComposer, 0)
            }
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("قرارداد", "آپارتمان ونک", "طرف: Sara", "پیش‌نویس", "نهایی")))
        // The bare contract's title line is its type label (twice: the type line and the title line); no second party line.
        assertTrue(texts.toString(), texts.count { it == "اجاره‌نامه" } == 2)
        assertFalse(texts.toString(), texts.count { it.startsWith("طرف: ") } > 1)
    }
}
