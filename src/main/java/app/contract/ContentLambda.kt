/*
 * Maps an integer kind to one piece of composable content, either a fixed text label or a
 * full-width linear progress indicator. It also exposes ready-made lambdas that each bind one
 * kind, for use as button content in a RowScope or as an item in a LazyItemScope. Each lambda
 * builds a new ContentLambda with its fixed kind and calls Content, so callers pass the lambda
 * rather than the number.
 */
package app.contract

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content for text buttons, buttons and a lazy list item, selected by [kind].
 */
class ContentLambda(val kind: Int) {
    @Composable
    fun Content() {
        // Kinds 0 to 8 each pick their own output. Any other value, including 9 and negative
        // numbers, renders the last label.
        when (kind) {
            0 -> Text("پاک کردن")
            1 -> Text("نمایش نتایج")
            // Kind 2 is the only case that is not text, and it stretches to the full available
            // width.
            2 -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            3 -> Text("ذخیره")
            4 -> Text("تلاش مجدد")
            5 -> Text("قبلی")
            6 -> Text("بعدی")
            7 -> Text("مشاهده معامله")
            8 -> Text("ادامه ویرایش")
            else -> Text("افزودن پیوست")
        }
    }

    companion object {
        @JvmField val TEXT_BUTTON_A: @Composable RowScope.() -> Unit = { ContentLambda(0).Content() }
        @JvmField val BUTTON_A: @Composable RowScope.() -> Unit = { ContentLambda(1).Content() }
        /**
         * This lambda is typed for LazyItemScope rather than RowScope, so it fits a lazy list item
         * slot; it shows the kind 2 progress indicator.
         */
        @JvmField val SPACER_ITEM: @Composable LazyItemScope.() -> Unit = { ContentLambda(2).Content() }
        @JvmField val TEXT_BUTTON_B: @Composable RowScope.() -> Unit = { ContentLambda(3).Content() }
        @JvmField val BUTTON_B: @Composable RowScope.() -> Unit = { ContentLambda(4).Content() }
        @JvmField val TEXT_BUTTON_C: @Composable RowScope.() -> Unit = { ContentLambda(5).Content() }
        @JvmField val TEXT_BUTTON_D: @Composable RowScope.() -> Unit = { ContentLambda(6).Content() }
        @JvmField val TEXT_BUTTON_E: @Composable RowScope.() -> Unit = { ContentLambda(7).Content() }
        @JvmField val TEXT_BUTTON_F: @Composable RowScope.() -> Unit = { ContentLambda(8).Content() }
        /**
         * Kind 9 has no branch of its own and reaches the else case.
         */
        @JvmField val TEXT_BUTTON_G: @Composable RowScope.() -> Unit = { ContentLambda(9).Content() }
    }
}
