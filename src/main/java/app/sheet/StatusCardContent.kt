/*
 * Draws a status card body in one of two layouts chosen by variant, using four optional strings
 * held in fields. Variant 0 emits a padded column with the title, the subtitle, the amount label
 * in the highlight color, and an activity line that appears only for a non-blank lastActivity. Any
 * other variant emits a full-width row holding a round avatar with the title's first character,
 * then a weighted column with the title, an optional subtitle and a horizontally scrolling row for
 * amountLabel and lastActivity. Every layout node goes through the same steps: check the applier,
 * start a reusable node, create or reuse it, set measure policy, locals, key hash and modifier,
 * emit its children, then end the node.
 */
package app.sheet

import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class StatusCardGeneratedStub(
    @JvmField val variant: Int,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val amountLabel: String?,
    @JvmField val lastActivity: String?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit from both branches. composerObj must be a Composer and changed a Number, since
     * both are cast without checks.
     */
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                // For the check below, changed 2 gives 2 and 3 equal to 2, so the body is skipped
                // if the composer is skipping. Changed 0 or 3 gives 0 or 3, and the body runs.
                val composer = composerObj as Composer
                // Skipping is taken only when both the mask says nothing changed and composer.skipping
                // agrees; otherwise everything below is emitted again.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padded column: title, subtitle, amount and the optional last activity line
                    val modifier = app.bridge.FoundationBridge.padding(androidx.compose.ui.Modifier, Spacing.contentPadding)
                    // Children are spaced 4 apart and aligned to the start edge.
                    val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(4f), androidx.compose.ui.Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                    val constructor = app.bridge.UiBridge.Constructor
                    // The throw after invalidApplier means the node operations below run only with
                    // an Applier.
                    if (composer.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // When composer.inserting is set a new node is created with the constructor;
                    // otherwise the existing node is reused and only its properties are updated
                    // below.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The key hash is set on insertion and again whenever the remembered value
                    // differs from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    // The title uses the SemiBold weight with no explicit style, and is passed
                    // through whether or not it is null.
                    app.bridge.Material3Bridge.Text(title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196608, 0, 131038)
                    val bodyStyle = TextStyles.body
                    app.bridge.Material3Bridge.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                        1572864, 65534)
                    val amountColor = AppColors.highlight
                    // The amount label is emitted without any null check and drawn in
                    // AppColors.highlight with the body style, unlike the guarded activity line
                    // below.
                    app.bridge.Material3Bridge.Text(this.amountLabel, null, amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 384, 1572864, 65530)
                    // The replace group wraps the conditional line, so the composer keeps the same
                    // group around it whether the line is present or not.
                    composer.startReplaceGroup(562552846)
                    val lastActivity = this.lastActivity
                    // The activity line is left out when lastActivity is null or blank according
                    // to StringsKt.isBlank.
                    if (lastActivity != null && !lastActivity.isBlank()) {
                        // The shown text is a fixed prefix followed by the lastActivity value.
                        app.bridge.Material3Bridge.Text("آخرین فعالیت: $lastActivity",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                            1572864, 65534)
                    }
                    composer.endReplaceGroup()
                    // Closes the padded column opened with startReusableNode above.
                    composer.endNode()
                }
                return kotlin.Unit
            }
            else -> {
                val composer = composerObj as Composer
                // Same skip rule as variant 0: only bits 3 of changed are compared with 2.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width row: avatar, title/subtitle column and chips
                    val companion = androidx.compose.ui.Modifier
                    val rowModifier = app.bridge.FoundationBridge.fillMaxWidth(companion, 1.0f)
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    // The outer row spaces its children 12 apart and centers them vertically.
                    val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(12f), centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                    val constructor = app.bridge.UiBridge.Constructor
                    // The applier check is computed once here and reused for the avatar box, the
                    // column and the chips row, since all four nodes use the same composer.
                    val validApplier = composer.applier is Applier<*>
                    if (!validApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setter objects are read once into locals and reused by each nested node
                    // below.
                    val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                    RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = app.bridge.UiBridge.SetModifier
                    RuntimeBridge.set(composer, rowMaterialized, setModifier)

                    // Round avatar showing the first character of the title
                    val avatarModifier = app.bridge.UiBridge.clip(app.bridge.FoundationBridge.size(companion, 44f), androidx.compose.foundation.shape.CircleShape)
                    // The accent color fills the avatar and is also passed, with onAccent, to the
                    // amountLabel call further down.
                    val accent = AppColors.accent
                    // The background is applied after the circle clip, so the RectangleShape fill
                    // is cut to the circle.
                    val avatarBackground = app.bridge.FoundationBridge.background(avatarModifier, accent, androidx.compose.ui.graphics.RectangleShape)
                    // The box centers the initial inside the 44-size avatar.
                    val boxPolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = app.bridge.UiBridge.materializeModifier(composer, avatarBackground)
                    if (!validApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, boxPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, boxMaterialized, setModifier)
                    val title = this.title
                    // The avatar shows the first character picked by firstOrNull; when that gives
                    // null, for example with an empty or null title, "?" is shown.
                    val initial = title?.firstOrNull()?.toString() ?: "?"
                    val initialWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    val onAccent = AppColors.onAccent
                    app.bridge.Material3Bridge.Text(initial, null, onAccent, 0L, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196992, 0, 131034)
                    // Closes the avatar box, so the following column becomes the next child of the
                    // outer row.
                    composer.endNode()

                    // Weighted column with title and optional subtitle
                    val columnModifier = app.bridge.FoundationBridge.weight(1.0f)
                    // Children stack from the top with no spacing and align to the start edge.
                    val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = app.bridge.UiBridge.materializeModifier(composer, columnModifier)
                    if (!validApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, columnPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, columnMaterialized, setModifier)
                    val typographyLocal = app.bridge.Material3Bridge.LocalTypography
                    // The title style comes from the current Typography composition local, read
                    // with consume, rather than from TextStyles.
                    val titleStyle = (composer.consume(typographyLocal) as androidx.compose.material3.Typography).titleMedium
                    app.bridge.Material3Bridge.Text(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Medium, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                        composer, 196608, 3120, 55262)
                    // Only a null subtitle leaves the line out; an empty subtitle still produces a
                    // Text.
                    composer.startReplaceGroup(1772133147)
                    val subtitle = this.subtitle
                    if (subtitle != null) {
                        val subtitleStyle = (composer.consume(typographyLocal) as androidx.compose.material3.Typography).bodySmall
                        app.bridge.Material3Bridge.Text(subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            subtitleStyle, composer, 384, 3120, 55290)
                    }
                    composer.endReplaceGroup()

                    // Horizontally scrollable row of chips
                    val chipsModifier = app.bridge.FoundationBridge.horizontalScroll(app.bridge.FoundationBridge.fillMaxWidth(companion, 1.0f), app.bridge.FoundationBridge.rememberScrollState(composer))
                    val chipsPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(6f), androidx.compose.ui.Alignment.Top, composer, 6)
                    val chipsKeyHash = composer.compoundKeyHash
                    val chipsLocals = composer.currentCompositionLocalMap
                    val chipsMaterialized = app.bridge.UiBridge.materializeModifier(composer, chipsModifier)
                    if (!validApplier) {
                        RuntimeBridge.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(composer, chipsPolicy, setMeasurePolicy)
                    RuntimeBridge.set(composer, chipsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != chipsKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, chipsMaterialized, setModifier)
                    composer.startReplaceGroup(-2054447592)
                    val amountLabel = this.amountLabel
                    // d3.l_2.f receives amountLabel only when it is non-null, together with accent
                    // and onAccent.
                    if (amountLabel != null) {
                        d3.l_2.f(amountLabel, accent, onAccent, composer, 432, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2054443494)
                    val lastActivity = this.lastActivity
                    // Only null is checked here, unlike the isBlank check in variant 0, so a blank
                    // lastActivity still reaches this call with mutedSurface and secondaryText.
                    if (lastActivity != null) {
                        d3.l_2.f(lastActivity, AppColors.mutedSurface, AppColors.secondaryText, composer, 432, 0)
                    }
                    composer.endReplaceGroup()
                    // The three endNode calls close, in order, the chips row, the weighted column
                    // that contains it, and the outer row. The chips therefore sit under the title
                    // and subtitle inside the column.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                return kotlin.Unit
            }
        }
    }
}
