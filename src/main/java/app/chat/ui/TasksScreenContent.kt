/*
 * Fills a lazy list with a deal screen. A summary header, a stage selector and a tab row always
 * come first, followed by the sections for the tab held in tabState. The MutableState is passed to
 * the sections as is, but on the commission tab its commissionData is read while items are being
 * registered, which decides which cards appear. SectionComposables supplies the commission tab's
 * edit button and its form actions.
 */
package app.chat.ui

import app.sheet.DealTab
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import network.dto.DealDto

internal class TasksScreenContent(
    private val tabState: DealTab,
    private val schedule: DealDto,
    private val onAction: () -> Unit,
    private val viewModel: ChecklistViewModel,
    private val uiState: MutableState<ChecklistUiState>,
    private val primaryAction: (TopBarOverflowMenu) -> Unit,
    private val secondaryAction: (Operator) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(
        listScope: LazyListScope
    ) {
        val scheduleAction = onAction
        val scheduleData = schedule

        listScope.item {
            DealSummaryHeader(scheduleData, scheduleAction)
        }

        val formState = uiState
        listScope.item {
            DealStageSelector(viewModel, formState)
        }

        val selectedTab = tabState
        listScope.item {
            DealTabRow(selectedTab, viewModel)
        }

        // Sections shown for the selected tab, chosen by its position in DealTab
        when (selectedTab.ordinal) {
            // Any ordinal above 4 falls to the else branch and throws
            // NoWhenBranchMatchedException.
            0 -> {
                listScope.item {
                    DealOverviewCard(scheduleData, primaryAction, formState, secondaryAction)
                }
                listScope.item {
                    DealPartiesSection(scheduleData, viewModel, formState)
                }
                listScope.item {
                    DealPropertySection(scheduleData, viewModel, formState)
                }
            }
            1 -> {
                listScope.item {
                    DealDetailsSection(viewModel, formState, scheduleData)
                }
            }
            2 -> {
                listScope.item {
                    CommissionSummary(scheduleData, viewModel)
                }
                val split = formState.value.commissionData
                // When commissionData is null, neither the split card nor the edit button is
                // added, but the form actions below still appear.
                if (split != null) {
                    listScope.item {
                        CommissionSplitCard(split)
                    }
                    // The edit button needs both canEdit and at least one split; canEdit with an
                    // empty splits list shows only the split card.
                    if (split.canEdit && split.splits.isNotEmpty()) {
                        listScope.item {
                            SectionComposables(viewModel, 1).invoke()
                        }
                    }
                }
                listScope.item {
                    SectionComposables(viewModel, 0).invoke()
                }
            }
            3 -> {
                listScope.item {
                    DealDocumentsSection(viewModel, formState)
                }
            }
            4 -> {
                // An empty timelinePreview replaces the activity list with a placeholder item.
                if (scheduleData.timelinePreview.isNotEmpty()) {
                    listScope.item {
                        DealActivityList(scheduleData, viewModel)
                    }
                } else {
                    listScope.item {
                        EmptyActivityPlaceholder()
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
