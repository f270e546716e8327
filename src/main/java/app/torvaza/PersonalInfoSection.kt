/*
 * Renders one of two layouts, chosen by the constructor used. Selector 0 draws a padded row of
 * four ActionItem tiles with equal weight. Selector 1 draws a single list row with an icon box, a
 * title and subtitle column, and an optional trailing element. The four Any? fields take callbacks
 * under the first constructor and strings or an ImageVector under the second, and invoke casts
 * them back according to selector. A tile's enabled state and the row's clickability both depend
 * on which callbacks are null.
 */
package app.torvaza

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.ActionItem
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.IconResource
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui2.SectionDivider
import app.ui.listing.accentColor
import app.ui2.clipToShape
import app.ui2.iconContainerColor
import app.ui2.primaryContentColor
import app.ui2.secondaryContentColor
import app.ui2.trailingIconColor

/**
 * Personal info section: mode 0 lays out the action row (edit, personal file, Divar, routing),
 * mode 1 a list row with an icon, a title, a subtitle and a trailing label or chevron.
 * [selector] picks the mode.
 */
class PersonalInfoSection : @Composable () -> Unit {
    /**
     * Fixed at construction; any value other than 0 renders the list-row layout.
     */
    val selector: Int
    /**
     * Under the first constructor this is never null, and invoke asserts it with !! for the first
     * tile. Under the second it may be null, which makes the row not clickable and removes the
     * chevron fallback.
     */
    val onPreviewClick: (() -> Unit)?
    val showFileMode: Boolean
    /**
     * Holds the view-file callback in the tile layout and the optional trailing label string in
     * the list-row layout.
     */
    val extra: Any?
    val callbackOrIcon: Any?
    val thirdValue: Any?
    val fourthValue: Any?

    constructor(
        onPreviewClick: () -> Unit,
        showFileMode: Boolean,
        extra: (() -> Unit)?,
        callbackOrIcon: (() -> Unit)?,
        thirdValue: (() -> Unit)?,
        fourthValue: (() -> Unit)?,
    ) {
        selector = 0
        this.onPreviewClick = onPreviewClick
        this.showFileMode = showFileMode
        this.extra = extra
        this.callbackOrIcon = callbackOrIcon
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
    }

    /**
     * The parameter types differ from the first constructor (String, ImageVector), so the argument
     * types alone decide which layout a caller gets.
     */
    constructor(
        showFileMode: Boolean,
        extra: String?,
        onPreviewClick: (() -> Unit)?,
        callbackOrIcon: ImageVector,
        thirdValue: String,
        fourthValue: String,
    ) {
        selector = 1
        this.showFileMode = showFileMode
        this.extra = extra
        this.onPreviewClick = onPreviewClick
        this.callbackOrIcon = callbackOrIcon
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
    }

    @Composable
    override fun invoke() {
        when (selector) {
            0 -> {
                val modifier = Modifier.fillMaxWidth()
                val padding = Spacing.small
                // Spacing.small serves as the padding on both axes and as the gap between tiles.
                Row(
                    modifier = modifier.padding(horizontal = padding, vertical = padding),
                    horizontalArrangement = Arrangement.spacedBy(padding),
                    verticalAlignment = Alignment.Top,
                ) {
                    // This tile is always enabled. Each tile gets weight(1f), so the four share
                    // the row width equally.
                    ActionItem(
                        "\u0648\u06cc\u0631\u0627\u06cc\u0634",
                        IconResource.edit,
                        AppColors.editBackground,
                        AppColors.editContent,
                        true,
                        onPreviewClick!!,
                        Modifier.weight(1f),
                    )
                    // showFileMode picks which of the two strings becomes this tile's title.
                    val title =
                        if (showFileMode) {
                            "\u0645\u0634\u0627\u0647\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc"
                        } else {
                            "\u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc"
                        }
                    // In file mode the tile is enabled only when the view callback exists, and a
                    // click calls it. Otherwise the tile is always enabled and a click calls
                    // onAddFile, which does nothing when it is null. For example, showFileMode =
                    // true with extra = null gives a disabled tile.
                    val onViewFile = extra as (() -> Unit)?
                    val onAddFile = callbackOrIcon as (() -> Unit)?
                    ActionItem(
                        title,
                        IconResource.personalFile,
                        AppColors.fileBackground,
                        AppColors.fileContent,
                        !showFileMode || onViewFile != null,
                        { if (showFileMode) onViewFile?.invoke() else onAddFile?.invoke() },
                        Modifier.weight(1f),
                    )
                    // This tile is enabled exactly when its callback is non-null. The ?.invoke
                    // makes a click with a null callback do nothing.
                    val onDivarClick = thirdValue as (() -> Unit)?
                    ActionItem(
                        "\u062f\u06cc\u0648\u0627\u0631",
                        IconResource.divar,
                        AppColors.divarBackground,
                        AppColors.divarContent,
                        onDivarClick != null,
                        { onDivarClick?.invoke() },
                        Modifier.weight(1f),
                    )
                    // The same rule applies here: the tile is enabled only when fourthValue holds
                    // a callback.
                    val onRoutingClick = fourthValue as (() -> Unit)?
                    ActionItem(
                        "\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc",
                        IconResource.routing,
                        AppColors.routingBackground,
                        AppColors.routingContent,
                        onRoutingClick != null,
                        { onRoutingClick?.invoke() },
                        Modifier.weight(1f),
                    )
                }
            }

            else -> {
                val modifier = Modifier.fillMaxWidth()
                Column(modifier = modifier) {
                    // In this layout showFileMode only controls whether a divider is drawn above
                    // the row.
                    if (showFileMode) {
                        SectionDivider()
                    }
                    // clickable is added only when onPreviewClick is non-null. It comes before
                    // defaultMinSize and padding, so the touch area covers the minimum height and
                    // the vertical padding.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .then(onPreviewClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
                                .defaultMinSize(minHeight = Spacing.rowMinHeight)
                                .padding(vertical = Spacing.small),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.large),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The clip is applied before the background, so the fill follows the
                        // container shape and not the square bounds.
                        Box(
                            modifier =
                                Modifier
                                    .size(36.dp)
                                    .clipToShape(AppShapes.iconContainer)
                                    .background(iconContainerColor()),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                callbackOrIcon as ImageVector,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = secondaryContentColor(),
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(Spacing.tiny),
                        ) {
                            // The title is limited to one line and the subtitle below to two, and
                            // both cut off with an ellipsis.
                            val label = thirdValue as String
                            Text(
                                label,
                                color = primaryContentColor(),
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.itemTitle,
                            )
                            Text(
                                fourthValue as String,
                                color = secondaryContentColor(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyles.itemSubtitle,
                            )
                        }
                        // A trailing label wins over the chevron shown for clickable rows
                        val trailingLabel = extra as String?
                        if (trailingLabel != null) {
                            // When a label is present it takes the accent color and replaces the
                            // chevron, even on a clickable row.
                            Text(
                                trailingLabel,
                                color = accentColor(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.itemSubtitle,
                            )
                        } else if (onPreviewClick != null) {
                            // The chevron appears only when there is no label and onPreviewClick
                            // is non-null. A row with neither shows nothing after the text column.
                            Icon(IconResource.chevron, contentDescription = null, tint = trailingIconColor())
                        }
                    }
                }
            }
        }
    }
}
