/*
 * Renders one of two composable bodies from a single three-argument function object, and the
 * constructor used fixes which body runs. The second constructor sets state to 0 and stores a
 * loading flag, the match data, the match list, an integer for the summary header and a selection
 * state. For that state, invoke shows a loading column, a locked empty state, a no-results empty
 * state, or a header followed by one selectable card per match. The first constructor sets state
 * to 1 and stores an action, a sheet state, a purchase view model, a flag and an integer, which
 * invoke hands to a remembered PurchaseListContent inside a padded LazyColumn. The fields primary,
 * secondary and tertiary therefore hold different types per constructor, and each branch casts
 * them back to what its constructor stored.
 */
package app.sheet

import app.actions.ItemCallbacks
import app.dashboard2.LoadState
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.matching.MatchViews
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyContactMatchesData
import app.purchase.PurchaseListContent
import app.license.PurchaseViewModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bridge.RuntimeBridge
import app.ui.listing.EmptyState

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class StubComposable : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 runs the match list body and any other value runs the
     * LazyColumn body. Only the constructors assign it, with 0 or 1.
     */
    @JvmField val state: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val flag: Boolean
    /**
     * Goes to MatchViews.summaryHeader in branch 0 and to PurchaseListContent in the other branch.
     * In that other branch a change to it also rebuilds the remembered content.
     */
    @JvmField val value: Int

    /**
     * Fills the fields for the LazyColumn body: onAction goes to primary, sheetState to secondary
     * and viewModel to tertiary, and invoke casts them back in that same pairing.
     */
    constructor(value: Int, sheetState: MutableState<Any?>, viewModel: PurchaseViewModel, onAction: Function0<*>, flag: Boolean) {
        this.state = 1
        this.primary = onAction
        this.secondary = sheetState
        this.tertiary = viewModel
        this.flag = flag
        this.value = value
    }

    /**
     * Fills the fields for the match list body. Primary may be null, but secondary must be a List
     * and tertiary a MutableState holding a Set, because invoke casts them without checks.
     */
    constructor(flag: Boolean, data: PropertyContactMatchesData?, matches: List<*>, value: Int, selection: MutableState<Any?>) {
        this.state = 0
        this.flag = flag
        this.primary = data
        this.secondary = matches
        this.value = value
        this.tertiary = selection
    }

    /**
     * v1 is read only by the LazyColumn branch, as its PaddingValues. v2 is the Composer and v3
     * the changed bit mask as a Number in both branches.
     */
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        val unit = kotlin.Unit
        val empty = Composer.Empty
        val value = this.value
        val flag = this.flag
        val secondary = this.secondary
        val tertiary = this.tertiary
        val primary = this.primary
        when (state) {
            0 -> {
                val composer = v2 as Composer
                val changed = (v3 as Number).toInt()
                // Skipping needs the bits 0x11 of changed to equal 16 and the composer to report
                // skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives
                // 17 and runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Stays null unless the list branch finds at least one match, and
                    // summaryHeader then receives 0 in its place.
                    var maxScore: Int? = null
                    if (flag) {
                        // Loading indicator with a caption
                        composer.startReplaceGroup(1093177028)
                        val modifier = app.bridge.FoundationBridge.paddingDefault(
                            app.bridge.FoundationBridge.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f), 0.0f, Spacing.sectionPadding.value, 1)
                        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                        val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing.value), centerHorizontally, composer, 54)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentCompositionLocalMap
                        val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
                        val constructor = app.bridge.UiBridge.Constructor
                        // A composer whose applier is not an Applier reaches invalidApplier and
                        // then a throw, so no node is created or updated with it.
                        if (composer.applier !is Applier<*>) {
                            RuntimeBridge.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        // While inserting, a new node is built from the constructor. On later
                        // passes the existing node is reused and only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeBridge.set(composer, columnPolicy, app.bridge.UiBridge.SetMeasurePolicy)
                        RuntimeBridge.set(composer, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                        val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                        // The key hash is written on first insertion and again whenever the
                        // remembered value no longer equals the current compound key hash.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            app.bridge.UiBridge.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        RuntimeBridge.set(composer, materialized, app.bridge.UiBridge.SetModifier)
                        app.bridge.Material3Bridge.CircularProgressIndicator(null, app.bridge.colorBits(AppColors.primary), 3f, 0L, 0, composer, 432, 25)
                        val bodyStyle = TextStyles.body
                        app.bridge.Material3Bridge.Text("\u062f\u0631 \u062d\u0627\u0644 \u06cc\u0627\u0641\u062a\u0646 \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u0645\u0646\u0627\u0633\u0628\u2026",
                            null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 390, 1572864, 65530)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // A null data skips the locked case and falls through to the list checks.
                        // The locked case needs a non-null data that is either not eligible or
                        // forbidden, so eligible true with forbidden false goes on to the list.
                        val data = primary as PropertyContactMatchesData?
                        if (data != null && !data.eligible || data != null && data.forbidden) {
                            // Matching is disabled or locked for this item
                            composer.startReplaceGroup(1093974348)
                            // Shows the data's own message when it has one, otherwise the fixed
                            // fallback text.
                            val message = data?.message
                                ?: "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0647\u0648\u0634\u0645\u0646\u062f \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a."
                            val kind = LoadState.Locked
                            EmptyState("\u062a\u0637\u0628\u06cc\u0642 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a",
                                message, null, kind, null, null, null, composer, 3078, 116)
                            composer.endReplaceGroup()
                        } else {
                            val list = secondary as List<*>
                            // An empty list gives the no-results state, whether data is null or
                            // not.
                            if (list.isEmpty()) {
                                composer.startReplaceGroup(1094297926)
                                EmptyState("\u0645\u0634\u062a\u0631\u06cc \u0645\u0646\u0627\u0633\u0628\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                                    "\u0647\u0646\u0648\u0632 \u0645\u062e\u0627\u0637\u0628\u06cc \u0628\u0627 \u0628\u0648\u062f\u062c\u0647 \u0648 \u0646\u06cc\u0627\u0632 \u0647\u0645\u200c\u062e\u0648\u0627\u0646 \u0628\u0627 \u0627\u06cc\u0646 \u0641\u0627\u06cc\u0644 \u062f\u0631 CRM \u0646\u06cc\u0633\u062a.",
                                    null, LoadState.NoResults, null, null, null, composer, 3126, 116)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1094629688)
                                val size = list.size
                                // Highest score among the matches
                                val iterator = list.iterator()
                                // Linear scan keeping the largest score. For scores 40, 75, 60,
                                // the first sets maxScore to 40; 75 replaces it because 40
                                // compares lower; 60 does not, which leaves 75.
                                if (iterator.hasNext()) {
                                    maxScore = (iterator.next() as PropertyContactMatchItemDto).score
                                    while (iterator.hasNext()) {
                                        val nextScore = (iterator.next() as PropertyContactMatchItemDto).score
                                        @Suppress("UNCHECKED_CAST")
                                        if ((maxScore as Comparable<Any?>).compareTo(nextScore) < 0) {
                                            maxScore = nextScore
                                        }
                                    }
                                }
                                // Receives the match count, the highest score or 0, and the stored
                                // value.
                                MatchViews.summaryHeader(size, maxScore ?: 0, value, composer, 0)
                                for (element in list) {
                                    val item = element as PropertyContactMatchItemDto
                                    val selection: State<Any?> = tertiary as MutableState<Any?>
                                    // A card counts as selected when the Set currently in the
                                    // selection state contains its customerId.
                                    val selected = (selection.value as Set<*>).contains(item.customerId)
                                    composer.startReplaceGroup(-2120648463)
                                    // Uses or rather than || so both changed checks run on every
                                    // pass, which keeps the composer's slot reads in the same
                                    // order each time.
                                    val invalid = composer.changed(selection) or composer.changedInstance(item)
                                    var onClick = composer.rememberedValue()
                                    // The callback is built once and reused. It is rebuilt only
                                    // when the selection state or the item instance changed, so
                                    // otherwise each card keeps the same lambda across passes.
                                    if (invalid || onClick === empty) {
                                        onClick = ItemCallbacks(item, 16, selection)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    val callback = onClick as Function0<*>
                                    composer.endReplaceGroup()
                                    MatchViews.matchCard(item, selected, callback, composer, 0)
                                }
                                composer.endReplaceGroup()
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                val padding = v1 as androidx.compose.foundation.layout.PaddingValues
                val composer = v2 as Composer
                val changed = (v3 as Number).toInt()
                var dirty = changed
                // When bits 6 of changed are 0, the padding's change state is worked out here: 4
                // if the composer sees a new padding, otherwise 2.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // With changed 16 and unchanged padding, dirty is 18, and 18 and 0x13 is 18, so
                // the body may skip. With changed padding, dirty is 20, and 20 and 0x13 is 16, so
                // the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fills the width, applies the incoming padding, then adds IME padding on top.
                    val modifier = app.bridge.FoundationBridge.imePadding(app.bridge.FoundationBridge.padding(app.bridge.FoundationBridge.FillWholeMaxWidth,
                        padding))
                    val contentPadding = app.bridge.FoundationBridge.PaddingValues(24f)
                    val arrangement = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing.value)
                    composer.startReplaceGroup(1742584459)
                    val actionChanged = composer.changed(primary as Function0<*>)
                    val sheetState = secondary as State<Any?>
                    // All five inputs are checked with or, so each changed call runs on every
                    // pass, and a change to any of them rebuilds the content below.
                    val invalid = actionChanged or composer.changed(sheetState) or composer.changedInstance(tertiary as PurchaseViewModel) or
                        composer.changed(flag) or composer.changed(value)
                    var content = composer.rememberedValue()
                    if (invalid || content === empty) {
                        val onAction = primary as Function0<*>
                        val mutableState = sheetState as MutableState<Any?>
                        val currentFlag = this.flag
                        val viewModel = tertiary as PurchaseViewModel
                        val currentValue = this.value
                        // The remembered content is handed to LazyColumn as its item builder, so
                        // the list rows come from PurchaseListContent.
                        content = PurchaseListContent(currentValue, mutableState, viewModel, onAction, currentFlag)
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    app.bridge.FoundationBridge.LazyColumn(modifier, null, contentPadding, false, arrangement, null, null, false, listContent, composer, 24960, 234)
                }
                return unit
            }
        }
    }
}
