package app.sheet

import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Composable body selected by variant: variant 0 draws a padded text column, any other value draws
 * a full-width row with avatar, text column and chips.
 */
class StatusCardGeneratedStub(
    @JvmField val variant: Int,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val amountLabel: String?,
    @JvmField val lastActivity: String?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * The changed mask follows the Compose convention: when its low two bits equal 2 and the
     * composer allows skipping, the whole body is skipped.
     */
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObj as Composer
                // Skipping is taken only when both the mask says nothing changed and composer.skipping
                // agrees; otherwise everything below is emitted again.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padded column: title, subtitle, amount and the optional last activity line
                    val modifier = androidx.compose.foundation.layout.a_2.k(a0.n_2.b, Spacing.contentPadding)
                    val columnPolicy = v.w_2.a(v.n_2.g(4f), a0.b_2.t, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = a0.a_2.d(composer, modifier)
                    val constructor = z0.j_2.b
                    // A layout node can only be emitted under the expected applier type; any other
                    // applier ends composition with an exception before a node is started.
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
                    RuntimeBridge.set(composer, columnPolicy, z0.j_2.f)
                    RuntimeBridge.set(composer, locals, z0.j_2.e)
                    val setKeyHash = z0.j_2.g
                    // The composite key hash is written when a node is new or when the stored hash
                    // differs, so reused nodes keep a hash that matches their current position.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.dashboard2.Y0_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, materialized, z0.j_2.d)
                    val titleWeight = N0.y_2.n
                    // The mask 196608 marks the font weight argument as explicitly passed; the
                    // other defaults come from the final bitmask.
                    K.g4_2.b(title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196608, 0, 131038)
                    val bodyStyle = TextStyles.body
                    K.g4_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                        1572864, 65534)
                    val amountColor = AppColors.highlight
                    K.g4_2.b(this.amountLabel, null, amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 384, 1572864, 65530)
                    // This group wraps the optional line, so the slot table stays the same shape
                    // whether or not the line is shown.
                    composer.startReplaceGroup(562552846)
                    val lastActivity = this.lastActivity
                    // The activity line is left out when lastActivity is null or blank according
                    // to D4.l_2.Q0.
                    if (!lastActivity.isBlank()) {
                        K.g4_2.b("آخرین فعالیت: $lastActivity",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                            1572864, 65534)
                    }
                    // The first call closes the optional-line group, and the second closes the
                    // column node opened above.
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return kotlin.Unit
            }
            else -> {
                val composer = composerObj as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width row: avatar, title/subtitle column and chips
                    val companion = a0.n_2.b
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                    val centerVertically = a0.b_2.r
                    val rowPolicy = v.l0_2.b(v.n_2.g(12f), centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = a0.a_2.d(composer, rowModifier)
                    val constructor = z0.j_2.b
                    // The applier check runs once here, and its result guards every nested node
                    // (avatar box, text column, chips row) that follows.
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
                    val setMeasurePolicy = z0.j_2.f
                    RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = z0.j_2.e
                    RuntimeBridge.set(composer, rowLocals, setLocals)
                    val setKeyHash = z0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        app.dashboard2.Y0_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = z0.j_2.d
                    RuntimeBridge.set(composer, rowMaterialized, setModifier)

                    // Round avatar showing the first character of the title
                    val avatarModifier = d3.c_2.h(androidx.compose.foundation.layout.d_2.j(companion, 44f), B.e_2.a)
                    val accent = AppColors.accent
                    val avatarBackground = androidx.compose.foundation.a_2.b(avatarModifier, accent, h0.K_2.a)
                    val boxPolicy = v.s_2.e(a0.b_2.l, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = a0.a_2.d(composer, avatarBackground)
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
                        app.dashboard2.Y0_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, boxMaterialized, setModifier)
                    val title = this.title
                    // The avatar shows the first character picked by D4.l_2.J0; when that gives
                    // null, for example with an empty or null title, "?" is shown.
                    val initial = title.firstOrNull()?.toString() ?: "?"
                    val initialWeight = N0.y_2.o
                    val onAccent = AppColors.onAccent
                    K.g4_2.b(initial, null, onAccent, 0L, null, initialWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196992, 0, 131034)
                    // This closes the avatar box node; the row it sits in stays open.
                    composer.endNode()

                    // Weighted column with title and optional subtitle
                    val columnModifier = v.n0_2.a(1.0f)
                    val columnPolicy = v.w_2.a(v.n_2.c, a0.b_2.t, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = a0.a_2.d(composer, columnModifier)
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
                        app.dashboard2.Y0_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, columnMaterialized, setModifier)
                    val typographyLocal = K.m4_2.a
                    val titleStyle = (composer.consume(typographyLocal) as K.l4_2).h
                    // The title shows at most one line (maxLines 1) with overflow mode 2.
                    K.g4_2.b(title, null, 0L, 0L, null, N0.y_2.m, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                        composer, 196608, 3120, 55262)
                    // This group wraps the optional subtitle so the slot layout does not depend on
                    // whether subtitle is null.
                    composer.startReplaceGroup(1772133147)
                    val subtitle = this.subtitle
                    if (subtitle != null) {
                        val subtitleStyle = (composer.consume(typographyLocal) as K.l4_2).l
                        K.g4_2.b(subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            subtitleStyle, composer, 384, 3120, 55290)
                    }
                    composer.endReplaceGroup()

                    // Horizontally scrollable row of chips
                    val chipsModifier = d3.h_2.o(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), d3.h_2.r(composer))
                    val chipsPolicy = v.l0_2.b(v.n_2.g(6f), a0.b_2.q, composer, 6)
                    val chipsKeyHash = composer.compoundKeyHash
                    val chipsLocals = composer.currentCompositionLocalMap
                    val chipsMaterialized = a0.a_2.d(composer, chipsModifier)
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
                        app.dashboard2.Y0_2.n(chipsKeyHash, composer, chipsKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(composer, chipsMaterialized, setModifier)
                    // Each optional chip sits in its own group, so a null amount or activity does
                    // not shift the slots of the other chip.
                    composer.startReplaceGroup(-2054447592)
                    val amountLabel = this.amountLabel
                    if (amountLabel != null) {
                        d3.l_2.f(amountLabel, accent, onAccent, composer, 432, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2054443494)
                    val lastActivity = this.lastActivity
                    if (lastActivity != null) {
                        d3.l_2.f(lastActivity, AppColors.mutedSurface, AppColors.secondaryText, composer, 432, 0)
                    }
                    composer.endReplaceGroup()
                    // These three calls close the chips row, the text column and the outer row, in
                    // that order.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
                return kotlin.Unit
            }
        }
    }
}
