/*
 * Renders one row of a lazy list by reading items[index] and passing it, five click callbacks and
 * a padded modifier to TabsComposable.ItemCard. Each callback is stored in its own replace group
 * in the composer's remembered slots. A callback is rebuilt only when the values it captures
 * change or no value is stored yet, so recompositions with the same dto and handlers pass the same
 * lambda instances. The primary callback exists only when DealTypes.supportsPrimaryAction accepts
 * dto.type; otherwise ItemCard gets null. If the caller's flags show that scope and index are
 * unchanged and the composer is skipping, the whole body is skipped.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.Dimens
import app.common.PropertyLinkHandler
import app.tabs.TabsComposable
import network.dto.ContactDto

class DealItemContent(
    val items: List<ContactDto>,
    val onPrimaryAction: (ContactDto) -> Unit,
    val onSecondaryAction: (ContactDto) -> Unit,
    val linkHandler: PropertyLinkHandler,
    val context: Context,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller sent no flags for scope (both bits of 6 clear), the composer is asked: 4
        // marks scope as changed and 2 marks it as unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The same check for index, in the next bit pair: 32 marks index as changed and 16 as
        // unchanged.
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. Equality with 146 needs scope unchanged (2), index
        // unchanged (16), bit 128 set and bit 1 clear; for example, dirty 146 while skipping
        // reuses the previous output.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must lie inside items, because the row is looked up by position on every run.
            val dto = items[index]
            composer.startReplaceGroup(1406056908)
            composer.startReplaceGroup(738097720)
            val empty = Composer.Empty

            // The primary action is only offered for supported item types
            val onPrimaryClick: (() -> Unit)? = if (DealTypes.supportsPrimaryAction(dto.type)) {
                // This group opens only on the supported branch, so the primary callback's
                // remembered slot is kept apart from the other callbacks' slots.
                composer.startReplaceGroup(738100406)
                val invalid = composer.changed(onPrimaryAction) or composer.changedInstance(dto)
                var value = composer.rememberedValue()
                // The callback is rebuilt when onPrimaryAction or dto changed, or on first
                // composition, when the slot still holds Composer.Empty.
                if (invalid || value === empty) {
                    value = ItemCallbackAction(onPrimaryAction, dto, 1)
                    composer.updateRememberedValue(value)
                }
                @Suppress("UNCHECKED_CAST")
                val click = value as () -> Unit
                composer.endReplaceGroup()
                click
            } else null

            composer.endReplaceGroup()
            val itemModifier = app.bridge.FoundationBridge.paddingDefault(Modifier, Dimens.screenPadding, 0.0f, 2)
            composer.startReplaceGroup(738095060)
            val secondaryInvalid = composer.changed(onSecondaryAction) or composer.changedInstance(dto)
            var secondaryValue = composer.rememberedValue()
            if (secondaryInvalid || secondaryValue === empty) {
                secondaryValue = ItemCallbackAction(onSecondaryAction, dto, 2)
                composer.updateRememberedValue(secondaryValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onSecondaryClick = secondaryValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(738106602)
            // The link callback also captures scope. Scope bits 4 force a rebuild; bits 2 skip the
            // composer check, because 2 xor 6 is 4, which is not greater than 4. Only flags that
            // are still undecided, such as 0, which gives 6, ask composer.changed(scope).
            val linkInvalid = composer.changedInstance(dto) or composer.changedInstance(linkHandler) or
                ((((dirty and 14) xor 6) > 4 && composer.changed(scope)) || (dirty and 6) == 4) or
                composer.changedInstance(context)
            var linkValue = composer.rememberedValue()
            if (linkInvalid || linkValue === empty) {
                linkValue = ItemLinkAction(dto, linkHandler, scope, context)
                composer.updateRememberedValue(linkValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onOpenLink = linkValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(738131122)
            // Both context callbacks depend only on dto and context and differ only by their last
            // argument, 0 here and 1 below. Each sits in its own group so that each keeps a
            // separate remembered value.
            val firstContextInvalid = composer.changedInstance(dto) or composer.changedInstance(context)
            var firstContextValue = composer.rememberedValue()
            if (firstContextInvalid || firstContextValue === empty) {
                firstContextValue = ItemContextAction(dto, context, 0)
                composer.updateRememberedValue(firstContextValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onFirstContextAction = firstContextValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(738122701)
            val secondContextInvalid = composer.changedInstance(dto) or composer.changedInstance(context)
            var secondContextValue = composer.rememberedValue()
            if (secondContextInvalid || secondContextValue === empty) {
                secondContextValue = ItemContextAction(dto, context, 1)
                composer.updateRememberedValue(secondContextValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onSecondContextAction = secondContextValue as () -> Unit
            composer.endReplaceGroup()
            // ItemCard takes the callbacks in a fixed order: secondary, link, the two context
            // actions, then the nullable primary.
            TabsComposable.ItemCard(
                dto,
                onSecondaryClick,
                onOpenLink,
                onFirstContextAction,
                onSecondContextAction,
                onPrimaryClick,
                itemModifier,
                composer,
                1572864
            )
            // Closes the group opened right after the index lookup; the inner group opened after
            // it is closed before the modifier is built.
            composer.endReplaceGroup()
        }
    }
}
