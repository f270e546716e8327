package A0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import app.bridge.keyboardOptions

/**
 * An invented name kept (one use, no members to match): the listing form's number fields call `A0.Z_2.e(3, 0, 123, composer,
 * key)` for their keyboard. Written from that call as the keyboard options of keyboard type [keyboardType] (3 = number) and
 * IME action [imeAction] (0 = default); [mask] and [key] are the lowered call's own words.
 */
object Z_2 {
    @JvmStatic
    fun e(keyboardType: Int, imeAction: Int, mask: Int, composer: Composer, key: Int): KeyboardOptions = keyboardOptions(keyboardType, imeAction.takeIf { it != 0 })
}
