/*
 * Renders one row of a lazy list of listings and picks its layout by variant: 0 draws the item
 * through ActionUtils.render, and any other value draws a padded LayoutUtils.listingCard. Each
 * invoke reads items[position] and builds that row's click callbacks. It stores them in the
 * composer's remembered slots, so the same callback objects survive recompositions until their
 * inputs change. The start and end replace-group calls must stay balanced and in the same order,
 * because remembered values are looked up by their position inside these groups.
 */
package app.filing

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ContextAction
import app.chat.ui.StringValueCallback
import app.dashboard2.LayoutUtils
import app.dossier.share.Spacing
import kotlin.jvm.internal.Lambda
import network.dto.ListingDto

/**
 * One instance serves every row of the list it was built with, so position must be a valid index
 * into items or the lookup throws.
 */
class ListItemRenderer(
    val items: List<ListingDto>,
    val onAction: (ListingDto) -> Unit,
    val context: Context,
    val variant: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, position: Int, composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Builds change bits from the caller's flags. When flags say nothing about scope
                // or position, the composer is asked, and 4 or 32 marks a change while 2 or 16
                // marks none. For example, flags 128 with both unchanged gives 2|128|16 = 146, and
                // 146 and 0x93 is 146, so the row is skipped while the composer is skipping. A
                // changed scope gives 148, which masks to 144, and the row is redrawn.
                var dirty = if ((flags and 6) == 0) (if (composer.changed(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[position]
                    composer.startReplaceGroup(-1355488913)
                    composer.startReplaceGroup(926109266)
                    // The callback is rebuilt only when onAction or the item instance differs from
                    // the last composition. Otherwise the remembered one is reused, which keeps
                    // the argument passed on stable.
                    val callbackChanged = composer.changed(onAction) or composer.changedInstance(item)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === Composer.Empty) {
                        callback = StringValueCallback(onAction, item, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as () -> Unit
                    composer.endReplaceGroup()
                    ActionUtils.render(item, onClick, context, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                var dirty = if ((flags and 6) == 0) (if (composer.changed(scope)) 4 else 2) or flags else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[position]
                    composer.startReplaceGroup(-84768400)
                    composer.startReplaceGroup(-418373888)
                    val callbackChanged = composer.changed(onAction) or composer.changedInstance(item)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === Composer.Empty) {
                        callback = StringValueCallback(onAction, item, 2)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as () -> Unit
                    composer.endReplaceGroup()
                    // A blank link is treated as no link
                    val link = item.shareLink?.takeIf { it.isNotBlank() }
                    var onLinkClick: (() -> Unit)? = null
                    // This outer group opens whether or not a link exists, so the item-action
                    // callback below keeps the same slot position when the link appears or
                    // disappears.
                    composer.startReplaceGroup(-418369660)
                    // With no usable link, onLinkClick stays null and is passed to the card as
                    // null.
                    if (link != null) {
                        composer.startReplaceGroup(-1631018889)
                        val linkChanged = composer.changedInstance(context) or composer.changed(link)
                        var linkCallback = composer.rememberedValue()
                        if (linkChanged || linkCallback === Composer.Empty) {
                            linkCallback = ContextAction(context, 7, link)
                            composer.updateRememberedValue(linkCallback)
                        }
                        onLinkClick = linkCallback as () -> Unit
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-418359196)
                    // Keyed on context and item, so a different entry arriving at this position
                    // gets a fresh action.
                    val itemActionChanged = composer.changedInstance(context) or composer.changedInstance(item)
                    var itemCallback = composer.rememberedValue()
                    if (itemActionChanged || itemCallback === Composer.Empty) {
                        itemCallback = ContextAction(context, 8, item)
                        composer.updateRememberedValue(itemCallback)
                    }
                    val onItemAction = itemCallback as () -> Unit
                    composer.endReplaceGroup()
                    // The card receives the click, optional link and item-action callbacks
                    // together with the screen's horizontal padding.
                    LayoutUtils.listingCard(
                        item,
                        onClick,
                        onLinkClick,
                        onItemAction,
                        null,
                        Modifier.padding(horizontal = Spacing.screenHorizontal),
                        composer,
                        196608,
                        16
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
