/*
 * Renders one of two Compose layouts from a single class. One is a list row with an icon, title,
 * subtitle, an optional card of items and trailing content. The other is a sheet header with a
 * title, a value group, a close button, a description and action buttons. Each secondary
 * constructor fixes type through the private primary constructor (0 for the row, 1 for the header)
 * and fills only its own layout's fields. An instance is called like a composable through invoke,
 * which branches on type and reads just that layout's fields.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.ColorPalette
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.IconsKt
import app.ui.listing.ItemHolder
import app.ui.listing.ListingScreens
import app.ui.screens2.ScreenComposablesKt

/**
 * The primary constructor is private, so type can only be 0 or 1, as set by the two secondary
 * constructors; invoke has no branch for any other value.
 */
class ScreenContentLambda2 private constructor(val type: Int) {
    // type 0: list row
    private var items: List<Any?> = emptyList()
    /**
     * Used twice in the row: as the fill of the icon square and as the color of the items card.
     */
    private var backgroundColor: Color = Color.Unspecified
    private var subtitle: String = ""
    private var title: String = ""
    /**
     * iconRes and icon are alternatives; when both are set, the drawable resource wins and the
     * vector is ignored.
     */
    private var iconRes: Int? = null
    private var icon: ImageVector? = null
    /**
     * Tints the vector icon and colors every item line in the card; it is not passed to the
     * resource icon.
     */
    private var tint: Color = Color.Unspecified
    /**
     * The empty default only remains on header instances, which never call it; the row constructor
     * always supplies a value.
     */
    private var trailingContent: @Composable () -> Unit = {}

    // type 1: sheet header
    private lateinit var listing: ItemHolder
    /**
     * A null callback marks that action as absent; the header shows its button row only when at
     * least one callback is non-null.
     */
    private var onChainselected: (() -> Unit)? = null
    private var onConfiguration: (() -> Unit)? = null
    private var onClick: (() -> Unit)? = null
    private var onReload: (() -> Unit)? = null
    /**
     * Both colors are passed unchanged to ListingScreens.showRowGroup for the header's value
     * group.
     */
    private var contentColor: Color = Color.Unspecified
    private var borderColor: Color = Color.Unspecified
    private var onClose: () -> Unit = {}

    constructor(
        listing: ItemHolder,
        onChainselected: (() -> Unit)?,
        onConfiguration: (() -> Unit)?,
        onClick: (() -> Unit)?,
        onReload: (() -> Unit)?,
        contentColor: Color,
        borderColor: Color,
        onClose: () -> Unit
    ) : this(1) {
        // listing is lateinit and assigned only here, so only type 1 instances hold it; invoke
        // reads it solely in the type 1 branch, so rows never hit an uninitialized-property error.
        this.listing = listing; this.onChainselected = onChainselected; this.onConfiguration = onConfiguration
        this.onClick = onClick; this.onReload = onReload
        this.contentColor = contentColor; this.borderColor = borderColor; this.onClose = onClose
    }

    constructor(
        items: List<Any?>,
        backgroundColor: Color,
        subtitle: String,
        title: String,
        iconRes: Int?,
        icon: ImageVector?,
        tint: Color,
        trailingContent: @Composable () -> Unit
    ) : this(0) {
        // Only row fields are set here; the header fields, including the lateinit listing, stay
        // unset, and the type 0 branch never reads them.
        this.items = items; this.backgroundColor = backgroundColor; this.subtitle = subtitle; this.title = title
        this.iconRes = iconRes; this.icon = icon; this.tint = tint; this.trailingContent = trailingContent
    }

    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                // The weighted text column takes the width left over after the trailing box, which
                // keeps its natural size at the end.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = Spacing.large,
                        top = Spacing.medium,
                        end = Spacing.large,
                        bottom = Spacing.medium
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f).padding(end = Spacing.small),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A fixed 32 dp square filled with backgroundColor; when neither
                                // icon is set it still appears as an empty colored tile.
                                Box(
                                    modifier = Modifier.size(32.dp).background(backgroundColor, AppShapes.icon),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Copying the mutable properties into locals lets the null
                                    // checks smart-cast them, which Kotlin does not allow for var
                                    // properties.
                                    val resId = iconRes
                                    val vector = icon
                                    if (resId != null) {
                                        IconsKt.ResourceIcon(resId = resId, size = 18)
                                    } else if (vector != null) {
                                        Icon(
                                            imageVector = vector,
                                            contentDescription = null,
                                            modifier = Modifier.size(16.dp),
                                            tint = tint
                                        )
                                    }
                                }
                                // The title is limited to one line and the subtitle below to two,
                                // each ending in an ellipsis when longer.
                                Text(
                                    text = title,
                                    color = AppColors.ColorPrimary,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyles.title
                                )
                            }
                            Text(
                                text = subtitle,
                                color = AppColors.ColorSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyles.body
                            )
                        }
                        // The card is drawn only for a non-empty list; an empty list adds neither
                        // the Surface nor its top padding.
                        if (items.isNotEmpty()) {
                            Surface(
                                modifier = Modifier.padding(top = Spacing.medium),
                                shape = AppShapes.card,
                                color = backgroundColor,
                                shadowElevation = SizeTokens.elevation
                            ) {
                                Column {
                                    // Each element is shown through toString, so a null element
                                    // appears as the text null, and a list of three entries gives
                                    // three stacked lines.
                                    items.forEach { item -> Text(text = item.toString(), color = tint) }
                                }
                            }
                        }
                    }
                    Box(contentAlignment = Alignment.Center) {
                        trailingContent()
                    }
                }
            }
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(Spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(Spacing.small)
                ) {
                    // The title takes weight 1f, so the value group and close button keep their
                    // own width and the title is the part that truncates.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Title and description choose their colors from isSystemInDarkTheme,
                        // which is read again on each recomposition.
                        Text(
                            text = listing.title,
                            modifier = Modifier.weight(1f),
                            color = if (isSystemInDarkTheme()) ColorPalette.DarkPrimary else AppColors.ColorPrimary,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.title
                        )
                        // Renders listing.values between the title and the close button, using the
                        // colors given to the header constructor.
                        ListingScreens.showRowGroup(listing.values, contentColor, borderColor)
                        TextButton(onClick = onClose) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                    // A blank description, for example one made only of spaces, becomes null here,
                    // so no empty text line or extra spacing is added.
                    val description = listing.description.takeIf { it.isNotBlank() }
                    if (description != null) {
                        Text(
                            text = description,
                            color = if (isSystemInDarkTheme()) ColorPalette.DarkSecondary else AppColors.ColorSecondary,
                            style = TextStyles.body
                        )
                    }
                    if (onChainselected != null || onConfiguration != null || onClick != null || onReload != null) {
                        // Missing actions fall back to a no-op
                        ScreenComposablesKt.ActionButtons(
                            onChainselected ?: remember<() -> Unit> { {} },
                            onConfiguration ?: remember<() -> Unit> { {} },
                            onClick ?: remember<() -> Unit> { {} },
                            onReload ?: remember<() -> Unit> { {} }
                        )
                    }
                }
            }
        }
    }
}
