package app.team.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A lowered list item (`(scope, composer, changed)`) called from a composable item block with its
 * scope alone, as [LazyColumnContent] calls its items: `NoticeItemContent(spacing, 0)(this)`.
 */
@Composable
operator fun Function3<LazyItemScope, Composer, Int, Any?>.invoke(scope: LazyItemScope) {
    invoke(scope, currentComposer, 0)
}

/** The same for items declared against `kotlin.jvm.functions.Function3` (NoticeItemContent, ErrorItemContent). */
@JvmName("invokeJvmItem")
@Composable
operator fun kotlin.jvm.functions.Function3<LazyItemScope, Composer, Int, Any?>.invoke(scope: LazyItemScope) {
    invoke(scope, currentComposer, 0)
}
