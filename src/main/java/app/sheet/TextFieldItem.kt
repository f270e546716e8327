/*
 * Places a SmartSummaryCard, padded to the content inset, as one lazy list item. Its label, state
 * flags, callbacks, options and supporting text pass straight through, together with fixed title
 * and hint strings.
 */
package app.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.summary.SmartSummaryCard

class TextFieldItem(
    private val value: String,
    private val label: String,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val onAction: () -> Unit,
    private val onValueChange: () -> Unit,
    private val options: List<String>,
    private val supportingText: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Blank input, including whitespace only such as "  ", becomes null, so the card gets no
        // summary rather than an empty one.
        val summary = if (value.isBlank()) null else value
        SmartSummaryCard(
            label,
            enabled,
            expanded,
            onAction,
            onValueChange,
            onAction,
            Modifier.padding(horizontal = Spacing.Content),
            "خلاصه هوشمند فایل",
            summary,
            options,
            supportingText,
            "خلاصه حرفه\u200cای این ملک را برای ارائه به مشتری و مذاکره تولید کنید."
        )
    }
}
