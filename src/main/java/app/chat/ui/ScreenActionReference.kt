/*
 * Runs one of many screen actions through a single function-reference class. The caseIndex value
 * picks the action, and the bound receiver supplies the view model or repository it acts on. Each
 * branch casts receiver to the type its case expects, then changes a state flow directly, calls a
 * receiver method, or launches a block in the receiver's viewModelScope. Branches that validate
 * input write an error or note into state instead of launching when a required value is blank. The
 * short constructor fixes case 1, while the long one lets callers choose any case.
 */
package app.chat.ui

import androidx.lifecycle.viewModelScope
import app.sheet.DealTab
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DealStageDefDto

// Bound function reference to a screen action; caseIndex selects the referenced action.
class ScreenActionReference : kotlin.jvm.internal.FunctionReferenceImpl, () -> Any? {
    /**
     * Selects the branch in invoke, and the receiver's runtime type must match that case. Any
     * value above 28 falls through to the stage-apply branch.
     */
    val caseIndex: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Binds a ContactRepository to dismissExportSecuritySheet with arity 0, and invoke then takes
     * case 1.
     */
    constructor(repository: ContactRepository) : super(
        0,
        repository,
        ContactRepository::class.java,
        "dismissExportSecuritySheet",
        "dismissExportSecuritySheet()V",
        0
    ) {
        caseIndex = 1
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as ContactRepository).clearAll()
            }

            1 -> {
                val h = (receiver as ContactRepository)
                // Hiding the sheet and clearing pendingExportFormat happen in one update, so no
                // pending format outlives the dismissal.
                h.state.update { it.copy(isExportSecuritySheetVisible = false, pendingExportFormat = null) }
            }

            2 -> {
                val r = (receiver as DashboardViewModel)
                r.viewModelScope.launch(block = DashboardLoad(r, null))
            }

            3 -> {
                val r = (receiver as app.calendar.CalendarViewModel)
                r.state.update { it.copy(saving = true) }
                r.reloadDates()
            }

            4 -> {
                val r = (receiver as app.calendar.CalendarViewModel)
                val b = r.state
                val value = b.value
                val filename = value.contactId
                val data = value.title.trim()
                // Submission needs both a contact id and a non-blank trimmed title. Otherwise only
                // pendingNote is set and nothing is launched.
                if (filename == null || data.isBlank()) {
                    b.update {
                        it.copy(
                            pendingNote = "\u0645\u062e\u0627\u0637\u0628 \u0648 \u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
                        )
                    }
                } else {
                    // dueAt is read as epoch milliseconds and rendered as an ISO-8601 instant, so
                    // 0 becomes "1970-01-01T00:00:00Z".
                    val effectiveDate = value.dueAt.let { Instant.ofEpochMilli(it).toString() }
                    r.viewModelScope.launch(block = SubmitLambda(r, filename, data, effectiveDate, null))
                }
            }

            5 -> {
                val r = (receiver as DealFinanceViewModel)
                // isLoading is raised synchronously, before the month loader coroutine starts.
                r.state.update { it.copy(isLoading = true) }
                r.viewModelScope.launch(block = MonthLoader(null, r, null))
            }

            6 -> {
                val r = (receiver as DealFinanceViewModel)
                r.viewModelScope.launch { SaveDefaultAction(r).run() }
            }

            7 -> {
                val r = (receiver as ChecklistViewModel)
                r.state.update { it.copy(isLoading = true) }
                r.refresh()
            }

            8 -> {
                (receiver as ChecklistViewModel).openContracts()
            }

            9 -> {
                val r = (receiver as ChecklistViewModel)
                val c = r.state
                // A missing journey, primary or action becomes an empty string. That value falls
                // to the else branch, which opens the next-action dialog.
                val o = c.value.journey?.primary?.action ?: ""
                when (o) {
                    "TAB_FINANCE" -> {
                        r.selectTab(DealTab.FINANCE)
                    }

                    "OPEN_NEXT_ACTION" -> {
                        r.openNextActionDialog()
                    }

                    "OPEN_FOLLOW_UP" -> {
                        r.openFollowUpDialog()
                    }

                    "CALL_CUSTOMER" -> {
                        // Calling the customer reuses the follow-up dialog.
                        r.openFollowUpDialog()
                    }

                    "TAB_CONTRACTS", "CREATE_CONTRACT" -> {
                        r.selectTab(DealTab.CONTRACT)
                    }

                    "VIEW_CONTRACT", "CONTINUE_CONTRACT", "VIEW_SIGNATURE" -> {
                        // Prefer the journey's web path, else the first contract's wizard path
                        val wizard = c.value.journey?.primary?.webPath
                            ?: c.value.contractsData?.items?.let { it.firstOrNull() }?.workspacePaths?.wizard
                        // The journey's webPath wins even when blank, and a blank or null result
                        // falls back to the contracts list instead of the wizard.
                        if (wizard != null && !wizard.isBlank()) {
                            r.viewModelScope.launch(block = OpenWizard(r, wizard, null))
                        } else {
                            r.openContracts()
                        }
                    }

                    "COMPLETE_NEXT_ACTION" -> {
                        r.viewModelScope.launch(block = CompleteNextAction(r, null))
                    }

                    else -> {
                        r.openNextActionDialog()
                    }
                }
            }

            // Launches the same completion job as the COMPLETE_NEXT_ACTION journey action, without
            // reading the journey first.
            10 -> {
                (receiver as ChecklistViewModel).viewModelScope.launch(
                    block = CompleteNextAction(receiver as ChecklistViewModel, null)
                )
            }

            11 -> {
                val r = (receiver as ChecklistViewModel)
                r.loadMoreTimeline()
            }

            12 -> {
                val r = (receiver as ChecklistViewModel)
                r.viewModelScope.launch(block = RefreshStateCoroutine(r, null))
            }

            13 -> {
                val r = (receiver as ChecklistViewModel)
                val c = r.state
                val value = c.value
                // A blank follow-up note blocks submission and sets an error message in state
                // instead.
                if (value.followUpNote.isBlank()) {
                    c.update {
                        it.copy(
                            error = "\u0646\u062a\u06cc\u062c\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f"
                        )
                    }
                } else {
                    r.submitFollowUp()
                }
            }

            14 -> {
                val r = (receiver as ChecklistViewModel)
                r.viewModelScope.launch(block = ChecklistSyncJob(r, null))
            }

            15 -> {
                val r = (receiver as ChecklistViewModel)
                r.viewModelScope.launch(block = ChecklistReloadJob(r, null))
            }

            16 -> {
                (receiver as ChecklistViewModel).dismissSheet()
            }

            17 -> {
                val r = (receiver as ChecklistViewModel)
                val c = r.state
                val path = c.value.path
                // Nothing happens until a file path has been picked.
                if (path != null) {
                    // A blank description, after trimming, is sent as null.
                    val description = c.value.description.trim().takeIf { it.isNotBlank() }
                    r.viewModelScope.launch(block = AttachmentUploadJob(r, path, description, null))
                    // The sheet closes and path clears right after launching, without waiting for
                    // the upload, because the job already holds path and description.
                    c.update { it.copy(isAttachmentSheetVisible = false, path = null) }
                }
            }

            18 -> {
                (receiver as ChecklistViewModel).dismissSheet()
            }

            19 -> {
                (receiver as FilterViewModel).dismissDialog()
            }

            20 -> {
                val r = (receiver as FilterViewModel)
                val f = r._state
                val value = f.value
                val trimmed = value.saveFilterName.trim()
                // The filter name is required and is checked after trimming.
                if (trimmed.isBlank()) {
                    f.update {
                        it.copy(
                            error = "\u0646\u0627\u0645 \u0641\u06cc\u0644\u062a\u0631 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a"
                        )
                    }
                } else {
                    // Only non-blank values are put in the map: q is the trimmed query and stage
                    // is the selected stage as stored. For example, query " vip " with no stage
                    // gives {q=vip}.
                    val query = buildMap {
                        if (!value.query.isBlank()) {
                            put("q", value.query.trim())
                        }
                        value.selectedStage?.takeIf { it.isNotBlank() }?.let { put("stage", it) }
                    }
                    // A saved filter with neither query nor stage is refused with an error.
                    if (query.isEmpty()) {
                        f.update {
                            it.copy(
                                error = "\u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u060c \u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u0641\u06cc\u0644\u062a\u0631 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a"
                            )
                        }
                    } else {
                        r.viewModelScope.launch(block = MarkerSerializer(r, trimmed, query, null))
                    }
                }
            }

            21 -> {
                (receiver as FilterViewModel).dismissDialog()
            }

            22 -> {
                val r = (receiver as FilterViewModel)
                // Paging resets to page 1 before the load is launched with true, and
                // refreshFilters runs right after the launch call.
                r.currentPage = 1
                r.viewModelScope.launch(block = FilterLoad(r, true, null))
                r.refreshFilters()
            }

            23 -> {
                val f = (receiver as FilterViewModel)._state
                val value = f.value
                // Stored stage definitions are used when present. Otherwise ids come from position
                // in the stage names, so ["New", "Won"] becomes stage-0/New and stage-1/Won.
                val pipeline = value.stageDefs.takeIf { it.isNotEmpty() } ?: value.stages
                    .mapIndexed { i, name -> DealStageDefDto(id = "stage-$i", name = name) }
                // Opening the editor also clears any earlier error.
                f.update { it.copy(showStagesEditor = true, editorDefs = pipeline, error = null) }
            }

            24 -> {
                (receiver as FilterViewModel).applyFilters()
            }

            25 -> {
                val f = (receiver as FilterViewModel)._state
                // The name field starts empty each time the save dialog opens.
                f.update { it.copy(showSaveFilterDialog = true, saveFilterName = "") }
            }

            26 -> {
                (receiver as FilterViewModel).clearFilters()
            }

            27 -> {
                val r = (receiver as FilterViewModel)
                r.clearFilters()
                // Filters are cleared first so that the refresh with true runs against the emptied
                // filter state.
                r.refresh(true)
            }

            28 -> {
                (receiver as FilterViewModel).dismissStagesEditor()
            }

            else -> {
                // This branch is reached for 29 and any other unlisted caseIndex. It passes the
                // editor's current definitions, held in colors, to the apply job.
                val r = (receiver as FilterViewModel)
                val colors = r._state.value.editorDefs
                r.viewModelScope.launch(block = ApplyStages(r, colors, null))
            }
        }
        // Every branch ends here, so invoke always returns Unit.
        return Unit
    }
}
