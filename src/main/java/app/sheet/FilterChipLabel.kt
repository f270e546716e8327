package app.sheet

import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import common.applyCompositeKeyHash
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/** Row content of a filter chip: an optional leading icon followed by the label, bold when selected. */
internal class FilterChipLabel(
    val showIcon: Boolean,
    val tint: Long,
    val isSelected: Boolean,
    val label: String,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        // Skips recomposition when the changed bits report no change and the composer allows
        // skipping, so the row keeps its previous layout.
        if (((rawChanged as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = a0.n_2.b
            // The row fills the full width at fraction 1.0, with chip padding and an 8 spacing
            // between children.
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), Spacing.chipPadding, 8f
            )
            val measurePolicy = v.l0_2.b(v.n_2.d, a0.b_2.r, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = a0.a_2.d(composer, rowModifier)
            val constructor = z0.j_2.b
            // The row can only be emitted into the expected applier type; any other applier aborts
            // before a node is created.
            if (composer.applier !is Applier<*>) {
                RuntimeBridge.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and its properties are updated below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeBridge.set(composer, measurePolicy, z0.j_2.f)
            RuntimeBridge.set(composer, localMap, z0.j_2.e)
            val setKeyHash = z0.j_2.g
            // The composite key hash is written only on insert or when the stored value differs,
            // which avoids redundant writes on recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            RuntimeBridge.set(composer, materialized, z0.j_2.d)
            // The icon sits in its own group so that toggling showIcon does not shift the slots of
            // the label that follows.
            composer.startReplaceGroup(1981163334)
            val showIcon = this.showIcon
            val tint = this.tint
            if (showIcon) {
                // The icon is 14 in size with 4 of end padding, and shares the label tint.
                K.f1_2.b(
                    Typography.chipIcon, null,
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.j(modifier, 14f), 0.0f, 0.0f, 4f, 0.0f, 11
                    ),
                    tint, composer, 438, 0
                )
            }
            composer.endReplaceGroup()
            val style = TextStyles.chipLabel
            // Only the font weight depends on selection; the colour and style stay the same for
            // selected and unselected chips.
            val weight = if (isSelected) N0.y_2.o else N0.y_2.n
            K.g4_2.b(
                label, null, tint, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                0, 1572864, 65498
            )
            composer.endNode()
        }
        return kotlin.Unit
    }
}
