/*
 * Draws one of three sheet bodies, chosen by the variant each public constructor fixes. Each
 * constructor stores its arguments in the same six generic fields, and invoke casts them back
 * according to variant. Variant 0 shows a search field, a name field with an add button, and then
 * either a hint text or a flow row of chips. Variant 1 wraps TeamShareContent in a titled sheet.
 * Variant 2 shows a search field over a lazy list built by FilingTabList. Variants 0 and 2
 * remember their callbacks and list builders in composer slots and rebuild them only when their
 * inputs change.
 */
package app.sheet

import app.bridge.UiBridge
import app.torvaza.FilingTabList
import app.torvaza.TitleLambdas
import model.TeamShareState
import app.auth.StateSetter
import team.TeamShareContent
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import ui.Lists
import ui.Sheets
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.bridge.RuntimeBridge

/**
 * Content of several sheets. [variant] selects which one is drawn; the meaning of the
 * remaining fields depends on it.
 */
@Suppress("UNCHECKED_CAST")
class TeamSheetContent private constructor(
    @JvmField val variant: Int,
    @JvmField val enabled: Boolean,
    @JvmField val onChange: (String) -> Unit,
    @JvmField val input: Any?,
    @JvmField val entries: Any?,
    @JvmField val subject: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Sets variant 2. Fields: onChange is onQueryChange, input is onAction, entries is items,
     * subject is query, detail is selected, and extra is onToggle.
     */
    constructor(
        query: String,
        onQueryChange: (String) -> Unit,
        enabled: Boolean,
        onAction: () -> Unit,
        items: ArrayList<*>,
        selected: Set<*>,
        onToggle: (String) -> Unit,
    ) : this(2, enabled, onQueryChange, onAction, items, query, selected, onToggle)

    /**
     * Sets variant 1. Fields: onChange is onChange, input is state, entries is onClose, subject is
     * shareState, detail is title, and extra is onResult.
     */
    constructor(
        onClose: () -> Unit,
        enabled: Boolean,
        shareState: TeamShareState,
        title: String,
        onChange: (String) -> Unit,
        state: MutableState<*>,
        onResult: Function2<*, *, *>,
    ) : this(1, enabled, onChange, state, onClose, shareState, title, onResult)

    /**
     * Sets variant 0. Fields: onChange is onToggle, input is queryState, entries is visibleItems,
     * subject is allItems, detail is nameState, and extra is selected.
     */
    constructor(
        enabled: Boolean,
        visibleItems: List<*>,
        allItems: List<*>,
        queryState: MutableState<String>,
        onToggle: (String) -> Unit,
        selected: LinkedHashSet<*>,
        nameState: MutableState<String>,
    ) : this(0, enabled, onToggle, queryState, visibleItems, allItems, nameState, selected)

    /**
     * Each branch casts the generic fields to the types its own constructor stored. Fields must
     * therefore come from the matching constructor, or a cast fails at runtime.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val empty = Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        when (variant) {
            // Unlike the other two branches, this one has no skip check, so every invocation
            // redraws the whole column.
            0 -> {
                receiver as androidx.compose.animation.AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changed as Number).toInt()
                // The outer column is start-aligned and spaces its children by Spacing.sectionGap.
                val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.sectionGap), androidx.compose.ui.Alignment.Start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = app.bridge.UiBridge.materializeModifier(composer, modifier)
                val createNode = app.bridge.UiBridge.Constructor
                // The applier check runs once here and its result is reused for the inner row.
                // Both nodes are emitted through the same composer, so one check covers both.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                    throw NullPointerException()
                }
                // A new layout node is created when the composer is inserting. Otherwise the node
                // from the previous composition is reused, and the setters below update it in
                // place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
                RuntimeBridge.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
                RuntimeBridge.set(composer, columnLocals, setLocals)
                val setHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered hash differs,
                // so an unchanged node is not touched.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    app.bridge.UiBridge.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = app.bridge.UiBridge.SetModifier
                RuntimeBridge.set(composer, columnModifier, setModifier)
                val queryState = input as MutableState<String>
                val query = queryState.value
                val queryModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                // The query setter is stored with no keys. It is created on the first composition
                // only and reused afterwards, and it writes edits straight into queryState.
                composer.startReplaceGroup(-296084170)
                var onQueryChange = composer.rememberedValue()
                if (onQueryChange === empty) {
                    onQueryChange = StateSetter(9, queryState)
                    composer.updateRememberedValue(onQueryChange)
                }
                composer.endReplaceGroup()
                val searchLabel = SheetComposables.searchLabel
                val enabled = this.enabled
                app.bridge.Material3Bridge.OutlinedTextField(
                    query, onQueryChange as (String) -> Unit, queryModifier, enabled, false, null, searchLabel,
                    null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composer, 1573296, 12582912, 0, 8257456
                )
                // Inner row: it fills the width, spaces its children by Spacing.itemGap, and
                // centers them vertically. The name field takes the leftover width through weight
                // 1, and the add button sits after it.
                val rowModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.itemGap), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = app.bridge.UiBridge.materializeModifier(composer, rowModifier)
                if (!hasApplier) {
                    RuntimeBridge.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(composer, rowPolicy, setMeasurePolicy)
                RuntimeBridge.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    app.bridge.UiBridge.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                RuntimeBridge.set(composer, rowMaterialized, setModifier)
                val nameState = detail as MutableState<String>
                val name = nameState.value
                val nameModifier = app.bridge.FoundationBridge.weight(1.0f)
                // Like the query setter, the name setter is created once and then reused, and it
                // writes into nameState.
                composer.startReplaceGroup(2058434714)
                var onNameChange = composer.rememberedValue()
                if (onNameChange === empty) {
                    onNameChange = StateSetter(10, nameState)
                    composer.updateRememberedValue(onNameChange)
                }
                composer.endReplaceGroup()
                app.bridge.Material3Bridge.OutlinedTextField(
                    name, onNameChange as (String) -> Unit, nameModifier, enabled, false, null,
                    SheetComposables.nameLabel, SheetComposables.namePlaceholder, null, null, null, null, null,
                    false, null, null, null, true, 0, 0, null, null, null, composer, 14155824, 12582912, 0, 8257328
                )
                // The add action depends on enabled, onChange and the selected set, so a change in
                // any of them stores a new SheetClickAction. nameState is read through the
                // captured state and is not a key.
                composer.startReplaceGroup(2058446800)
                val enabledChanged = composer.changed(enabled)
                val onChange = this.onChange
                val callbackChanged = enabledChanged or composer.changed(onChange)
                val selected = extra as LinkedHashSet<*>
                val anyChanged = callbackChanged or composer.changedInstance(selected)
                var onAdd = composer.rememberedValue()
                if (anyChanged || onAdd === empty) {
                    onAdd = SheetClickAction(enabled, selected, nameState, onChange, 1)
                    composer.updateRememberedValue(onAdd)
                }
                composer.endReplaceGroup()
                // The add button is only active for a non-blank name.
                app.bridge.Material3Bridge.IconButton(
                    onAdd as () -> Unit, null, enabled && !nameState.value.trim().isBlank(), null, null,
                    SheetComposables.addButtonContent, composer, 196608, 26
                )
                // Closes the inner row. The hint text or chip flow that follows becomes a child of
                // the outer column.
                composer.endNode()
                val visibleItems = entries as List<*>
                // Two empty cases are told apart by subject, the full list. If the full list is
                // empty, the first message is shown. If the full list has items but none are
                // visible, the second message is shown.
                if (visibleItems.isEmpty()) {
                    composer.startReplaceGroup(-587134627)
                    val message = if ((subject as List<*>).isEmpty())
                        "\u0647\u0646\u0648\u0632 \u0645\u062d\u0644\u0647\u200c\u0627\u06cc \u062f\u0631 \u0641\u0627\u06cc\u0644\u06cc\u0646\u06af \u0634\u0645\u0627 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u2014 \u0645\u062d\u0644\u0647 \u062f\u0644\u062e\u0648\u0627\u0647 \u0631\u0627 \u062f\u0633\u062a\u06cc \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f."
                    else
                        "\u0645\u062d\u0644\u0647\u200c\u0627\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u062c\u0633\u062a\u062c\u0648 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f."
                    // The hint uses the bodySmall style from the current Material typography and
                    // the AppColors.hintText color.
                    val style = (composer.consume(app.bridge.Material3Bridge.LocalTypography) as androidx.compose.material3.Typography).bodySmall
                    app.bridge.Material3Bridge.Text(
                        message, null, AppColors.hintText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 384, 0, 65530
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-586637263)
                    // The chips wrap with a 6f gap in both directions. ChipRowContent receives the
                    // visible items, the selected set, enabled and onChange, and draws one chip
                    // per item.
                    val gap = 6f
                    app.bridge.FoundationBridge.FlowRow(
                        null, app.bridge.FoundationBridge.spacedBy(gap), app.bridge.FoundationBridge.spacedBy(gap), 0, 0, null,
                        RuntimeBridge.rememberComposableLambda(602095585, true, ChipRowContent(visibleItems, selected, enabled, onChange, 0), composer, 54),
                        composer, 1573296, 57
                    )
                    composer.endReplaceGroup()
                }
                // Closes the outer column, which was opened before the query field.
                composer.endNode()
                return Unit
            }
            // Variant 1 uses the usual rule: it skips only when flags masked with 0x11 equal 16
            // and the composer may skip.
            1 -> {
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iconRes: Int? = 2131165299
                    // The sheet body gets enabled, the share state, the title, onChange, the
                    // mutable state and onResult, each cast back from the fields that the variant
                    // 1 constructor filled.
                    val content = RuntimeBridge.rememberComposableLambda(
                        -22436642, true,
                        TeamShareContent(
                            enabled,
                            subject as TeamShareState,
                            detail as String,
                            onChange,
                            input as MutableState<*>,
                            extra as Function2<*, *, *>
                        ),
                        composer, 54
                    )
                    // The title and subtitle are fixed literals. entries, which holds onClose in
                    // this variant, is the only callback the sheet itself receives.
                    Sheets.titledSheet(
                        "اشتراک با تیم",
                        null,
                        "اعضای آژانس با سطح دسترسی مناسب",
                        null,
                        null,
                        iconRes,
                        0L,
                        0L,
                        entries as () -> Unit,
                        false,
                        0.7f,
                        null,
                        content,
                        composer,
                        196998,
                        390,
                        2778
                    )
                }
                return Unit
            }
            else -> {
                // Variant 2: a search field bound to the query, followed by the filtered list.
                receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The search field follows enabled and reports each edit of the query through
                    // onChange.
                    val fieldModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                    val searchLabel = TitleLambdas.searchLabel
                    // The field shows subject, the query, as its text. Because the text comes from
                    // the caller, the displayed value changes only after onChange leads the caller
                    // to pass a new query.
                    app.bridge.Material3Bridge.OutlinedTextField(
                        subject as String, onChange, fieldModifier, enabled, false, null, searchLabel, null, null,
                        null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1573248, 12582912, 0, 8257464
                    )
                    val listModifier = app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)
                    composer.startReplaceGroup(-351543831)
                    // The list builder is keyed on enabled, onAction (held in input), the item
                    // list, the selected set (held in detail) and onToggle (held in extra). A
                    // change in any of them stores a new builder, and otherwise the remembered one
                    // is reused.
                    val stateChanged = composer.changed(enabled) or composer.changed(input as () -> Unit)
                    val list = entries as List<*>
                    val anyChanged = stateChanged or composer.changedInstance(list) or composer.changedInstance(detail as Set<*>) or
                        composer.changed(extra as (String) -> Unit)
                    var listContent = composer.rememberedValue()
                    if (anyChanged || listContent === empty) {
                        // The cast to ArrayList holds because the variant 2 constructor takes
                        // items as an ArrayList.
                        listContent = FilingTabList(
                            list as ArrayList<*>,
                            enabled,
                            input as () -> Unit,
                            detail as Set<*>,
                            extra as (String) -> Unit
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    composer.endReplaceGroup()
                    // The remembered builder is passed as the list's content function, so the list
                    // rebuilds its items only when a new builder is stored above.
                    Lists.lazyList(
                        listModifier, null, null, false, null, null, null, false,
                        listContent as Function1<Any?, Unit>, composer, 6, 254
                    )
                }
                return Unit
            }
        }
    }
}
