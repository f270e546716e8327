/*
 * Provides two shared bodies for lazy list items, a loading placeholder of skeleton rows and an
 * empty search state, chosen by kind when the item is composed.
 */
package app.support

import androidx.compose.foundation.layout.padding
import app.ui.listing.EmptyStateIcon
import theme.Dimens
import app.ui.listing.ButtonRow
import app.ui.listing.EmptyState
import ui.Placeholders
import androidx.compose.runtime.Composer

class ItemContentLambda(@JvmField val kind: Int) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip test on bits 0x11 of changed: a value of 16 together with a skippable
                // composer reuses the earlier output.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows four skeleton rows, padded horizontally by the screen padding.
                    Placeholders.SkeletonItems(
                        4, androidx.compose.ui.Modifier.padding(horizontal = Dimens.screenPadding), 0.0f,
                        composer, 54, 4
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any kind other than 0 reaches this branch, which shows the no-results icon
                    // with a title and subtitle, padded like the skeleton rows.
                    val kindOfState = EmptyStateIcon.NoResults
                    ButtonRow.EmptyState(
                        "\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                        "\u0639\u0628\u0627\u0631\u062a \u062c\u0633\u062a\u062c\u0648 \u06cc\u0627 \u0641\u06cc\u0644\u062a\u0631 \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f.",
                        androidx.compose.ui.Modifier.padding(horizontal = Dimens.screenPadding), kindOfState,
                        null, null, null, composer, 3510, 112
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Each instance matches one branch: loading is kind 0 and noResults is kind 1.
         */
        @JvmField
        val loading = ItemContentLambda(0)

        @JvmField
        val noResults = ItemContentLambda(1)
    }
}
