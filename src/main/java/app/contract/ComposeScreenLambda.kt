/*
 * Renders one of twenty-one small composable bodies, chosen by `kind`, each drawing its part of a
 * screen from the single `payload` value held by the instance. `invoke` casts the three untyped
 * arguments to a layout scope, the `Composer` and the changed flags. It then runs only the branch
 * for `kind`, casting `payload` to the type that branch reads, so a payload of another type throws
 * `ClassCastException` there. Branches that remember click actions or build layout nodes by hand
 * must open and close replace groups and nodes in strict pairs on the same composer. Every path
 * returns `Unit`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.contract

import android.content.Context
import app.chat.ui.FilterQueryFormatter
import app.chat.ui.FilterSingletons
import app.chat.ui.FilterViewModel
import app.chips.InfoChips
import app.config.ConfigFlags
import app.crypto.aes.LinkContactComposables
import app.crypto.aes.TextJoins
import app.dashboard2.FeatureRowItem
import app.dashboard2.LoadState
import app.dashboard2.UiHelpers
import app.design.DesignComponents
import app.ui.listing.ErrorMapper
import app.ui.listing.IconsKt
import app.design.ThemeState
import app.details.DetailSections
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Dimens
import app.dossier.share.Formatters
import app.dossier.share.Shapes
import app.dossier.share.TextStyles
import app.errors.ErrorMapperInput
import app.filing.ExportViewModel
import app.headers.HeaderViews
import app.reminders.ReminderAction
import app.reminders.ReminderViewModel
import app.sheet.FinancePreview
import app.sheet.FinanceSheetContent
import app.sheet.ScreenLabelItem
import app.support.ControllerAction
import app.support.SupportViewModel
import app.today.TodayStats
import app.ui.listing.ListingScreens
import app.ui2.ScreenComponentsLowered as ScreenComponentsKt
import kotlin.reflect.KFunction
import app.chat.ui.ContactChannelDef
import network.dto.PropertyAmountData
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyDetailData
import network.dto.PropertyMatchDto
import network.dto.PropertyTrustDto
import network.dto.TeamAnnouncementDto
import network.dto.TeamThreadDto
import network.dto.TitledSectionDto
import network.dto.TodayData
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/**
 * Lambda for compose screen operations.
 */
class ComposeScreenLambda(
    val kind: Int,
    val payload: Any?
) : (Any?, Any?, Any?) -> Any {
    // p1 is the receiver scope, p2 the composer and p3 the changed flags of the selected lambda body.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    // This value is compared by identity with the stored value from it.rememberedValue() to tell that nothing
    // has been stored yet.
    val emptyValue = Composer.Empty
    // The bare `Modifier` companion is the start of every modifier chain below, so each branch
    // builds its padding or width from an empty modifier rather than from one passed in.
    val modifier = androidx.compose.ui.Modifier
    // Kinds 0 through 19 each have their own branch. Any other value, negative ones included,
    // falls to `else` and expects a `FeatureRowItem` payload.
    when (kind) {
    0 -> {
        val rowScope = p1 as androidx.compose.foundation.layout.RowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        // Every branch starts with this test. When the masked flags equal 0x10 and it.skipping is true,
        // only it.skipToGroupEnd() runs and nothing below is emitted.
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Only the `key` string of the `ContactChannelDef` is shown. Every other text
            // parameter is passed as null, zero or false.
            app.bridge.Material3Bridge.Text((payload as ContactChannelDef).key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, it, 0, 0, 131070)
        }
    }
    1 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // The section label goes to `renderOptionalIcon` with the `Dimens.SpacingMedium`
            // padding chain that most lazy-item branches below also use.
            HeaderViews.renderOptionalIcon(
                (payload as TitledSectionDto).label,
                app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2),
                it,
                48,
            )
        }
    }
    2 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // The title is the completed count from `TodayStats.completedCount` joined with a
            // fixed suffix. For example, a count of 3 gives the text of 3 followed by that suffix.
            val title = TextJoins.join(TodayStats.completedCount(payload as TodayData), " کار امروز انجام شده")
            // Both strings are fixed, the state is `LoadState.Empty`, and no action label or click
            // handler is passed, so this empty state shows no button.
            DesignComponents.emptyState(
                title,
                "کارهای تکمیل\u200cشده از صف امروز حذف می\u200cشوند و در این لیست نمایش داده نمی\u200cشوند.",
                app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2),
                LoadState.Empty,
                null,
                null,
                null,
                it,
                3504,
                112,
            )
        }
    }
    3 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            val padded = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2)
            DetailSections.renderItemDetails(
                payload as PropertyDetailData,
                padded,
                it,
                48,
            )
        }
    }
    4 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Each it.X call here is closed by it.endReplaceGroup() before anything else is emitted. Moving
            // either call or adding an early return between them breaks the pairing.
            it.startReplaceGroup(-675713423)
            // The view model is the key for the remembered save action. `changedInstance` reports
            // true when this composition sees a different instance from the previous one.
            val filterViewModel = payload as FilterViewModel
            val changed = it.changedInstance(filterViewModel)
            var action = it.rememberedValue()
            if (changed || action === emptyValue) {
                // The bound reference is rebuilt only on the first composition or after the view
                // model instance changes. Otherwise the stored reference is reused, so the button
                // receives the same handler object across recompositions.
                action = filterViewModel::openSaveFilterDialog
                it.updateRememberedValue(action)
            }
            val saveFilter = action as KFunction<*>
            it.endReplaceGroup()
            // The remembered reference becomes the `TextButton` click handler, and
            // `FilterSingletons.saveFilterButton` supplies the button content.
            app.bridge.Material3Bridge.TextButton(
                saveFilter as () -> Unit,
                app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                FilterSingletons.saveFilterButton,
                it,
                805306416,
                508,
            )
        }
    }
    5 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            val padded = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2)
            it.startReplaceGroup(261285652)
            // As in the filter branch, the reminder view model keys the remembered action. A new
            // instance replaces the stored `ReminderAction`.
            val reminderViewModel = payload as ReminderViewModel
            val changed = it.changedInstance(reminderViewModel)
            var action = it.rememberedValue()
            if (changed || action === emptyValue) {
                action = ReminderAction(reminderViewModel, 7)
                it.updateRememberedValue(action)
            }
            // `ReminderAction` is used here as a no-argument function. That same object is what
            // the empty state's button calls on click.
            val onClick = action as () -> Unit
            it.endReplaceGroup()
            // Unlike the completed-tasks branch, this empty state gets an action label and the
            // remembered `onClick`, so it shows a button that starts a new reminder.
            DesignComponents.emptyState(
                "یادآوری برای این روز نیست",
                "با دکمه یادآور، یک پیگیری جدید بسازید.",
                padded,
                LoadState.Empty,
                null,
                "یادآور جدید",
                onClick,
                it,
                200118,
                16,
            )
        }
    }
    6 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.FlowRowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Each of up to three chips is emitted only when its field holds something worth
            // showing.
            val cVar = payload as PropertyMatchDto
            var area: Number? = cVar.area
            // Null, zero, negative and NaN areas are all dropped, because `!(x > 0.0)` is true for
            // each of them. For example, 85.7 passes, and 0.0 becomes null.
            if (area == null || !(area.toDouble() > 0.0)) {
                area = null
            }
            // The area chip sits in its own replace group, so its appearing or disappearing does
            // not shift the slots of the chips after it.
            it.startReplaceGroup(-1163952364)
            if (area != null) {
                // The area is truncated, not rounded, before joining. For example, 85.7 becomes 85
                // and 85.99 also becomes 85. The dash is used only if `join` returns null.
                val text = TextJoins.join(area.toDouble().toInt(), " متر")
                InfoChips.ConfigText(text ?: "—", AppColors.areaChip, false, it, 48, 4)
            }
            it.endReplaceGroup()
            // Blank labels, such as an empty or all-space string, are treated like null, so no
            // empty chip is drawn.
            var label = cVar.label
            if (label == null || label.isBlank()) {
                label = null
            }
            it.startReplaceGroup(-1163942663)
            if (label != null) {
                InfoChips.ConfigText(label, AppColors.labelChip, false, it, 48, 4)
            }
            it.endReplaceGroup()
            // The note follows the same blank-to-null rule as the label but is emitted outside any
            // replace group, as the last child of the flow row.
            var note = cVar.note
            if (note == null || note.isBlank()) {
                note = null
            }
            if (note != null) {
                InfoChips.ConfigText(note, AppColors.mutedChip, false, it, 48, 4)
            }
        }
    }
    7 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // The finance preview is laid out as four fixed rows, one per amount field, in the
            // column scope the caller provides.
            val financePreview = payload as FinancePreview
            // Each `amountRow` call gets the same leading 6, the amount, the composer and a fixed
            // caption. Only the amount and caption vary between the four rows.
            FinanceSheetContent.amountRow(
                6,
                financePreview.totalCommission,
                it,
                "کمیسیون کل",
            )
            FinanceSheetContent.amountRow(
                6,
                financePreview.advisorShare,
                it,
                "سهم مشاور",
            )
            FinanceSheetContent.amountRow(
                6,
                financePreview.agencyShare,
                it,
                "سهم املاک",
            )
            // The net figure comes last, after the total and the two shares, in the order the rows
            // are composed.
            FinanceSheetContent.amountRow(6, financePreview.advisorNet, it, "خالص مشاور")
        }
    }
    8 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.FlowRowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Up to two tag chips are built from the contact match, each only when its tag is
            // non-blank.
            val dtoVar = payload as PropertyContactMatchItemDto
            var primaryTag = dtoVar.primaryTag
            if (primaryTag == null || primaryTag.isBlank()) {
                primaryTag = null
            }
            it.startReplaceGroup(-1597316837)
            if (primaryTag != null) {
                LinkContactComposables.tagChip(primaryTag, AppColors.mutedChip, false, it, 48, 4)
            }
            it.endReplaceGroup()
            // The secondary tag is drawn with `AppColors.accent` and different trailing arguments
            // from the primary one, and it has no replace group around it.
            var secondaryTag = dtoVar.secondaryTag
            if (secondaryTag == null || secondaryTag.isBlank()) {
                secondaryTag = null
            }
            if (secondaryTag != null) {
                LinkContactComposables.tagChip(secondaryTag, AppColors.accent, false, it, 432, 0)
            }
        }
    }
    9 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Only the `trustPassed` value of the trust DTO reaches the badge, padded like the
            // other lazy items.
            ScreenComponentsKt.renderTrustBadge(
                (payload as PropertyTrustDto).trustPassed,
                app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2),
                it,
                48,
            )
        }
    }
    10 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.FlowRowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // One chip is emitted per map entry, in the map's iteration order. An empty map emits
            // nothing, and the flow row stays empty.
            for ((key, entityValue) in payload as Map<String, String>) {
                // If `findField` finds no field for the key, or the field it finds has a null
                // label, the raw key is shown instead. For example, an unknown key appears as
                // itself.
                val label = FilterQueryFormatter.findField(key)?.label ?: key
                // Each chip is a `Surface` with `Shapes.chip`, a half-alpha outline colour and a
                // remembered composable lambda built from `ScreenLabelItem` holding the label and
                // value.
                app.bridge.Material3Bridge.Surface(
                    null,
                    Shapes.chip,
                    app.bridge.UiBridge.withAlpha(0.5f, AppColors.outline),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    RuntimeBridge.rememberComposableLambda(-233404997, true, ScreenLabelItem(3, label, entityValue), it, 54),
                    it,
                    12583344,
                    121,
                )
            }
        }
    }
    11 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            it.startReplaceGroup(-418475463)
            // The export view model keys the remembered `openExportSheet` reference in the same
            // way as the filter and reminder branches.
            val exportViewModel = payload as ExportViewModel
            val changed = it.changedInstance(exportViewModel)
            var action = it.rememberedValue()
            if (changed || action === emptyValue) {
                action = exportViewModel::openExportSheet
                it.updateRememberedValue(action)
            }
            val openExport = action as KFunction<*>
            it.endReplaceGroup()
            // The action button fills the full width before padding is applied, unlike the other
            // items, which are padded from the bare modifier only.
            IconsKt.actionButton(
                48,
                it,
                app.bridge.FoundationBridge.paddingDefault(
                    app.bridge.FoundationBridge.fillMaxWidth(
                        modifier,
                        1.0f,
                    ),
                    Dimens.SpacingMedium,
                    0.0f,
                    2,
                ),
                null,
                openExport as () -> Unit,
            )
        }
    }
    12 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // The summary's count, value, change and unit are passed through unchanged. No
            // formatting or null handling happens here.
            val summary = (payload as PropertyAmountData).summary
            val count = summary.count
            val padded = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2)
            val change = summary.change
            val unit = summary.unit
            ListingScreens.insightsSummary(
                count,
                summary.value,
                change,
                unit,
                padded,
                it,
                24576,
            )
        }
    }
    13 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            val padded = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2)
            // This builds a layout node by hand. The steps go in order: policy, locals, modifier,
            // node creation or reuse, then the setters. The node is closed by it.endNode() at the
            // end of the branch.
            val measurePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
            // The key hash and locals are read before the node is started, so they describe the
            // position where this node is being placed.
            val compoundKeyHash = it.compoundKeyHash
            val localMap = it.currentCompositionLocalMap
            // Materialising resolves the padded modifier against this composer before it is stored
            // on the node through `SetModifier`.
            val materialized = app.bridge.UiBridge.materializeModifier(it, padded)
            val factory = app.bridge.UiBridge.Constructor
            // RuntimeBridge.invalidApplier() is called when the applier is not an Applier<*>, before the node is started.
            if (it.applier !is Applier<*>) {
                RuntimeBridge.invalidApplier()
            }
            it.startReusableNode()
            // When it.inserting is true, a new node is created from the factory. Otherwise the existing
            // one is reused through it.useNode().
            if (it.inserting) {
                it.createNode(factory)
            } else {
                it.useNode()
            }
            // The three setters write the Box measure policy, the resolved locals and then the
            // modifier onto the node that was just created or reused.
            RuntimeBridge.set(it, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
            RuntimeBridge.set(it, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
            val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
            // The key-hash setter runs only on insertion or when the stored hash differs from the
            // current one. For example, on a recomposition at the same position with the same
            // hash, it is skipped.
            if (it.inserting || it.rememberedValue() != compoundKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(compoundKeyHash, it, compoundKeyHash, setKeyHash)
            }
            RuntimeBridge.set(it, materialized, app.bridge.UiBridge.SetModifier)
            // The error message is the only child of this Box node. All other `errorText`
            // parameters are left at null, zero or false.
            ErrorMapper.errorText(
                (payload as ErrorMapperInput).message,
                null,
                null,
                null,
                0.0f,
                null,
                null,
                false,
                false,
                it,
                0,
                510,
            )
            // This closes the node opened by it.startReusableNode() above. The error text must stay between the
            // two calls to appear inside it.
            it.endNode()
        }
    }
    14 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // The card gets padding only. Its content is a remembered composable lambda wrapping
            // `ContextLambda` with the payload as a `Context`, so a non-Context payload throws
            // here.
            DesignComponents.card(
                app.bridge.FoundationBridge.paddingDefault(
                    modifier,
                    Dimens.SpacingMedium,
                    0.0f,
                    2,
                ),
                null,
                0L,
                RuntimeBridge.rememberComposableLambda(
                    203938519, true,
                    ContextLambda(
                        20,
                        payload as Context,
                    ),
                    it, 54,
                ),
                it,
                3078,
                6,
            )
        }
    }
    15 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.FlowRowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Four feature rows are drawn from the flags, each a fixed label with a boolean.
            val bVar = payload as ConfigFlags
            ScreenComponentsKt.featureStatus(
                "مدیریت مشتری",
                bVar.enabled && bVar.crmEnabled,
                it,
                6,
            )
            // `enabled` gates both the customer and filing rows, so when it is false those two
            // show off whatever their own flags say.
            val enabled = bVar.enabled
            ScreenComponentsKt.featureStatus("فایلینگ", enabled && bVar.filingEnabled, it, 6)
            // Extraction status comes from `extractionEnabled()` alone and is not combined with
            // `enabled` here.
            ScreenComponentsKt.featureStatus("استخراج فایل", bVar.extractionEnabled(), it, 6)
            // The push row mirrors `enabled` directly and has no second flag.
            ScreenComponentsKt.featureStatus("Push", enabled, it, 6)
        }
    }
    16 -> {
        val rowScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            val padded = app.bridge.FoundationBridge.paddingDefault(modifier, Dimens.SpacingMedium, 0.0f, 2)
            it.startReplaceGroup(-192930160)
            // The support view model keys a remembered `ControllerAction`, which is rebuilt only
            // when the instance changes or nothing is stored yet.
            val supportViewModel = payload as SupportViewModel
            val changed = it.changedInstance(supportViewModel)
            var action = it.rememberedValue()
            if (changed || action === emptyValue) {
                action = ControllerAction(supportViewModel, 4)
                it.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            it.endReplaceGroup()
            // With an action label and the remembered click, this empty state shows a button for
            // creating a new ticket.
            DesignComponents.emptyState(
                "تیکتی ثبت نشده",
                "برای ارتباط با پشتیبانی یک تیکت جدید بسازید.",
                padded,
                LoadState.Empty,
                null,
                "تیکت جدید",
                onClick,
                it,
                200118,
                16,
            )
        }
    }
    17 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // Column holding a row of badges, then the title and the date.
            val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.ItemSpacing), androidx.compose.ui.Alignment.Start, it, 6)
            // Column node values are captured before its node starts. The row inside it later
            // reads its own hash and locals after the column is open.
            val columnKeyHash = it.compoundKeyHash
            val columnLocals = it.currentCompositionLocalMap
            val columnModifier = app.bridge.UiBridge.materializeModifier(it, modifier)
            val factory = app.bridge.UiBridge.Constructor
            // The applier check is done once and reused for the inner row, since both nodes go to
            // the same composer.
            val validApplier = it.applier is Applier<*>
            if (!validApplier) {
                RuntimeBridge.invalidApplier()
            }
            it.startReusableNode()
            if (it.inserting) {
                it.createNode(factory)
            } else {
                it.useNode()
            }
            val setMeasurePolicy = app.bridge.UiBridge.SetMeasurePolicy
            RuntimeBridge.set(it, columnPolicy, setMeasurePolicy)
            val setLocals = app.bridge.UiBridge.SetResolvedCompositionLocals
            RuntimeBridge.set(it, columnLocals, setLocals)
            val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
            if (it.inserting || it.rememberedValue() != columnKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(columnKeyHash, it, columnKeyHash, setKeyHash)
            }
            val setModifier = app.bridge.UiBridge.SetModifier
            RuntimeBridge.set(it, columnModifier, setModifier)
            // The row is started while the column node is still open, which makes it the column's
            // first child.
            val rowPolicy = app.bridge.FoundationBridge.rowMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.ChipSpacing), androidx.compose.ui.Alignment.Top, it, 6)
            val rowKeyHash = it.compoundKeyHash
            val rowLocals = it.currentCompositionLocalMap
            val rowModifier = app.bridge.UiBridge.materializeModifier(it, modifier)
            if (!validApplier) {
                RuntimeBridge.invalidApplier()
            }
            it.startReusableNode()
            if (it.inserting) {
                it.createNode(factory)
            } else {
                it.useNode()
            }
            RuntimeBridge.set(it, rowPolicy, setMeasurePolicy)
            RuntimeBridge.set(it, rowLocals, setLocals)
            if (it.inserting || it.rememberedValue() != rowKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(rowKeyHash, it, rowKeyHash, setKeyHash)
            }
            RuntimeBridge.set(it, rowModifier, setModifier)
            // Each optional badge gets its own replace group so that one badge appearing does not
            // disturb the other's slots.
            it.startReplaceGroup(-1697761252)
            val announcementVar = payload as TeamAnnouncementDto
            // Priority must equal one of two exact lowercase strings. Other casing, other values
            // or null show no importance badge.
            if (announcementVar.priority == "important" || announcementVar.priority == "urgent") {
                DesignComponents.badge(
                    "مهم",
                    AppColors.dangerVariant,
                    AppColors.danger,
                    it,
                    438,
                    0,
                )
            }
            it.endReplaceGroup()
            it.startReplaceGroup(-1697754002)
            // The pin badge depends only on `pinned` and is independent of priority, so an
            // announcement can show both badges, one or none.
            if (announcementVar.pinned) {
                DesignComponents.badge(
                    "سنجاق",
                    AppColors.accentVariant,
                    AppColors.accent,
                    it,
                    438,
                    0,
                )
            }
            // The first endReplaceGroup() closes the pinned-badge group and the endNode() closes the row
            // node. The title and date that follow are placed in the column.
            it.endReplaceGroup()
            it.endNode()
            val titleStyle = TextStyles.title
            // Text colour is chosen per call from `ThemeState.isDarkTheme`, taking from
            // `DarkColors` in dark theme and `AppColors` otherwise.
            val titleColor = if (ThemeState.isDarkTheme(it)) DarkColors.textPrimary else AppColors.textPrimary
            app.bridge.Material3Bridge.Text(announcementVar.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, it, 0, 1572864, 65530)
            // `createdAt` is formatted by `Formatters.formatTimestamp` before display. Its format
            // is whatever that formatter returns.
            val date = Formatters.formatTimestamp(announcementVar.createdAt)
            val captionStyle = TextStyles.caption
            // The date uses the caption style, `FontWeight.Medium` and the secondary text colour
            // chosen by the same theme test as the title.
            app.bridge.Material3Bridge.Text(date, null, if (ThemeState.isDarkTheme(it)) DarkColors.textSecondary else AppColors.textSecondary,
                0L, null, androidx.compose.ui.text.font.FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, it, 196608,
                1572864, 65498)
            // This second `endNode` closes the outer column, which was opened before the row and
            // holds the row, title and date.
            it.endNode()
        }
    }
    18 -> {
        val rowScope = p1 as androidx.compose.foundation.layout.RowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // A null thread is treated like an unstarred one, so the text that adds a star is
            // shown. Only a non-null starred thread gets the removal text.
            val thread = payload as TeamThreadDto?
            app.bridge.Material3Bridge.Text(
                if (thread != null && thread.starred) {
                    "حذف ستاره"
                } else {
                    "ستاره\u200cدار"
                },
                null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                it,
                384,
                0,
                131066,
            )
        }
    }
    19 -> {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            // The sheet column fills the width and adds navigation-bar padding, then passes
            // through `UiBridge.composed` with a further modifier.
            val sheetModifier = app.bridge.UiBridge.composed(
                app.bridge.FoundationBridge.navigationBarsPadding(app.bridge.FoundationBridge.fillMaxWidth(modifier, 1.0f)),
                v.N_2(3, 3),
            )
            // A top-arranged, start-aligned column policy is used. After its setters run, the
            // payload is invoked as content with the column scope, so it must be a three-argument
            // function.
            val columnPolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, it, 0)
            val compoundKeyHash = it.compoundKeyHash
            val localMap = it.currentCompositionLocalMap
            val materialized = app.bridge.UiBridge.materializeModifier(it, sheetModifier)
            val factory = app.bridge.UiBridge.Constructor
            if (it.applier !is Applier<*>) {
                RuntimeBridge.invalidApplier()
            }
            it.startReusableNode()
            if (it.inserting) {
                it.createNode(factory)
            } else {
                it.useNode()
            }
            RuntimeBridge.set(it, columnPolicy, app.bridge.UiBridge.SetMeasurePolicy)
            RuntimeBridge.set(it, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
            val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
            if (it.inserting || it.rememberedValue() != compoundKeyHash) {
                app.bridge.UiBridge.updateCompositeKeyHash(compoundKeyHash, it, compoundKeyHash, setKeyHash)
            }
            RuntimeBridge.set(it, materialized, app.bridge.UiBridge.SetModifier)
            (payload as (Any?, Any?, Any?) -> Any?).invoke(
                app.bridge.FoundationBridge.ColumnScope,
                it,
                6,
            )
            // Ends the column node, so everything the payload content emitted is placed inside it.
            it.endNode()
        }
    }
    else -> {
        val columnScope = p1 as androidx.compose.foundation.layout.FlowRowScope
        val it = p2 as Composer
        val changedRowT = (p3 as Number).toInt()
        if ((changedRowT and 0x11 xor 0x10) == 0 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            it.startReplaceGroup(618267930)
            // At most six tag badges are drawn, and any extra tags are summarised by one more
            // badge.
            val item = payload as FeatureRowItem
            // `take(6)` returns all tags when there are fewer than six. An empty list emits no
            // badge in this group.
            for (tag in item.tags.take(6)) {
                DesignComponents.badge(tag, 0L, 0L, it, 0, 6)
            }
            it.endReplaceGroup()
            val tags = item.tags
            // A count badge is added only when tags overflow. For example, nine tags give six
            // badges plus one built from `concat(3, "+")`, while exactly six tags add nothing.
            if (tags.size > 6) {
                DesignComponents.badge(
                    UiHelpers.concat(tags.size - 6, "+"),
                    0L,
                    0L,
                    it,
                    0,
                    6,
                )
            }
        }
    }
    }
    // Every branch, whether skipped or composed, ends here with `Unit`, which satisfies the `Any`
    // return type.
    return Unit
    }
}
