/*
 * Draws a full-width row of four filter chips, one per ownership type, each showing a label and a
 * count, and reports taps through onSelect. The class is a two-argument function that takes a
 * Composer and change flags, so the composition runtime calls it in place of a composable
 * function. The row is built by hand. It opens a reusable layout node, creates or reuses it, then
 * sets the measure policy, composition locals, key hash and modifier. After that it emits the
 * chips as children and closes the node. These steps must keep this order so that the node's start
 * and end calls and the group calls stay balanced.
 */
package app.crm.propertymap

import app.bridge.UiBridge
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.crm.propertymap.OwnerSelectLambda as ActionLambda
import app.futures.concat
import app.ui.listing.ListingComponents
import app.ui.listing.ListingModifiers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class OwnerFilterRow(
    @JvmField val personalCount: Int,
    @JvmField val consultantCount: Int,
    @JvmField val disguisedCount: Int,
    @JvmField val selectedType: OwnershipType,
    @JvmField val onSelect: (OwnershipType) -> Unit
) : Function2<Any?, Any?, Any?> {
    
    /**
     * Both arguments arrive untyped and are cast. An argument that is not a Composer or a Number
     * throws ClassCastException, and the method always returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The body runs unless the low two bits of changed equal 2 and composer.skipping returns true;
        // in that case only composer.skipToGroupEnd() is called.
        if ((changed and 3) != 2 || !composer.skipping) {
            val modifier = ListingModifiers.rowSpacing(composer)
            val modifierC = app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
            // The modifier chain fills the full width, adds the rowSpacing modifier, then applies
            // padding from Spacing.horizontalPadding and Spacing.itemSpacing.
            val modifierL = app.bridge.padding(
                ListingModifiers.combine(modifierC, modifier), 
                Spacing.horizontalPadding, 
                Spacing.itemSpacing
            )
            
            // Children are laid out side by side with Spacing.itemSpacing gaps between them and
            // are aligned to the top.
            val measurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(
                app.bridge.spacedBy(Spacing.itemSpacing), 
                androidx.compose.ui.Alignment.Top, 
                composer, 
                6
            )
            
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val modifierD = app.bridge.UiBridge.materializeModifier(composer, modifierL)
            
            val factoryObj = app.bridge.UiBridge.Constructor
            
            // The node calls below need an Applier, so without one invalidApplier is called and
            // the method throws before any node is opened.
            if (composer.applier !is Applier<*>) {
                RuntimeBridge.invalidApplier()
                throw NullPointerException()
            }
            
            composer.startReusableNode()
            // When composer.inserting is true the node is created from factoryObj. Otherwise the
            // existing one is reused through k0().
            if (composer.inserting) {
                composer.createNode(factoryObj)
            } else {
                composer.useNode()
            }
            
            // These setters act on the node that startReusableNode opened, so they must run after
            // createNode or useNode.
            RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
            RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
            
            val setterObj = app.bridge.UiBridge.SetCompositeKeyHash
            // The hash is written when the node is new or when the stored value differs from the
            // current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setterObj)
            }
            
            RuntimeBridge.set(composer, modifierD, app.bridge.UiBridge.SetModifier)
            // This group is closed after the loop, and endNode follows it.
            composer.startReplaceGroup(1450193391)
            
            // Each option: ownership type, label and its count
            val options = listOf(
                Triple(OwnershipType.ALL, "همه", personalCount + consultantCount + disguisedCount),
                Triple(OwnershipType.PERSONAL, "مالک", personalCount),
                Triple(OwnershipType.CONSULTANT, "مشاور", consultantCount),
                Triple(OwnershipType.DISGUISED, "پنهان", disguisedCount)
            )
            
            for (option in options) {
                val type = option.first
                val label = option.second
                val count = option.third
                
                // The chip text is the label, one space, then the count after
                // TextFormatter.formatDigits.
                val item = concat(label, " ", TextFormatter.formatDigits(count.toString()))
                // A chip is checked only when selectedType equals its type.
                val checked = selectedType == type
                
                composer.startReplaceGroup(-2099594422)
                val keysChanged = composer.changed(onSelect) or composer.changed(type)
                var lambdaCache = composer.rememberedValue()
                
                // The callback is rebuilt only when onSelect or type reported a change, or when
                // the cached slot holds Composer.Empty. Otherwise the stored ActionLambda is reused, so
                // each chip keeps the same callback instance across passes.
                if (keysChanged || lambdaCache === Composer.Empty) {
                    val callback = ActionLambda(onSelect, 5, type)
                    composer.updateRememberedValue(callback)
                    lambdaCache = callback
                }
                val callback = lambdaCache as () -> Unit
                composer.endReplaceGroup()
                
                ListingComponents.showFilterChip(item, checked, callback, null, composer, 0)
            }
            
            composer.endReplaceGroup()
            // This closes the node opened by startReusableNode, so every chip emitted above
            // becomes its child.
            composer.endNode()
        } else {
            // When the call is skipped, the row from the previous pass is kept unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
