/*
 * Holds thin entry points that forward their arguments to app.ui2.ScreenParts. Every function here
 * except ProfileRow, CaptionText and formatSixDecimals takes a Composer. Each of these hands that
 * Composer and a lambda to app.ui2.render, and the lambda calls ScreenParts with the other
 * arguments in the order they are declared. The trailing change-flag Int is dropped everywhere
 * except showCoordinateRow, which passes updateChangedFlags through as ScreenParts' first
 * argument. formatSixDecimals is the only one that computes a value. It formats with Locale.US, so
 * the separator is always a dot whatever the device locale: 35.7 becomes "35.700000".
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.render

/** Shared summary cards, dialogs and rows the lowered screen code calls; written from their callers. */
object UiComponents {
    // UiComponents.ExtractSchedulesScreen <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun ExtractSchedulesScreen(arg1: () -> Unit, arg2: app.schedule.ui.ExtractSchedulesViewModel?, composer: Composer, changed12: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // UiComponents.ListingDetailCard <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun ListingDetailCard(arg1: network.dto.ListingDetailDto?, arg2: Modifier?, composer: Composer, changed13: Int) =
        render(composer) { app.ui2.ScreenParts(arg1, arg2) }

    // UiComponents.TaskList <- app/auth/AuthWrapperLambda.java
    @JvmStatic
    fun TaskList(arg2: List<*>?, arg1: () -> Unit, composer: Composer, changed20: Int) =
        render(composer) { app.ui2.ScreenParts(arg2, arg1) }

    // UiComponents.FinancialSummary <- app/chat/ui/ActionHandler.java
    @JvmStatic
    fun FinancialSummary(source: network.dto.DealFinanceKpisDto?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(source) }

    // UiComponents.InvestmentSummary <- app/chat/ui/ActionHandler.java
    @JvmStatic
    fun InvestmentSummary(source: network.dto.DealFinanceKpisDto?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(source) }

    // UiComponents.SummaryRow <- app/chat/ui/ChangeHandler.java
    @JvmStatic
    fun SummaryRow(label: String?, firstId: Long, secondId: Long, thirdId: Long, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(label, firstId, secondId, thirdId) }

    // UiComponents.PhotoGrid <- app/chat/ui/DispatchHandler.java
    @JvmStatic
    fun PhotoGrid(items: List<*>?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(items) }

    // UiComponents.PendingPhotoGrid <- app/chat/ui/DispatchHandler.java
    @JvmStatic
    fun PendingPhotoGrid(items: List<*>?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(items) }

    // UiComponents.KPIStrip <- app/chat/ui/ItemContentLambda.kt
    @JvmStatic
    fun KPIStrip(summary: Any?, composer: Composer, arg2: Int) =
        render(composer) { app.ui2.ScreenParts(summary) }

    // UiComponents.PipelineCard <- app/chat/ui/ItemContentLambda.kt
    @JvmStatic
    fun PipelineCard(summary: Any?, composer: Composer, arg2: Int) =
        render(composer) { app.ui2.ScreenParts(summary) }

    // UiComponents.MonthlySummary <- app/chat/ui/ItemContentLambda.kt
    @JvmStatic
    fun MonthlySummary(content: network.dto.DealFinanceDashboardData?, composer: Composer, arg2: Int) =
        render(composer) { app.ui2.ScreenParts(content) }

    // UiComponents.QualityBar <- app/chat/ui/ItemContentLambda.kt
    @JvmStatic
    fun QualityBar(quality: Any?, composer: Composer, arg2: Int) =
        render(composer) { app.ui2.ScreenParts(quality) }

    // UiComponents.GrowthBar <- app/chat/ui/ItemContentLambda.kt
    @JvmStatic
    fun GrowthBar(growth: Any?, composer: Composer, arg2: Int) =
        render(composer) { app.ui2.ScreenParts(growth) }

    // UiComponents.FinanceOverview <- app/chat/ui/ItemContentLambda.kt
    @JvmStatic
    fun FinanceOverview(content: network.dto.DealFinanceDashboardData?, composer: Composer, arg2: Int) =
        render(composer) { app.ui2.ScreenParts(content) }

    // UiComponents.SmallLabel <- app/chat/ui/ParamHandler.java
    @JvmStatic
    fun SmallLabel(name: String?, offset: Long, modifier: Modifier?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(name, offset, modifier) }

    // UiComponents.ProgressRing <- app/chat/ui/RequestHandler.java
    @JvmStatic
    fun ProgressRing(source: network.dto.DealFinanceDashboardData?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(source) }

    // UiComponents.ProgressSection <- app/chat/ui/RequestHandler.java
    @JvmStatic
    fun ProgressSection(source: network.dto.DealFinanceDashboardData?, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(source) }

    // UiComponents.ConfirmSaveDialog <- app/chat/ui/TaskHandler.java
    @JvmStatic
    fun ConfirmSaveDialog(first: network.dto.DealFinanceDefaultsDto?, z: Boolean, update: (Any?) -> Unit, valueCallback: (Any?) -> Unit, valueCallback2: (Any?) -> Unit, valueCallback3: (Any?) -> Unit, valueCallback4: (Any?) -> Unit, valueCallback5: (Any?) -> Unit, function0: () -> Unit, function02: () -> Unit, composer: Composer, fl: Int) =
        render(composer) { app.ui2.ScreenParts(first, z, update, valueCallback, valueCallback2, valueCallback3, valueCallback4, valueCallback5, function0, function02) }

    // UiComponents.SearchableDropdown <- app/contract/ComposableCallLambda.java
    @JvmStatic
    fun SearchableDropdown(first: String?, second: List<*>?, flag: Any?, third: (Any?) -> Unit, fourth: (Any?) -> Unit, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, flag, third, fourth) }

    // UiComponents.PhotoTile <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun PhotoTile(first: Any?, second: () -> Unit, third: Modifier?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third) }

    // UiComponents.DealScreen <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun DealScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.chat.ui.DealFinanceViewModel?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, third) }

    // UiComponents.TicketsScreen <- app/contract/ComposableSwitchLambda.java
    @JvmStatic
    fun TicketsScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.support.SupportViewModel?, composer: Composer, dirty: Int) =
        render(composer) { app.ui2.ScreenParts(second, first, third) }

    // UiComponents.OptionChips <- app/contract/DeferredCall.java
    @JvmStatic
    fun OptionChips(second: List<*>?, third: String?, first: (Any?) -> Unit, fourth: () -> Unit, composer: Composer, iChangedFlags2: Int) =
        render(composer) { app.ui2.ScreenParts(second, third, first, fourth) }

    // UiComponents.ConfirmDialog <- app/contract/DeferredCall.java
    @JvmStatic
    fun ConfirmDialog(first: Any?, second: Any?, third: (Any?, Any?) -> Unit, fourth: () -> Unit, composer: Composer, iChangedFlags11: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, third, fourth) }

    // UiComponents.remindersCard <- app/dashboard/DashboardContentLambda.java
    @JvmStatic
    fun remindersCard(dashReminders: List<*>?, rememberedValue2: () -> Unit, composer: Composer, arg3: Int) =
        render(composer) { app.ui2.ScreenParts(dashReminders, rememberedValue2) }

    // UiComponents.FormatPickerDialog <- app/dashboard2/NavigationContent.java
    @JvmStatic
    fun FormatPickerDialog(index: Int, enabled: Boolean, label: String?, selected: Boolean, content: (Any?) -> Unit, onClick: () -> Unit, composer: Composer, changedFlags4: Int) =
        render(composer) { app.ui2.ScreenParts(index, enabled, label, selected, content, onClick) }

    // UiComponents.ProfileRow <- app/extract/ExtractionItemContent.kt
    @JvmStatic
    @Composable
    fun ProfileRow(statusText: String?, padSides: Int, onTap: Any?, onLongPress: Any?) {
        // ProfileRow is itself @Composable, so it calls ScreenParts directly with no render or
        // Composer in between. padSides stays an Int, and the tap and long-press handlers pass
        // through untyped as Any?.
        app.ui2.ScreenParts(statusText, padSides, onTap, onLongPress)
    }

    // UiComponents.showTitledText <- app/sheet/ActionDispatchLambda.java
    @JvmStatic
    fun showTitledText(first: String?, second: String?, modifier: Modifier?, composer: Composer, arg4: Int) =
        render(composer) { app.ui2.ScreenParts(first, second, modifier) }

    // UiComponents.showCoordinateRow <- app/sheet/ForwardingLambda6.java
    @JvmStatic
    fun showCoordinateRow(updateChangedFlags: Int, composer: Composer, modifier: Modifier?, title: Any?, subtitle: Any?, function0: () -> Unit, enabled: Boolean) =
        render(composer) { app.ui2.ScreenParts(updateChangedFlags, modifier, title, subtitle, function0, enabled) }

    // UiComponents.CaptionText <- app/sheet/MapLocationSheetContent.kt
    @JvmStatic
    @Composable
    fun CaptionText(arg0: String?, arg1: Any?, arg2: Any?) {
        // Like ProfileRow, this is called from composition and needs no render wrapper. The string
        // and the two untyped values reach ScreenParts in the same order they are declared.
        app.ui2.ScreenParts(arg0, arg1, arg2)
    }

    // UiComponents.formatSixDecimals <- app/sheet/MapLocationSheetContent.kt
    @JvmStatic
    fun formatSixDecimals(latitude: Double): String = String.format(java.util.Locale.US, "%.6f", latitude)

    // UiComponents.DealEditDialog <- app/sheet/ProfileFormContent.java
    @JvmStatic
    fun DealEditDialog(value1: String?, value2: String?, value3: String?, value4: String?, list1: List<*>?, value5: String?, list2: List<*>?, number: Long?, value6: String?, value7: String?, value8: String?, value9: String?, value10: String?, value11: String?, flag1: Boolean, flag2: Boolean, onChange1: (Any?) -> Unit, onChange2: (Any?) -> Unit, onChange3: (Any?) -> Unit, onChange4: (Any?) -> Unit, onChange5: (Any?) -> Unit, onChange6: (Any?) -> Unit, onChange7: (Any?) -> Unit, onChange8: (Any?) -> Unit, onChange9: (Any?) -> Unit, onChange10: (Any?) -> Unit, onChange11: (Any?) -> Unit, onChange12: (Any?) -> Unit, onAction1: () -> Unit, onAction2: () -> Unit, list3: List<*>?, onChange13: (Any?) -> Unit, composer: Composer, arg33: Int, arg34: Int, arg35: Int, arg36: Int) =
        render(composer) { app.ui2.ScreenParts(value1, value2, value3, value4, list1, value5, list2, number, value6, value7, value8, value9, value10, value11, flag1, flag2, onChange1, onChange2, onChange3, onChange4, onChange5, onChange6, onChange7, onChange8, onChange9, onChange10, onChange11, onChange12, onAction1, onAction2, list3, onChange13) }

    // UiComponents.ImageReorderList <- app/sheet/TabContent.java
    @JvmStatic
    fun ImageReorderList(headers: List<*>?, rows: List<*>?, enabled: Boolean, visible: Boolean, onHeaderClick: (Any?, Any?) -> Unit, onRowClick: (Any?, Any?) -> Unit, onFooterClick: (Any?, Any?) -> Unit, composer: Composer, updatedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(headers, rows, enabled, visible, onHeaderClick, onRowClick, onFooterClick) }

    // UiComponents.LabeledIconButton <- app/sheet/TextLambdaFour.java
    @JvmStatic
    fun LabeledIconButton(label: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, isEnabled: Boolean, showHelper: Boolean, onClick: () -> Unit, composer: Composer, updateChangedFlags: Int) =
        render(composer) { app.ui2.ScreenParts(label, icon, isEnabled, showHelper, onClick) }

    // UiComponents.ListingFilterSheet <- app/torvaza/DialogLambda.java
    @JvmStatic
    fun ListingFilterSheet(value: Boolean, values: List<*>?, title: String?, content: Set<*>?, onConfirm: (Any?) -> Unit, dismiss: () -> Unit, detail: (Any?) -> Unit, show: () -> Unit, hide: () -> Unit, onReset: () -> Unit, composer: Composer, changed: Int) =
        render(composer) { app.ui2.ScreenParts(value, values, title, content, onConfirm, dismiss, detail, show, hide, onReset) }

}
