package app.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.listing.AppTopBar
import app.ui2.render

/** An item drawn around one action; [kind] selects which (8: the plans screen's top bar, the action leaves it). */
class ActionContent(private val action: () -> Unit, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        when (kind) {
            else -> AppTopBar("پلن‌ها و لایسنس", onBack = action)
        }
    }
}
