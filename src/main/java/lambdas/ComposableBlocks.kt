package lambdas

import androidx.compose.runtime.Composer

/** R8-outlined remember blocks of lowered code (app/sheet/FilterSheetContent). */
object ComposableBlocks {
    /** A keyed remember group: the value remembered under [key] the first time, the remembered one after. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(key: Int, value: T, composer: Composer): T {
        composer.startReplaceGroup(key)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = value
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        return remembered as T
    }
}
