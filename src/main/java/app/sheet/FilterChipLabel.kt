/*
 * Emits a full-width Row node directly through the Composer and fills it with an optional icon and
 * a text label, both drawn with the same tint value. The row centres its children on both axes.
 * Its node is created on first insertion and reused on recomposition, with the measure policy,
 * composition locals, key hash and modifier written onto it before any child is emitted. The
 * label's font weight follows isSelected.
 */
package app.sheet

import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/** Row content of a filter chip: an optional leading icon followed by the label, bold when selected. */
@OptIn(InternalComposeApi::class)
internal class FilterChipLabel(
    val showIcon: Boolean,
    val tint: Long,
    val isSelected: Boolean,
    val label: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        // When the changed flags report no new arguments and the composer allows skipping, the
        // previously emitted row is kept as it is.
        if (((rawChanged as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val rowModifier = app.bridge.FoundationBridge.padding(
                app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f), Spacing.chipPadding.value, 8f
            )
            val measurePolicy = app.bridge.FoundationBridge.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterVertically, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
            val constructor = app.bridge.UiBridge.Constructor
            // Node emission needs an Applier; otherwise RuntimeBridge.invalidApplier is called and
            // the method aborts with an exception.
            if (composer.applier !is Applier<*>) {
                RuntimeBridge.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
            RuntimeBridge.set(composer, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
            val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
            // The key hash is remembered in the slot table, so it is written to the node only on
            // insertion or when it differs from the last stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
            }
            RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
            // The conditional icon sits in its own replace group, which keeps the label after it
            // at a stable slot position whether showIcon is true or false.
            composer.startReplaceGroup(1981163334)
            val showIcon = this.showIcon
            val tint = this.tint
            if (showIcon) {
                // The icon is sized 14 and padded by 4 on a single edge only, which separates it
                // from the label; it has no content description.
                app.bridge.Material3Bridge.Icon(
                    Typography.chipIcon, null,
                    app.bridge.FoundationBridge.paddingDefault(
                        app.bridge.FoundationBridge.size(modifier, 14f), 0.0f, 0.0f, 4f, 0.0f, 11
                    ),
                    tint, composer, 438, 0
                )
            }
            composer.endReplaceGroup()
            val style = TextStyles.chipLabel
            val weight = if (isSelected) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.SemiBold
            app.bridge.Material3Bridge.Text(
                label, null, tint, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                0, 1572864, 65498
            )
            // Ends the row node opened by startReusableNode; the icon and text emitted above
            // become its children, so they must stay between the two calls.
            composer.endNode()
        }
        return Unit
    }
}
