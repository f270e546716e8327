/*
 * Draws one of two Compose layouts from a single function object that the runtime calls with a
 * Composer and a changed-bits mask. Each constructor fixes mode and stores its arguments in the
 * same untyped fields, so a field means something different in each mode, and invoke casts each
 * field back to the type its constructor stored. Mode 0 lays out a heading, a text input, an
 * action row and, when a discount preview exists, an amount badge. Mode 1 lays out a row with a
 * colored dot, up to three text lines and a tinted icon. Every field is a val, so new values need
 * a new instance.
 */
package app.advisor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dashboard2.ItemStateCoroutine
import app.dashboard2.color
import app.dashboard2.containerColor
import app.dashboard2.UiState
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.InfoCard
import app.ui.listing.KeyEventUtils
import app.ui.listing.ListingScreens
import network.dto.ShopDiscountPreviewData

// mode 0: discount code section, mode 1: list row with indicator and icon
class ContentDialogComposable : (Composer, Int) -> Unit {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke's else branch treats any value
     * other than 0 as mode 1.
     */
    val mode: Int
    /**
     * Holds the text-input content in mode 0 and the main row text in mode 1.
     */
    val text: String
    /**
     * Holds the text-change function in mode 0 and a UiState in mode 1; it is typed Any? and only
     * cast back inside invoke.
     */
    val callback: Any?
    val isEnabled: Boolean
    /**
     * Holds a nullable ShopDiscountPreviewData in mode 0 and a non-null ItemStateCoroutine in mode
     * 1; title likewise holds onDelete in mode 0 and the onReset string in mode 1.
     */
    val data: Any?
    val title: Any?
    val isLoading: Boolean
    /**
     * Holds the onViewDiscount function in mode 0 and the caption string in mode 1.
     */
    val extra: Any?

    constructor(
        text: String,
        onTextChange: (String) -> Unit,
        expanded: Boolean,
        preview: ShopDiscountPreviewData?,
        onDelete: () -> Unit,
        creating: Boolean,
        onViewDiscount: () -> Unit
    ) {
        // expanded goes into isEnabled, which invoke uses to disable the input and swap the button
        // label; creating goes into isLoading.
        mode = 0
        this.text = text
        this.callback = onTextChange
        this.isEnabled = expanded
        this.data = preview
        // onDelete is stored in title, which invoke passes to ActionButton as its click action.
        this.title = onDelete
        this.isLoading = creating
        // onViewDiscount is stored in extra, which invoke passes to the TextAction that appears
        // only when a preview exists.
        this.extra = onViewDiscount
    }

    /**
     * What each argument controls follows from invoke, not from its name: onComplete selects the
     * compact sizes, isActive dims the row, and the three strings become the main, secondary and
     * caption texts.
     */
    constructor(
        onComplete: Boolean,
        isActive: Boolean,
        requestCode: UiState,
        result: ItemStateCoroutine,
        onSnackbar: String,
        onReset: String,
        extra2: String
    ) {
        mode = 1
        this.isEnabled = onComplete
        this.isLoading = isActive
        this.callback = requestCode
        this.data = result
        this.text = onSnackbar
        this.title = onReset
        this.extra = extra2
    }

    /**
     * Both branches run inside app.ui2.render with the given composer and start with the same skip
     * test.
     */
    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        when (mode) {
            0 -> {
                // If the low two bits of changed equal 2 and the composer is skipping, the group
                // is skipped. For example, changed = 6 gives 6 and 3 = 2 and can skip, while
                // changed = 1 gives 1 and always recomposes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Column(
                        modifier = Modifier.padding(Spacing.cardPadding),
                        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)
                    ) {
                        // The color pair is picked on each composition from
                        // ListingScreens.isDarkTheme(), and every themed text below follows the
                        // same pattern.
                        Text(
                            text = "\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641",
                            color = if (ListingScreens.isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.title
                        )
                        Text(
                            text = "\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u2014 \u062f\u0631 \u0635\u0648\u0631\u062a \u062f\u0627\u0634\u062a\u0646 \u06a9\u062f\u060c \u0642\u0628\u0644 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0639\u0645\u0627\u0644 \u06a9\u0646\u06cc\u062f",
                            color = if (ListingScreens.isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                            style = TextStyles.body
                        )
                        // The input is enabled only while isEnabled is false, so constructing with
                        // expanded = true locks the field.
                        @Suppress("UNCHECKED_CAST")
                        KeyEventUtils.TextInput(
                            text,
                            callback as (String) -> Unit,
                            label = "\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641",
                            enabled = !isEnabled
                        )
                        // A nullable cast, because mode 0 accepts a null preview; null hides both
                        // the TextAction and the badge.
                        val preview = data as ShopDiscountPreviewData?
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label switches between two fixed strings on isEnabled. isLoading
                            // and isEnabled are passed to ActionButton unchanged, with null as the
                            // last argument.
                            @Suppress("UNCHECKED_CAST")
                            ActionButton(
                                if (isEnabled) "\u2026" else "\u0627\u0639\u0645\u0627\u0644",
                                title as () -> Unit,
                                isLoading,
                                isEnabled,
                                null
                            )
                            if (preview != null) {
                                @Suppress("UNCHECKED_CAST")
                                TextAction("\u062d\u0630\u0641", extra as () -> Unit)
                            }
                        }
                        if (preview != null) {
                            // For example, with discountedTotal null, originalTotal 100 and
                            // finalTotal 80, total is 100 and the badge shows 100 and 80. If
                            // finalTotal is also 100, or is null, no badge appears. If both totals
                            // are null, the check below skips the badge as well.
                            val total = preview.discountedTotal ?: preview.originalTotal
                            if (total != null) {
                                val payable = preview.finalTotal
                                // badge only when the payable amount differs from the total
                                if (payable != null && total != payable) {
                                    // The badge uses the highlight color at 55% alpha behind the
                                    // two amounts.
                                    Surface(
                                        shape = SizeTokens.badgeShape,
                                        color = AppColors.highlight.copy(alpha = 0.55f)
                                    ) {
                                        DiscountAmountRow(total, payable)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mode 1 is set only by the second constructor, whose result parameter is a
                    // non-null ItemStateCoroutine, so this cast matches what was stored.
                    val item = data as ItemStateCoroutine
                    // When isEnabled is true, the row uses a 56 dp minimum height and 12 dp
                    // vertical padding. Otherwise it uses Spacing.rowHeight and 14 dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = if (isEnabled) 56.dp else Spacing.rowHeight)
                            .padding(horizontal = 14.dp, vertical = if (isEnabled) 12.dp else 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.rowGap),
                        verticalAlignment = Alignment.Top
                    ) {
                        // There are three cases. When not loading and callback is UiState.Action,
                        // the dot takes the item's own color. When not loading with any other
                        // state, it takes the theme accent. When loading, it takes muted text at
                        // 45% alpha. The && short-circuits, so callback is cast only when
                        // isLoading is false.
                        val indicatorColor = if (!isLoading && callback as UiState == UiState.Action) {
                            item.color
                        } else if (!isLoading) {
                            if (ListingScreens.isDarkTheme()) DarkColors.accent else AppColors.accent
                        } else {
                            (if (ListingScreens.isDarkTheme()) DarkColors.textMuted else AppColors.textMuted)
                                .copy(alpha = 0.45f)
                        }
                        // An 8 dp circle, pushed 5 dp down from the row top that Alignment.Top
                        // aligns to.
                        Box(
                            KeyEventUtils.clipShape(Modifier.padding(top = 5.dp).size(8.dp), CircleShape)
                                .background(indicatorColor)
                        )
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(3.dp)
                        ) {
                            // While isLoading, the main text drops to normal weight at 82% alpha;
                            // otherwise it is SemiBold at full color. Two lines at most, then an
                            // ellipsis.
                            Text(
                                text = text,
                                color = if (isLoading) {
                                    (if (ListingScreens.isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary)
                                        .copy(alpha = 0.82f)
                                } else {
                                    if (ListingScreens.isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary
                                },
                                fontWeight = if (isLoading) FontWeight.Normal else FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyles.title
                            )
                            val subtitle = title as String
                            // isBlank is true for an empty or whitespace-only string, so such a
                            // subtitle adds no line or gap.
                            if (!subtitle.isBlank()) {
                                Text(
                                    text = subtitle,
                                    color = if (ListingScreens.isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = TextStyles.body
                                )
                            }
                            // The caption is always drawn, even when empty, and is cut to one
                            // line.
                            Text(
                                text = extra as String,
                                color = if (ListingScreens.isDarkTheme()) DarkColors.textMuted else AppColors.textMuted,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.caption
                            )
                        }
                        // The icon tile is 32 dp when isEnabled is true and 36 dp otherwise,
                        // clipped to SizeTokens.iconShape and filled with the item's container
                        // color.
                        Box(
                            modifier = KeyEventUtils.clipShape(
                                Modifier.size(if (isEnabled) 32.dp else 36.dp),
                                SizeTokens.iconShape
                            ).background(item.containerColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // A null contentDescription leaves the icon without an accessibility
                            // label. The icon is 16 or 18 dp on the same isEnabled switch and is
                            // tinted like the Action-state dot.
                            Icon(
                                imageVector = item.icon,
                                contentDescription = null,
                                modifier = Modifier.size(if (isEnabled) 16.dp else 18.dp),
                                tint = item.color
                            )
                        }
                    }
                }
            }
        }
    }
}
