/*
 * Renders the body of the suggestions sheet by choosing one of four states: a loading view, a
 * locked empty state for an ineligible target, an empty state when there are no suggestions, or
 * the full list. The full list shows a summary built from counts over suggestions, an optional
 * license notice, view-mode tabs, either matches grouped by client or the flat propertySuggestions
 * list, and finally the compose panel. Selection, view mode and panel visibility live in the three
 * MutableState fields, which the remembered callbacks capture. Every startReplaceGroup is paired
 * with an endReplaceGroup, and edits must keep them paired.
 */
package app.sheet

import app.contract.StateToggleAction
import app.ui.listing.EmptyState
import callbacks.StateUpdater
import app.ui.listing.EmptyStateIcon
import matching.ComposePanel
import matching.DivarLicenseNotice
import matching.MatchGroupHeader
import matching.SuggestionRow
import matching.SuggestionsLoading
import matching.SuggestionsSummary
import matching.ViewModeTabs
import app.deal.components.DealComponents.selectionKey
import network.dto.ContactMatchGroupDto
import network.dto.ContactMatchesData
import network.dto.PropertyMatchDto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Body of the suggestions sheet: loading and empty states, summary, view-mode tabs, the match list and the send panel. */
internal class SuggestionListChannel(
    val suggestionsLoading: Boolean,
    val target: ContactMatchesData?,
    val suggestions: List<PropertyMatchDto>,
    val activeTab: Int,
    val propertySuggestions: List<PropertyMatchDto>,
    val clientMatches: List<ContactMatchGroupDto>,
    val searchQuery: String,
    val sendOptions: List<*>,
    val canInviteToPortal: Boolean,
    val canSendRecipients: Boolean,
    val canSend: Boolean,
    val onToggleMode: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onToggleCompose: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onSendOne: kotlin.jvm.functions.Function1<Any?, Any?>,
    val viewMode: MutableState<Any?>,
    val selectedKeys: MutableState<Any?>,
    val composeOpen: MutableState<Any?>,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (suggestionsLoading) {
            composer.startReplaceGroup(-1416168159)
            SuggestionsLoading(0, composer)
            composer.endReplaceGroup()
        } else {
            val locked = EmptyStateIcon.Locked
            val target = this.target
            // A null target counts as eligible. Only a target marked not eligible gets the Locked
            // state, which shows its own message when present and a fixed fallback text otherwise.
            if (target != null && !target.eligible) {
                composer.startReplaceGroup(-951466125)
                val reason = target.message
                EmptyState(
                    "\u062a\u0637\u0628\u06cc\u0642 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a",
                    reason
                        ?: "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0646\u0648\u0639 \u0645\u062e\u0627\u0637\u0628 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0647\u0648\u0634\u0645\u0646\u062f \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.",
                    null, locked, null, null, null, composer, 3078, 116
                )
                composer.endReplaceGroup()
            } else {
                val suggestions = this.suggestions
                val empty = suggestions.isEmpty()
                val noResults = EmptyStateIcon.NoResults
                if (empty) {
                    composer.startReplaceGroup(-951126210)
                    // With no suggestions at all, both the subtitle and the icon depend on
                    // divarLocked. A locked target gets the first text and the Locked icon, while
                    // a null or unlocked target gets the second text and the NoResults icon.
                    EmptyState(
                        "\u0645\u0644\u06a9 \u0645\u0646\u0627\u0633\u0628\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                        if (target != null && target.divarLocked)
                            "\u0641\u0627\u06cc\u0644 \u0634\u062e\u0635\u06cc \u0645\u0646\u0627\u0633\u0628\u06cc \u0646\u0628\u0648\u062f. \u0628\u0631\u0627\u06cc \u062a\u0637\u0628\u06cc\u0642 \u0641\u0627\u06cc\u0644\u06cc\u0646\u06af \u062f\u06cc\u0648\u0627\u0631 \u0628\u0647 \u0644\u0627\u06cc\u0633\u0646\u0633 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a."
                        else
                            "\u0628\u0648\u062f\u062c\u0647\u060c \u0645\u062d\u0644\u0647 \u06cc\u0627 \u0645\u062a\u0631\u0627\u0698 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627\u06cc \u062f\u0642\u06cc\u0642\u200c\u062a\u0631\u06cc \u0628\u0628\u06cc\u0646\u06cc\u062f.",
                        null, if (target == null || !target.divarLocked) noResults else locked, null, null, null,
                        composer, 6, 116
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-950318846)
                    // Summary counts come from the whole suggestions list, and sources other than
                    // crm and divar count only toward total. For example, sources crm, divar and
                    // manual give total 3, crmCount 1 and divarCount 1. The list is non-empty
                    // here, so the fallback of 0 for bestScore is never reached.
                    val total = suggestions.size
                    val crmCount = suggestions.count { it.source == "crm" }
                    val divarCount = suggestions.count { it.source == "divar" }
                    val bestScore = suggestions.maxOfOrNull { it.score } ?: 0
                    // projectMode is true only for a non-null builder target.
                    val projectMode = target != null && target.isBuilder
                    SuggestionsSummary(total, crmCount, divarCount, bestScore, activeTab, projectMode, composer, 0)
                    composer.startReplaceGroup(-1416116865)
                    // Locked contacts without any Divar result get the license notice.
                    if (target != null && target.divarLocked && suggestions.none { it.source == "divar" }) {
                        DivarLicenseNotice(0, composer)
                    }
                    composer.endReplaceGroup()
                    val viewModeState = viewMode
                    // viewMode must hold a ViewMode; any other value makes this cast throw.
                    val currentMode = viewModeState.value as ViewMode
                    val tabCrmCount = suggestions.count { it.source == "crm" }
                    val tabDivarCount = suggestions.count { it.source == "divar" }
                    // strongCount counts scores of at least 70, so scores 85, 70 and 40 give 2.
                    val strongCount = suggestions.count { it.score >= 70 }
                    composer.startReplaceGroup(-1416100285)
                    // The mode-change callback is created on first composition only and is then
                    // read back from the slot table, so it always wraps the same viewMode state
                    // object.
                    var rememberedModeChange = composer.rememberedValue()
                    val emptySlot = Composer.Empty
                    if (rememberedModeChange == emptySlot) {
                        rememberedModeChange = StateUpdater(11, viewModeState)
                        composer.updateRememberedValue(rememberedModeChange)
                    }
                    val onModeChange = rememberedModeChange as kotlin.jvm.functions.Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    ViewModeTabs(currentMode, tabCrmCount, tabDivarCount, strongCount, onModeChange, composer, 24576)
                    val propertySuggestions = this.propertySuggestions
                    // propertySuggestions is checked apart from suggestions. When it is empty,
                    // this state replaces the rows while the summary and tabs above stay visible.
                    if (propertySuggestions.isEmpty()) {
                        composer.startReplaceGroup(-949330380)
                        EmptyState(
                            "\u062f\u0631 \u0627\u06cc\u0646 \u0641\u06cc\u0644\u062a\u0631 \u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u0646\u06cc\u0633\u062a",
                            "\u0641\u06cc\u0644\u062a\u0631 \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0645\u0639\u06cc\u0627\u0631\u0647\u0627\u06cc \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u0628\u0647\u200c\u0631\u0648\u0632 \u06a9\u0646\u06cc\u062f.",
                            null, noResults, null, null, null, composer, 3126, 116
                        )
                        composer.endReplaceGroup()
                    } else {
                        val clientMatches = this.clientMatches
                        val hasGroups = !clientMatches.isEmpty()
                        val selectedKeys = this.selectedKeys
                        // The grouped view needs at least one client group and the ALL mode. In
                        // that view only the emptiness of propertySuggestions matters, since the
                        // rows come from clientMatches.
                        if (hasGroups && viewModeState.value as ViewMode == ViewMode.ALL) {
                            // Grouped view: every non-empty group with its merged, sorted matches.
                            composer.startReplaceGroup(-948927349)
                            for (group in clientMatches) {
                                // Each group lists its CRM matches first and its Divar matches
                                // second, then sorts them with ItemComparator(0). A group with no
                                // matches of either kind emits no header and no rows.
                                val matches = (group.crmMatches + group.divarMatches).sortedWith(ItemComparator(0))
                                if (!matches.isEmpty()) {
                                    MatchGroupHeader(group, matches.size, composer, 0)
                                    composer.startReplaceGroup(-1416071436)
                                    for (match in matches) {
                                        // A row is selected when its selectionKey is in the set
                                        // held by selectedKeys, which must be a Set.
                                        val selected = (selectedKeys.value as Set<*>).contains(selectionKey(match))
                                        composer.startReplaceGroup(-1032337568)
                                        // The non-short-circuit or makes both changed checks run
                                        // every time, so each records its value in the slot table.
                                        // The toggle is rebuilt on first composition, or when the
                                        // match instance or the selectedKeys state changed.
                                        val invalid = composer.changedInstance(match) or composer.changed(selectedKeys)
                                        var rememberedToggle = composer.rememberedValue()
                                        if (invalid || rememberedToggle == emptySlot) {
                                            rememberedToggle = SelectionToggle(match, selectedKeys, 0)
                                            composer.updateRememberedValue(rememberedToggle)
                                        }
                                        val onToggle = rememberedToggle as kotlin.jvm.functions.Function0<*>
                                        composer.endReplaceGroup()
                                        SuggestionRow(match, selected, onToggle, composer, 0)
                                    }
                                    composer.endReplaceGroup()
                                }
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-947973262)
                            // The flat view covers every other case: one row per
                            // propertySuggestions entry in list order, with SelectionToggle built
                            // with 1 instead of 0.
                            for (match in propertySuggestions) {
                                val selected = (selectedKeys.value as Set<*>).contains(selectionKey(match))
                                composer.startReplaceGroup(-2122597483)
                                val invalid = composer.changedInstance(match) or composer.changed(selectedKeys)
                                var rememberedToggle = composer.rememberedValue()
                                if (invalid || rememberedToggle == emptySlot) {
                                    rememberedToggle = SelectionToggle(match, selectedKeys, 1)
                                    composer.updateRememberedValue(rememberedToggle)
                                }
                                val onToggle = rememberedToggle as kotlin.jvm.functions.Function0<*>
                                composer.endReplaceGroup()
                                SuggestionRow(match, selected, onToggle, composer, 0)
                            }
                            composer.endReplaceGroup()
                        }
                    }
                    val composeOpen = this.composeOpen
                    val isComposeOpen = composeOpen.value as Boolean
                    composer.startReplaceGroup(-1416019852)
                    // Like the mode callback, the panel toggle is created once and keeps wrapping
                    // the same composeOpen state.
                    var rememberedComposeToggle = composer.rememberedValue()
                    if (rememberedComposeToggle == emptySlot) {
                        rememberedComposeToggle = StateToggleAction(18, composeOpen)
                        composer.updateRememberedValue(rememberedComposeToggle)
                    }
                    val toggleComposePanel = rememberedComposeToggle as kotlin.jvm.functions.Function0<*>
                    composer.endReplaceGroup()
                    val onToggleCompose = this.onToggleCompose
                    val onSendOne = this.onSendOne
                    // ComposePanel gets both the remembered toggleComposePanel over composeOpen
                    // and the caller's onToggleCompose, plus the send flags and callbacks passed
                    // through unchanged.
                    ComposePanel(
                        isComposeOpen, searchQuery, sendOptions, canInviteToPortal, canSendRecipients, canSend,
                        activeTab, onToggleMode, toggleComposePanel, onToggleCompose, onSendOne, composer, 100663296, 0
                    )
                    // Closes the replace group opened for the non-empty branch.
                    composer.endReplaceGroup()
                }
            }
        }
        return kotlin.Unit
    }
}
