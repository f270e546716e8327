/*
 * Routes a single-argument callback to one of several view-model actions, chosen by the integer
 * kind fixed at construction. The receiver is cast to TodayViewModel for kinds 0 to 3,
 * DealFinanceViewModel for 4 to 10, and ChecklistViewModel for the rest, so pairing a kind with
 * the wrong receiver or argument type throws ClassCastException. Most branches replace one state
 * field with a copy, retrying until compare-and-set succeeds. The others call updateState or
 * selectTab, or pass a job to KotlinBridge.launch with the view model's viewModelScope. Every call
 * returns Unit.
 */
package app.chat.ui

import app.bridge.KotlinBridge
import androidx.lifecycle.viewModelScope
import app.sheet.DealTab
import kotlin.jvm.internal.FunctionReferenceImpl
import network.dto.DealContractItemDto

/**
 * Every constructor argument except kind is passed unchanged to FunctionReferenceImpl; kind alone
 * decides what invoke does, and the reference's receiver is the view model each branch acts on.
 */
class BoundCommandAdapter(
    value: Int,
    receiver: Any?,
    type: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(value, receiver, type, name, signature, flags), (Any?) -> Any? {
    // kind picks the bound view-model call; state changes retry until the compare-and-set succeeds
    override operator fun invoke(input: Any?): Any? {
        // Values outside 0 to 28, negative ones included, fall through to the else branch at the
        // end.
        when (kind) {
            0 -> {
                val s = input as String
                val viewModel = this.receiver as TodayViewModel
                // A concurrent update between reading value and calling compareAndSet makes
                // compareAndSet return false, so the loop rereads and rebuilds the copy from the
                // newer state instead of overwriting it.
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(query = s)))
            }
            1 -> {
                // Any Number is accepted and converted with toLong, so an Int 1700 becomes 1700L
                // and a Double 5.9 becomes 5L before being stored as minDate.
                val longValue = (input as Number).toLong()
                val flow = (this.receiver as TodayViewModel).state
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(minDate = longValue)))
            }
            2 -> {
                val s = input as String
                val viewModel = this.receiver as TodayViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(city = s)))
            }
            3 -> {
                val longValue = (input as Number).toLong()
                val flow = (this.receiver as TodayViewModel).state
                do {
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(maxDate = longValue)))
            }
            4 -> {
                val s = input as String
                val viewModel = this.receiver as DealFinanceViewModel
                // This text is not written to state here; it goes into a DashboardInputJob
                // together with the view model, and the job is handed to KotlinBridge.launch with
                // viewModelScope.
                app.bridge.KotlinBridge.launch(viewModel.viewModelScope, null, null, DashboardInputJob(s, viewModel, null), 3)
            }
            // Kinds 5 to 10 differ only in the index given to FieldUpdateLambda, and the mapping
            // is not in order: kind 7 passes 3 while kind 8 passes 2, so a new kind needs its
            // index chosen deliberately.
            5 -> (this.receiver as DealFinanceViewModel).updateState(FieldUpdateLambda(input as String, 0))
            6 -> (this.receiver as DealFinanceViewModel).updateState(FieldUpdateLambda(input as String, 1))
            7 -> (this.receiver as DealFinanceViewModel).updateState(FieldUpdateLambda(input as String, 3))
            8 -> (this.receiver as DealFinanceViewModel).updateState(FieldUpdateLambda(input as String, 2))
            9 -> (this.receiver as DealFinanceViewModel).updateState(FieldUpdateLambda(input as String, 4))
            10 -> (this.receiver as DealFinanceViewModel).updateState(FieldUpdateLambda(input as String, 5))
            11 -> {
                // Only the contract's id is kept, as pendingContractDetailId; the DTO itself is
                // not stored in state.
                val contract = input as DealContractItemDto
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(pendingContractDetailId = contract.id)))
            }
            12 -> (this.receiver as ChecklistViewModel).selectTab(input as DealTab)
            13 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                // For this one stage literal the change is held back: the dialog flag, the pending
                // stage and a prefilled reason input are set together in a single copy, so they
                // never appear half-updated.
                if (s == "از دست رفته") {
                    do {
                        val flow = viewModel.state
                        val current = flow.value
                        // This is recomputed on each retry so the prefill matches the snapshot
                        // being replaced; a null deal or a null lostReason gives an empty input.
                        val lostReason = current.deal?.lostReason ?: ""
                    } while (!flow.compareAndSet(current, current.copy(showLostReasonDialog = true, pendingStage = s, lostReasonInput = lostReason)))
                } else {
                    // Any other stage string goes into a ChecklistViewModelLoader, which is passed
                    // to KotlinBridge.launch with the view model's scope instead of being written
                    // to state here.
                    app.bridge.KotlinBridge.launch(viewModel.viewModelScope, null, null, ChecklistViewModelLoader(viewModel, s, null, null), 3)
                }
            }
            14 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(lostReasonInput = s)))
            }
            15 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(editAmount = s)))
            }
            // The edit fields for amount, commission rate, close date and probability are stored
            // as the raw String typed, with no parsing or validation in this branch.
            16 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(editCommissionRate = s)))
            }
            17 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(editExpectedCloseDate = s)))
            }
            18 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(editProbability = s)))
            }
            19 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(editListingToken = s)))
            }
            20 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(financeBuyerAmount = s)))
            }
            21 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(followUpType = s)))
            }
            // The follow-up type, next type, next time, next note and note fields in the branches
            // below are likewise stored as the raw String, each through the same retry loop.
            22 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(followUpNextType = s)))
            }
            23 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(followUpNextAt = s)))
            }
            24 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(followUpNextNote = s)))
            }
            25 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(followUpNote = s)))
            }
            26 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                // The string goes into a DedupedPageLoader launched with the view model's scope,
                // so this kind changes no state field directly.
                app.bridge.KotlinBridge.launch(viewModel.viewModelScope, null, null, DedupedPageLoader(viewModel, s, null), 3)
            }
            27 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(webBridgeUrl = s)))
            }
            28 -> {
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(editTitle = s)))
            }
            else -> {
                // Any kind not matched above lands here and sets successMessage, provided the
                // input is a String and the receiver a ChecklistViewModel.
                val s = input as String
                val viewModel = this.receiver as ChecklistViewModel
                do {
                    val flow = viewModel.state
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(successMessage = s)))
            }
        }
        // Every branch ends here, so the (Any?) -> Any? contract is always met with Unit.
        return Unit
    }
}
