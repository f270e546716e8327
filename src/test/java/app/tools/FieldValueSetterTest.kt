package app.tools

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Smart tools: typing into a tool field stores the text under the field's key, keeping the others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FieldValueSetterTest {
    @Test
    fun typedValueReplacesOnlyItsKey() {
        val values = mutableStateOf<Map<*, *>>(mapOf("area" to "80", "price" to ""))
        FieldValueSetter(ToolField("price", "قیمت کل", money = true), values, 0).invoke("9500000000")
        assertEquals(mapOf("area" to "80", "price" to "9500000000"), values.value)
    }
}
