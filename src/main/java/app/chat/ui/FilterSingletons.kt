package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui2.render

/** Shared slot bodies of the deals filter bar, read by lowered callers (app.contract.ComposeScreenLambda kind 4). */
object FilterSingletons {
    /** The save-filter button's label, as a TextButton's content (RowScope, Composer, changed). */
    @JvmField
    val saveFilterButton: Function3<RowScope, Composer, Int, Unit> = SaveFilterLabel()

    private class SaveFilterLabel : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) = render(composer) { Text("ذخیره فیلتر") }
    }
}
