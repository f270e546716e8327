/*
 * Draws a filter section in one of two layouts, chosen by which public constructor built the
 * instance. The slot form (kind 0) draws a FilterBody action button inside ButtonRow.Container,
 * then invokes the two optional composable slots below it. The list form (kind 1) draws a heading,
 * one bulleted row per string, and a clickable text that flips a caller-owned
 * MutableState<Boolean>. Because invoke reads that state during composition, flipping it
 * recomposes this section.
 */
package app.torvaza

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.ButtonRow
import app.ui.listing.isDarkTheme

/**
 * The fields are typed Any? so both layouts share one shape. kind records which constructor ran,
 * and each branch of invoke casts the fields back to the types that constructor accepted.
 */
class FilterSectionList private constructor(
    val kind: Int,
    val count: Int,
    val items: Any?,
    val allItems: Any?,
    val expanded: Any?,
) {
    /**
     * List form: items are the strings drawn, allItems is only checked for its size, and expanded
     * holds the toggle state.
     */
    constructor(
        items: List<String>,
        count: Int,
        allItems: List<*>,
        expanded: MutableState<Boolean>,
    ) : this(1, count, items, allItems, expanded)

    /**
     * Slot form: expanded is the click callback handed to the FilterBody button, and a null slot
     * is skipped.
     */
    constructor(
        items: (@Composable () -> Unit)?,
        allItems: (@Composable () -> Unit)?,
        count: Int,
        expanded: () -> Unit,
    ) : this(0, count, items, allItems, expanded)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                ButtonRow.Container {
                    // Passes the callback as the kind-0 payload, so the button shows count in
                    // parentheses when count is positive.
                    FilterBody(count, 0, expanded as () -> Unit).invoke()
                }
                (items as (@Composable () -> Unit)?)?.invoke()
                (allItems as (@Composable () -> Unit)?)?.invoke()
            }

            else -> {
                val allCategories = items as List<String>
                val showAll = expanded as MutableState<Boolean>
                Column(
                    modifier = Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(Spacing.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "نکات برجسته",
                        color = if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.title
                    )

                    // No limit is applied here: every string in items gets its own row.
                    for (tip in allCategories) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "•",
                                color = AppColors.accent,
                                style = TextStyles.body
                            )
                            // weight(1f) gives the tip the remaining width, so long text wraps
                            // beside the bullet instead of pushing it aside.
                            Text(
                                text = tip,
                                color = if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary,
                                style = TextStyles.body,
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }

                    // Expand/Collapse All button
                    if (count > 0 || (showAll.value && (allItems as List<*>).size > 4)) {
                        // The toggle shows when count is positive, or while expanded and allItems
                        // has more than 4 entries. With count 0, expanded, and 6 entries it shows
                        // the collapse text; with count 0 and collapsed it is hidden. A click
                        // inverts showAll, and while collapsed the text includes count followed by
                        // a plus sign.
                        Text(
                            text = if (showAll.value) "نمایش کمتر" else "مشاهده همه (${count}+)",
                            style = TextStyles.caption,
                            color = AppColors.accent,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                                .clickable { showAll.value = !showAll.value }
                                .padding(vertical = 4.dp)
                        )
                    }
                }
            }
        }
    }
}
