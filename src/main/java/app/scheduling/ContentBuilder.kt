/*
 * Collects composables of several screens in one object. Most pass a chosen few of their arguments
 * straight to app.ui2.ScreenParts, either inside the caller's composition or, for the functions
 * taking a Composer, through app.ui2.render. A few lay out UI themselves, such as the checkbox
 * row, one schedule run and the deal stage editor. The stage editor holds no state of its own:
 * every edit is reported through a callback keyed by stage id, and what it shows changes only when
 * the caller passes new lists. _state is a single HeaderState flow for the whole process, since
 * the object is a singleton.
 */
package app.scheduling

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import network.dto.ExtractionRunDto

/** Composables of the extraction schedules. */
object ContentBuilder {
    /** The user's first name as app.dispatch.StateUpdater case 14 writes it (from the signed-in user). */
    data class HeaderState(val userName: String = "")

    /**
     * The flow starts with an empty userName, and because it lives in an object, every reader
     * shares this one flow.
     */
    internal val _state = kotlinx.coroutines.flow.MutableStateFlow(HeaderState())

    // Sheet pieces whose lowered callers (app/sheet restart lambdas) are all the tree holds of them:
    // drawn plainly from the values handed in (app.ui2.ScreenParts), as the shell's shared pieces are.
    /** The step counter of the data-set wizard (TorvaZaScaffoldContent): step 0 is the choice, 1 the details. */
    @Composable
    fun StepIndicator(step: Int) = Text("مرحله ${step + 1} از ۲", style = TextStyles.caption, color = AppColors.textMuted)

    /**
     * An indeterminate bar spanning the full width.
     */
    @Composable
    fun LoadingStep(step: Int) = androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth())

    /**
     * The selected count reaches ScreenParts as text, so 3 becomes "3".
     */
    @Composable
    fun SelectionStep(items: List<Any?>, selectedCount: Int, title: String, onBack: (Any?) -> Unit, onNext: (Any?) -> Unit) =
        app.ui2.ScreenParts(title, "$selectedCount", items)

    /**
     * The dataset's name is the title, followed by subtitle, hint, label, tags and the confirm
     * action.
     */
    @Composable
    fun DetailsStep(state: network.dto.DatasetDto, options: List<Any?>, subtitle: String, hint: String, label: String, tags: List<Any?>, enabled: Boolean, visible: Boolean,
                    flag: Boolean, searchable: Boolean, onChange: (Any?) -> Unit, onConfirm: () -> Unit, onSelect: (Any?) -> Unit, onDismiss: (Any?) -> Unit, onToggle: () -> Unit, onPrimary: (Any?) -> Unit, onSecondary: (Any?) -> Unit) =
        app.ui2.ScreenParts(state.name, subtitle, hint, label, tags, onConfirm)

    /**
     * Only the items and onAction are forwarded.
     */
    @JvmStatic
    @Composable
    fun statusContent(items: List<*>?, loading: Boolean, enabled: Boolean, expanded: Boolean, onAction: () -> Unit, onSelect: (Any?) -> Unit) =
        app.ui2.ScreenParts(items, onAction)

    /** A checkbox with its label; it only shows the state (the row around it takes the click). */
    @JvmStatic
    @Composable
    fun LabeledCheckbox(label: String?, checked: Boolean, enabled: Boolean, modifier: Modifier?) =
        androidx.compose.foundation.layout.Row(modifier ?: Modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // A null onCheckedChange makes the Material checkbox draw without handling clicks
            // itself, while enabled still changes how it looks.
            androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
            // A null label draws an empty Text.
            Text(label ?: "")
        }

    @JvmStatic
    @Composable
    fun activityCard(state: network.dto.ActivityDto?, enabled: Boolean, visible: Boolean) {
        // Nothing is composed when hidden, and a null activity passes three nulls.
        if (visible) app.ui2.ScreenParts(state?.activityTypeLabel, state?.title, state?.content)
    }

    @JvmStatic
    @Composable
    fun flaggedContent(showTitle: Boolean, title: String?, items: List<*>?, showBadge: Boolean, showIcon: Boolean, showDivider: Boolean, showSubtitle: Boolean,
                       leadingContent: (Any?) -> Unit, onClick: () -> Unit, trailingContent: (Any?) -> Unit, bottomContent: (Any?) -> Unit) {
        // The title goes through only when showTitle is set, while items and onClick always do.
        app.ui2.ScreenParts(if (showTitle) title else null, items, onClick)
    }

    @JvmStatic
    @Composable
    fun listSection(index: Int, itemsA: List<*>?, itemsB: List<*>?, titleA: String?, titleB: String?, titleC: String?, titleD: String?, titleE: String?,
                    enabled: Boolean, selected: Boolean, options: List<*>?, flagA: Boolean, flagB: Boolean, onA: (Any?) -> Unit, onB: (Any?) -> Unit, onC: (Any?) -> Unit, onD: (Any?) -> Unit, onE: (Any?) -> Unit,
                    onAction: () -> Unit, onF: (Any?) -> Unit, onSecondAction: () -> Unit, onG: (Any?) -> Unit, onH: (Any?) -> Unit) {
        // Forwards the five titles, both lists and onAction, in that order.
        app.ui2.ScreenParts(titleA, titleB, titleC, titleD, titleE, itemsA, itemsB, onAction)
    }

    @JvmStatic
    @Composable
    fun panel(config: network.dto.DatasetDto?, items: List<*>?, titleA: String?, titleB: String?, titleC: String?, options: List<*>?,
              flagA: Boolean, flagB: Boolean, flagC: Boolean, flagD: Boolean, onA: (Any?) -> Unit, onAction: () -> Unit, onB: (Any?) -> Unit, onC: (Any?) -> Unit, onSecondAction: () -> Unit, onD: (Any?) -> Unit, onE: (Any?) -> Unit) {
        // A null config gives a null name, which is the first value passed.
        app.ui2.ScreenParts(config?.name, titleA, titleB, titleC, items, onAction)
    }

    // ContentBuilder.SchedulingPanel <- app/contract/ComposableCallLambda.java kind 5
    @JvmStatic
    @Composable
    fun SchedulingPanel(title: String?, enabled: Boolean, onFirst: () -> Unit, onSecond: () -> Unit, modifier: Modifier?) = app.ui2.ScreenParts(title, modifier)

    /**
     * buildSummary, buildPanel and buildDetails forward the same two values in the same order, so
     * they make the same ScreenParts call for equal arguments.
     */
    @JvmStatic
    @Composable
    fun buildSummary(title: String?, subtitle: String?) = app.ui2.ScreenParts(title, subtitle)

    @JvmStatic
    @Composable
    fun buildPanel(title: String?, subtitle: String?) = app.ui2.ScreenParts(title, subtitle)

    @JvmStatic
    @Composable
    fun buildDetails(title: String?, subtitle: String?) = app.ui2.ScreenParts(title, subtitle)

    /**
     * The text alone, possibly null.
     */
    @JvmStatic
    @Composable
    fun buildContent(text: String?) = app.ui2.ScreenParts(text)

    /**
     * The list and the modifier as given, nulls included.
     */
    @JvmStatic
    @Composable
    fun buildList(items: List<*>?, modifier: Modifier?) = app.ui2.ScreenParts(items, modifier)

    /** An icon item with its text, called with the changed and default flags first and its own Composer. */
    @JvmStatic
    fun buildItem(changed: Int, defaults: Int, minSize: Long, maxSize: Long, composer: androidx.compose.runtime.Composer, modifier: Modifier?, count: Int?,
                  text: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, onClick: () -> Unit, enabled: Boolean) =
        app.ui2.render(composer) { app.ui2.ScreenParts(text, icon, modifier, if (enabled) onClick else null) }

    /**
     * Only the click handler reaches ScreenParts.
     */
    @JvmStatic
    @Composable
    fun contentActionButton(onClick: () -> Unit) = app.ui2.ScreenParts(onClick)

    /** Called with its own Composer and one changed word last. */
    @JvmStatic
    fun dualModeSelector(onFirst: () -> Unit, onSecond: () -> Unit, a: () -> Unit, b: () -> Unit, c: () -> Unit, modifier: Modifier?, d: () -> Unit, e: () -> Unit, f: () -> Unit, g: () -> Unit,
                         composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui2.render(composer) { app.ui2.ScreenParts(modifier, onFirst) }

    /** A selectable option row, called with the changed flags first and its own Composer; a tap hands [label] to [onChange]. */
    @JvmStatic
    fun optionRow(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, label: String?, onChange: (Any?) -> Unit, selectable: Boolean) =
        app.ui2.render(composer) { app.ui2.ScreenParts(label, modifier, if (selectable) ({ onChange(label) }) else null) }

    /** The caller's content inside its modifier. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda) =
        androidx.compose.foundation.layout.Box(modifier ?: Modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) }

    /** The note editor's list of choices, shown when [visible]; [onToggle] opens or closes it. */
    @JvmStatic
    @Composable
    fun SelectableList(items: List<Any?>, enabled: Boolean, expanded: Boolean, visible: Boolean, onToggle: () -> Unit, onSelect: (Any?) -> Unit) {
        // Hidden draws nothing. Collapsed passes null items and disabled passes a null toggle, so
        // visible, collapsed and enabled gives ScreenParts(null, onToggle).
        if (visible) app.ui2.ScreenParts(if (expanded) items else null, if (enabled) onToggle else null)
    }

    /** One run of a schedule: its status, when it started and what it brought in; [isLast] leaves out the rule below it. */
    @JvmStatic
    @Composable
    fun extractionRun(run: ExtractionRunDto, isLast: Boolean) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            // Id and status share one line, and a null status leaves "#12 " for run 12.
            Text("#${run.id} ${run.status ?: ""}", fontWeight = FontWeight.SemiBold, style = TextStyles.title, color = AppColors.textPrimary)
            // A null start time draws an empty line, so the run keeps the same rows.
            Text(run.startedAt ?: "", style = TextStyles.caption, color = AppColors.textMuted)
            // The four counts appear in a fixed order, ingested / created / updated / skipped. A
            // run with 10 in, 4 new, 3 updated and 3 skipped reads "10 / 4 / 3 / 3".
            Text("${run.ingestedCount} / ${run.createdCount} / ${run.updatedCount} / ${run.skippedCount}", style = TextStyles.body, color = AppColors.textSecondary)
            // A null or blank error draws nothing, and any other error uses the error colour.
            run.error?.takeIf { it.isNotBlank() }?.let { Text(it, style = TextStyles.body, color = AppColors.error) }
            // Only the last run goes without the divider, so the list ends without a rule.
            if (!isLast) HorizontalDivider(Modifier.padding(top = 6.dp))
        }
    }

    /**
     * The deals' stage editor as the deals list's sheet slot (app/chat/ui/FilterContentSlot.editStagesSheetSlot) draws it:
     * the presets, each stage with its deal count (its name, probability and days to go stale; opened, its description;
     * moved, removed), a new stage, the default stages back, save and close.
     */
    @Composable
    fun buildStageEditor(
        editorDefs: List<network.dto.DealStageDefDto>, stagePresets: List<network.dto.DealStagePresetDto>, stageCounts: Map<String, Int>,
        stageColors: List<String>, stageIcons: List<String>, expandedStageId: String?, isSaving: Boolean, onApplyPreset: (String) -> Unit,
        onAddStage: () -> Unit, onResetToDefault: () -> Unit, onToggleExpand: (String?) -> Unit, onNameChange: (String, String) -> Unit,
        onDescriptionChange: (String, String) -> Unit, onProbabilityChange: (String, Int) -> Unit, onRotDaysChange: (String, Int) -> Unit,
        onColorChange: (String, String) -> Unit, onIconChange: (String, String) -> Unit, onMoveUp: (String) -> Unit, onMoveDown: (String) -> Unit,
        onRemoveStage: (String) -> Unit, onSave: () -> Unit, onDismiss: () -> Unit,
    ) {
        // Every control reports upward and nothing here changes editorDefs, so edits show only
        // after the caller passes new definitions.
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            Text("مراحل معامله", fontWeight = FontWeight.Bold, style = TextStyles.title)
            androidx.compose.foundation.layout.Row {
                // Each preset button sends the preset's id, not its name.
                stagePresets.forEach { p -> androidx.compose.material3.TextButton({ onApplyPreset(p.id) }) { Text(p.name) } }
            }
            // The index decides which move buttons appear. The label looks up counts by stage
            // name, not id, and a name missing from stageCounts shows 0.
            editorDefs.forEachIndexed { i, d ->
                androidx.compose.material3.OutlinedTextField(d.name, { onNameChange(d.id, it) }, Modifier.fillMaxWidth(), enabled = !isSaving,
                    label = { Text("${stageCounts[d.name] ?: 0} معامله · احتمال ${d.probability}٪ · راکد ${d.rotDays}") })
                androidx.compose.foundation.layout.Row {
                    // Probability rises in steps of 10, capped at 100: 95 becomes 100 and 100
                    // stays 100. This row offers no way to lower it.
                    androidx.compose.material3.TextButton({ onProbabilityChange(d.id, (d.probability + 10).coerceAtMost(100)) }) { Text("احتمال +") }
                    // One day per click, with no upper bound here.
                    androidx.compose.material3.TextButton({ onRotDaysChange(d.id, d.rotDays + 1) }) { Text("راکد +") }
                    // The first stage gets no up button and the last gets no down button, so a
                    // single stage gets neither.
                    if (i > 0) androidx.compose.material3.TextButton({ onMoveUp(d.id) }) { Text("↑") }
                    if (i < editorDefs.size - 1) androidx.compose.material3.TextButton({ onMoveDown(d.id) }) { Text("↓") }
                    // expandedStageId holds one id, so at most one stage is open. The button sends
                    // its own id even when that stage is open, leaving the collapse to the caller.
                    androidx.compose.material3.TextButton({ onToggleExpand(d.id) }) { Text(if (expandedStageId == d.id) "بستن" else "جزئیات") }
                    // Locked stages get no remove button.
                    if (!d.locked) androidx.compose.material3.TextButton({ onRemoveStage(d.id) }) { Text("حذف مرحله") }
                }
                // The open stage also shows its description (null shows as empty), a colour row
                // and an icon row.
                if (expandedStageId == d.id) {
                    androidx.compose.material3.OutlinedTextField(d.description ?: "", { onDescriptionChange(d.id, it) }, Modifier.fillMaxWidth(), label = { Text("توضیح") })
                    androidx.compose.foundation.layout.Row {
                        // Each colour name is drawn in the colour parseHexColor gives for it.
                        stageColors.forEach { c -> androidx.compose.material3.TextButton({ onColorChange(d.id, c) }) { Text(c, color = app.ui.screens2.parseHexColor(c)) } }
                    }
                    androidx.compose.foundation.layout.Row {
                        // Icon keys are shown as their raw text.
                        stageIcons.forEach { k -> androidx.compose.material3.TextButton({ onIconChange(d.id, k) }) { Text(k) } }
                    }
                }
            }
            androidx.compose.foundation.layout.Row {
                // Adding and resetting are disabled while saving, as are save and each name field.
                androidx.compose.material3.TextButton(onAddStage, enabled = !isSaving) { Text("مرحله جدید") }
                androidx.compose.material3.TextButton(onResetToDefault, enabled = !isSaving) { Text("مراحل پیش‌فرض") }
            }
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Button(onSave, enabled = !isSaving) { Text("ذخیره مراحل") }
                // Close stays enabled while saving.
                androidx.compose.material3.TextButton(onDismiss) { Text("بستن") }
            }
        }
    }
}
