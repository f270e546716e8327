/*
 * Runs one of 29 numbered UI actions against a single bound receiver, so a call site can pass a
 * plain no-argument function. The superclass keeps the receiver and the reported member name and
 * signature, while the integer selector alone chooses which branch of invoke runs. Each branch
 * casts the receiver to the type it expects, so a selector paired with the wrong receiver fails
 * with a ClassCastException. Most branches read or update a view model's state flow, or launch
 * suspend work in that view model's scope. Branches 0 and 2 return a value, and all others return
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.AuthStep
import app.auth.AuthViewModel
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.CrmViewModel
import app.chat.ui.saveEntryContinuation
import app.contract.ContractCreateViewModel
import app.contract.ContractDetailViewModel
import app.contract.ContractPdfViewModel
import app.contract.ContractSheetFilters
import app.contract.ContractsHomeViewModel
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims
import kotlin.NoWhenBranchMatchedException
import java.time.Instant
import java.time.ZoneId
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import contactform.toEditFields as toLeadForm

// Bound no-argument function reference; the selector decides which target member runs.
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Binds a CrmViewModel with selector 29, which has no branch of its own and so reaches the
     * else branch, calling dismissExportSheet.
     */
    constructor(viewModel: CrmViewModel) : this(
        0,
        viewModel,
        CrmViewModel::class.java,
        "dismissExportSheet",
        "dismissExportSheet()V",
        0,
        29,
    )

    /**
     * Selector 28 runs the quick-lead submit branch; the receiver is untyped here and is cast to
     * CrmViewModel only when invoked.
     */
    constructor(receiver: Any?) : this(
        0,
        receiver,
        CrmViewModel::class.java,
        "submitQuickLead",
        "submitQuickLead()V",
        0,
        28,
    )

    /**
     * Dispatches on selector only; the name and signature given to the superclass play no part in
     * choosing the branch.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // On API 30 and above, content capture importance is set before the session is
                // read; on API 29 only the session lookup runs.
                if (sdk >= 30) {
                    ViewCompatShims.Api30Impl.setImportantForContentCapture(view, 1)
                }
                // Stays null below API 29 or when the platform reports no session, so callers must
                // handle a null result.
                var session: ContentCaptureSessionCompat? = null
                if (sdk >= 29) {
                    val platformSession = ViewCompatShims.Api29Impl.getContentCaptureSession(view)
                    if (platformSession != null) {
                        session = ContentCaptureSessionCompat(platformSession, view)
                    }
                }
                return session
            }

            1 -> {
                val hostView = receiver as AndroidComposeView
                // Focus is cleared only when the view itself or a descendant holds it.
                if (hostView.isFocused || hostView.hasFocus()) {
                    hostView.clearFocus()
                }
            }

            2 -> return (receiver as AndroidComposeView).onFetchFocusRect()
            3 -> {
                val viewModel = receiver as AuthViewModel
                val state = viewModel.state.value
                // A resend is ignored while the countdown is still running or a request is in
                // flight.
                if (state.resendSeconds <= 0 && !state.loading) {
                    // The first mode needs no request.
                    val ordinal = state.mode.ordinal
                    // Ordinals 1 to 3 map to request purposes, for example ordinal 2 sends
                    // "register"; any ordinal above 3 throws NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        val purpose = when (ordinal) {
                            1 -> "login"
                            2 -> "register"
                            3 -> "password_reset"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        viewModel.viewModelScope.launch {
                            // The state snapshot taken before launch is passed in, not re-read
                            // inside the coroutine.
                            viewModel.requestCode(state, purpose)
                        }
                    }
                }
            }

            4 -> {
                val viewModel = receiver as AuthViewModel
                // The countdown job is cancelled before the state goes back to the credentials
                // step with code, password, countdown and error cleared.
                viewModel.countdownJob?.cancel()
                viewModel.state.update { state ->
                    state.copy(
                        step = AuthStep.Credentials,
                        code = "",
                        password = "",
                        resendSeconds = 0,
                        error = null,
                    )
                }
            }

            5 -> {
                val viewModel = receiver as ContractCreateViewModel
                viewModel.viewModelScope.launch {
                    viewModel.createContract()
                }
            }

            6 -> {
                val viewModel = receiver as ContractDetailViewModel
                val uiState = viewModel.mutableState
                val detail = uiState.value.contract
                // With no contract loaded, the action does nothing.
                if (detail != null) {
                    val action = detail.nextAction
                    val target = action.nativeTarget
                    if (target == "pdf") {
                        uiState.update { state ->
                            state.copy(
                                openPdf = true,
                            )
                        }
                    } else {
                        // Routing example: target "pdf" only sets openPdf; "bridge" with webPath "
                        // " opens paths.wizard because the path is blank; any other target opens
                        // paths.manage.
                        val isBridge = target == "bridge"
                        val paths = detail.workspacePaths
                        if (isBridge) {
                            val webPath = action.webPath
                            viewModel.openAttachment(if (webPath.isBlank()) paths.wizard else webPath)
                        } else {
                            viewModel.openAttachment(paths.manage)
                        }
                    }
                }
            }

            7 -> {
                val viewModel = receiver as ContractDetailViewModel
                val uiState = viewModel.mutableState
                // Prefers the dedicated clauses path, falls back to the wizard path, and returns
                // early with no action when both are null or no contract is loaded.
                val clausesEditPath = uiState.value.contract?.clausesEditPath
                    ?: uiState.value.contract?.workspacePaths?.wizard
                    ?: return Unit
                viewModel.openAttachment(clausesEditPath)
            }

            8 -> (receiver as ContractPdfViewModel).loadPdf()
            // Closes the filter sheet and leaves both draft and applied filters as they are.
            9 -> (receiver as ContractsHomeViewModel).uiState.update { state ->
                state.copy(
                    showFilterSheet = false,
                )
            }

            // Resets only the draft to default filters; the applied filters keep their value until
            // selector 11 runs.
            10 -> (receiver as ContractsHomeViewModel).uiState.update { state ->
                state.copy(
                    draftFilters = ContractSheetFilters(),
                )
            }

            // Commits the draft as the applied filters, closes the sheet and sets a snackbar
            // message in a single state update, then reloads results with reset = true.
            11 -> {
                val viewModel = receiver as ContractsHomeViewModel
                viewModel.uiState.update { state ->
                    state.copy(
                        appliedFilters = state.draftFilters,
                        showFilterSheet = false,
                        snackbarMessage = "فیلتر اعمال شد",
                    )
                }
                viewModel.loadResults(reset = true)
            }

            // Reopening the sheet seeds the draft from the applied filters, so edits left
            // unapplied when the sheet was last closed are dropped.
            12 -> (receiver as ContractsHomeViewModel).uiState.update { state ->
                state.copy(
                    draftFilters = state.appliedFilters,
                    showFilterSheet = true,
                )
            }

            13 -> {
                val viewModel = receiver as ContactDetailViewModel
                // The number is trimmed first, so whitespace-only input registers nothing and the
                // trimmed value is what gets sent.
                val number = viewModel._state.value.numberInput.trim()
                if (!number.isBlank()) {
                    viewModel.viewModelScope.launch {
                        viewModel.registerPhoneNumber(number)
                    }
                }
            }

            14 -> {
                val viewModel = receiver as ContactDetailViewModel
                val state = viewModel._state.value
                val note = state.editTitle.trim()
                if (!note.isBlank()) {
                    // reminderAt is epoch milliseconds rendered in the device's zone; for example,
                    // 0 in a UTC zone becomes 1970-01-01T00:00 before the view model's formatter
                    // is applied.
                    val formattedTime = Instant.ofEpochMilli(state.reminderAt)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                        .format(viewModel.dateFormatter)
                    viewModel.viewModelScope.launch {
                        viewModel.saveEntryContinuation(state, note, formattedTime)
                    }
                }
            }

            15 -> {
                val uiState = (receiver as ContactDetailViewModel)._state
                // The contact is read once before the update, so the choice between the two copies
                // rests on that snapshot.
                val contact = uiState.value.contact?.contact
                uiState.update { state ->
                    if (contact == null) {
                        // With no saved contact, only the loading and discard-dialog flags are
                        // cleared and the form fields stay unchanged.
                        state.copy(
                            matchesLoading = false,
                            showDiscardDialog = false,
                        )
                    } else {
                        // Refill the edit form from the saved contact.
                        val form = toLeadForm(contact)
                        // Every form field is overwritten from the saved contact, and the discard
                        // dialog is closed.
                        state.copy(
                            matchesLoading = false,
                            name = form.editName,
                            phone = form.editPhone,
                            phoneAlt = form.editPhoneAlt,
                            email = form.editEmail,
                            job = form.editJob,
                            company = form.editCompanyName,
                            nationalId = form.editNationalId,
                            leaseDeadline = form.editLeaseDeadline,
                            source = form.editSource,
                            limit = form.editMatchingTolerance,
                            status = form.editStatus,
                            customerType = form.editCustomerType,
                            priority = form.editPriority,
                            moneyState = form.editMoney,
                            prefsState = form.editPrefs,
                            builderState = form.editBuilder,
                            notes = form.editNotes,
                            salespeopleOptions = form.editActiveChannels,
                            userRolesSnapshot = form.editSocialLinks,
                            showDiscardDialog = false,
                        )
                    }
                }
            }

            16 -> (receiver as ContactDetailViewModel)._state.update {
                it.copy(matchesLoading = true, showDiscardDialog = false)
            }

            // Clears the paged tenant search: page back to 0, results emptied, next-page URL and
            // selection removed, query blanked.
            17 -> (receiver as ContactDetailViewModel)._state.update {
                it.copy(
                    resultsPage = 0,
                    tenantResults = emptyList(),
                    nextResultsUrl = null,
                    resultsQuery = "",
                    selectedTenant = null,
                )
            }

            // Selectors 18, 19 and 21 run the same reset.
            18 -> (receiver as ContactDetailViewModel).handleFlagsReset()
            19 -> (receiver as ContactDetailViewModel).handleFlagsReset()
            20 -> {
                val viewModel = receiver as ContactDetailViewModel
                val state = viewModel._state.value
                val targetId = state.selectedMemberId
                // With no member selected, no transfer is started.
                if (targetId != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.transferContact(state, targetId)
                    }
                }
            }

            21 -> (receiver as ContactDetailViewModel).handleFlagsReset()
            // Selectors 22 and 23 both reload, and selectors 24 and 27 both refresh.
            22 -> (receiver as ContactDetailViewModel).reload()
            23 -> (receiver as ContactDetailViewModel).reload()
            24 -> (receiver as CrmViewModel).onRefresh()
            25 -> (receiver as CrmViewModel).state.update { it.copy(showQuickLeadSheet = true) }
            26 -> {
                val viewModel = receiver as CrmViewModel
                // The page is set to 1 first, and loadLeads(true) is called after that update.
                viewModel.state.update { it.copy(page = 1) }
                viewModel.loadLeads(true)
            }

            27 -> (receiver as CrmViewModel).onRefresh()
            28 -> {
                val viewModel = receiver as CrmViewModel
                val state = viewModel.state.value
                // Both name and phone must be non-blank; otherwise an error message is written to
                // state and no request starts.
                if (!state.name.isBlank() && state.phone.isNotBlank()) {
                    viewModel.viewModelScope.launch {
                        viewModel.createQuickLead(state)
                    }
                } else {
                    viewModel.state.update { it.copy(error = "نام و تلفن الزامی است") }
                }
            }

            else -> (receiver as CrmViewModel).dismissExportSheet()
        }
        // Reached by every branch that does not return its own value.
        return Unit
    }
}
