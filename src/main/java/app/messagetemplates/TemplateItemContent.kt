/*
 * Holds fixed lazy-list item bodies for the templates screen: an info notice, a loading
 * placeholder and an empty-state message. Each is a composable lambda on LazyItemScope, so a list
 * can pass it straight to item(), and each pads horizontally by Spacing.screenPadding.
 */
package app.messagetemplates

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard2.LoadState
import app.dashboard2.NoticeType
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.ui.listing.Closeables
import app.ui.listing.LoadingPlaceholder
import app.ui.listing.Notice

/**
 * Stored as vals, so each lambda is one shared instance rather than rebuilt per call.
 */
internal object TemplateItemContent {
    /**
     * Info-type notice built from two fixed strings, with the screen padding.
     */
    val INFO_ITEM: @Composable LazyItemScope.() -> Unit = {
        Closeables.Notice(
            "\u0642\u0627\u0644\u0628\u200c\u0647\u0627 \u0627\u0632 \u0645\u06cc\u0632\u06a9\u0627\u0631 \u0648\u0628 \u0647\u0645\u06af\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u0627\u06cc\u0646\u062c\u0627 \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u06a9\u067e\u06cc \u0633\u0631\u06cc\u0639 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633\u200c\u0627\u0646\u062f.",
            NoticeType.Info,
            Modifier.padding(horizontal = Spacing.screenPadding),
            "\u0647\u0645\u06af\u0627\u0645 \u0628\u0627 Workspace",
        )
    }

    /**
     * Draws a LoadingPlaceholder with first argument 4 and the screen padding.
     */
    val DIVIDER_ITEM: @Composable LazyItemScope.() -> Unit = {
        LoadingPlaceholder(4, Modifier.padding(horizontal = Spacing.screenPadding))
    }

    /**
     * Status message marked LoadState.Empty, shown with two fixed strings.
     */
    val EMPTY_ITEM: @Composable LazyItemScope.() -> Unit = {
        ButtonRow.StatusMessage(
            "\u0642\u0627\u0644\u0628\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
            "\u0642\u0627\u0644\u0628\u200c\u0647\u0627\u06cc \u067e\u06cc\u0627\u0645 \u0627\u0632 \u0645\u06cc\u0632\u06a9\u0627\u0631 \u0648\u0628 \u0647\u0645\u06af\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
            Modifier.padding(horizontal = Spacing.screenPadding),
            LoadState.Empty,
        )
    }
}
