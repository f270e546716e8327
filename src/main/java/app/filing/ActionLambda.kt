/*
 * Packs many small UI callbacks into one invokable class: each instance stores a target, a payload
 * and an integer kind, and invoke casts target and payload to the types that kind expects before
 * acting. Most kinds pass payload data to a callback held in target, update a view model's state,
 * or launch a coroutine in that view model's scope. Kinds 11, 12 and 15 return a built value, and
 * every other path returns Unit. The casts are not checked against kind, so each kind must be
 * paired with matching target and payload types or invoke throws ClassCastException. State writes
 * use compareAndSet retry loops, so a change made between the read and the write is not
 * overwritten.
 */
package app.filing

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import app.team.ui.AdvisorViewModel
import app.team.ui.AgencyAdvisorsUiState
import app.team.ui.AgencyPerformanceLoader
import app.team.ui.AgencyPerformanceUiState
import app.team.ui.AgencyPerformanceViewModel
import app.team.ui.AgencySeatsUiState
import app.team.ui.AssignTaskContinuation
import app.team.ui.DelayedRefresh
import agency.SearchStateCopy
import app.team.ui.SearchViewModel
import app.team.ui.TeamViewModel
import app.team.ui.TeamHubViewModel
import app.contract.ActionDispatcher
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.AppViewModel
import app.license.screen.SyncCoroutine
import app.torvaza.FilingCategoryTab
import app.chat.ui.IntentLauncher
import app.dashboard.DashboardViewModel
import app.dashboard.HomeNotificationItem
import app.dashboard.SyncAndLoadJob
import export.ExportFormat
import kotlinx.coroutines.launch
import app.dashboard2.MoreAction
import model.DelayedRefreshTarget
import model.FilterHolder
import network.dto.SavedFilterDto
import model.SeatDto
import model.ShareItem
import network.dto.ShopPlanDto
import network.dto.SupportTicketAttachmentDto
import model.TeamMemberDto
import app.privonix.PrivoNixRefreshTask
import app.privonix.PrivoNixUiState
import more.MoreHubViewModel
import app.navigation.Routes
import app.crm.propertymap.OwnershipType
import app.license.OrderUiState
import purchase.PurchaseRequester
import app.license.PurchaseViewModel
import app.support.SupportViewModel
import app.support.TicketStatusFilter
import app.update.AppUpdateUiState
import update.AppUpdateViewModel
import app.update.ManualCheckCoroutine
import app.update.RunUpdateWorkCoroutine
import update.UpdatePhase

/**
 * Shared no-argument action; [kind] selects which captured action runs with [target] and [payload].
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : () -> Any {

    /**
     * Fixes kind 12 with the string "kotlin.Unit" as target, so case 12 passes that string as the
     * first argument to N3.b0_2.W.
     */
    constructor(serializer: U4.S_2) : this("kotlin.Unit", 12, serializer)

    /**
     * Fixes kind 28: the MoreAction becomes target and validationCode the payload, so case 28 runs
     * validationCode before the action's onClick.
     */
    constructor(validationCode: () -> Unit, action: MoreAction) : this(action, 28, validationCode)

    /**
     * Dispatches on kind. The return type is Any because kinds 11, 12 and 15 return a built value,
     * while every other path ends in Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = target as FilingDetailViewModel
                val previewState = payload as () -> Unit
                // The state must currently be an AdEditUiState or this cast throws. The save
                // coroutine is launched only while no delete is in progress, so a tap during
                // deletion does nothing.
                val bindable = viewModel.state.value as AdEditUiState
                if (!bindable.isDeleting) {
                    viewModel.viewModelScope.launch(block = SaveActionCoroutine(viewModel, previewState, null))
                }
            }
            1 -> {
                val share = payload as ShareItem
                (target as (String) -> Unit).invoke(share.text)
            }
            2 -> {
                val state = payload as MutableState<FilterState>
                val current = state.value
                val provinceId = state.value.provinceId
                // Example: with provinceId "12", picking "12" stores "" and picking "30" stores
                // "30"; copy keeps every other field.
                val nextProvinceId = target as String
                // Selecting the current province again clears it.
                state.value = current.copy(
                    provinceId = if (provinceId == nextProvinceId) "" else nextProvinceId,
                )
            }
            3 -> {
                val tab = payload as FilingCategoryTab
                (target as (String) -> Unit).invoke(tab.id)
            }
            4 -> {
                val item = payload as SavedFilterDto
                val load = target as (SavedFilterDto) -> Unit
                load.invoke(item)
            }
            5 -> {
                val setMode = payload as OwnershipType
                val onChange = target as (OwnershipType) -> Unit
                onChange.invoke(setMode)
            }
            6 -> {
                // Two independent coroutines start here, one per view model. Neither waits for the
                // other, so the dashboard sync and the manual update check run concurrently.
                val viewModel = target as DashboardViewModel
                viewModel.viewModelScope.launch(block = SyncAndLoadJob(viewModel, null))
                val updateVm = payload as AppUpdateViewModel
                updateVm.viewModelScope.launch(block = ManualCheckCoroutine(updateVm, null))
            }
            7 -> {
                val context = target as ComponentActivity
                val state = payload as AppUpdateViewModel
                val intent = Intent("android.intent.action.VIEW", Uri.parse("https://downloads.example/download/android/")).addFlags(268435456)
                // Opens the download page in whichever app handles a VIEW intent for that URI,
                // started from the activity passed as target.
                context.startActivity(intent)
            }
            8 -> {
                val item = payload as HomeNotificationItem
                val dismiss = target as (HomeNotificationItem) -> Unit
                dismiss.invoke(item)
            }
            9 -> {
                val context = payload as Context
                // Built before any check runs, but it is handed to PurchaseRequester only in the
                // verified-phone branch below.
                val otpLauncher = IntentLauncher(context, 10)
                val action = target as PurchaseViewModel
                val current = action.uiState.value as OrderUiState
                val planId = current.selectedPlanId
                // A purchase needs a selected plan; with none, the tap is ignored.
                if (planId == null) {
                    return Unit
                }
                val selectedPlanState = current.plans.find { it.id == planId }
                // Stops without feedback when the selected id matches no plan in the list, the
                // plan is blocked from purchase, or a discount is active.
                if (selectedPlanState == null || selectedPlanState.purchaseBlocked || current.hasDiscount) {
                    return Unit
                }
                var oldState: OrderUiState
                // When the phone is not verified, no request is sent. Only errorMessage is set,
                // through a loop that rereads the state and retries if it changed meanwhile.
                if (!current.isPhoneVerified) {
                    do {
                        oldState = action.uiState.value
                    } while (!action.uiState.compareAndSet(
                            oldState,
                            oldState.copy(
                                errorMessage = "\u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f\u060c \u0627\u0628\u062a\u062f\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062d\u0633\u0627\u0628 \u0631\u0627 \u062a\u0623\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f",
                            ),
                        )
                    )
                } else {
                    val pricing = current.pricing
                    // An amount is sent only when a custom amount is enabled and the pricing
                    // allows it. Example: both true with customAmount null gives defaultAmount,
                    // and either flag false gives null.
                    val expectedAmount = if (current.customAmountEnabled && pricing.customAmountAllowed) {
                        current.customAmount ?: pricing.defaultAmount
                    } else {
                        null
                    }
                    val quantity = PurchaseViewModel.quantityOf(current)
                    // The snapshot current is passed on instead of a fresh read, so the request
                    // works from the same state the checks above saw.
                    action.viewModelScope.launch(
                        block = PurchaseRequester(action, planId, expectedAmount, current, quantity, otpLauncher, null),
                    )
                }
            }
            10 -> {
                val plan = payload as ShopPlanDto
                val select = target as (Long?) -> Unit
                select.invoke(plan.id)
            }
            11 -> {
                val viewModel = target as U4.u_2
                val size: Int = viewModel.a.size
                val descriptorName = payload as String
                // Builds an EnumDescriptor named by the payload, with one slot per entry of the
                // target's a list. Each entry's name is then passed to l with false, and the
                // descriptor is returned instead of Unit.
                val classSerialDescriptorBuilder: PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.EnumDescriptor(descriptorName, size)
                for (formatStateEntity in viewModel.a) {
                    classSerialDescriptorBuilder.l(formatStateEntity.name, false)
                }
                return classSerialDescriptorBuilder
            }
            12 -> {
                val suffix = payload as U4.S_2
                val block = target as String
                // Returns the result of N3.b0_2.W. It receives the target string, S4.k.j, an empty
                // descriptor array, and an ActionDispatcher of kind 7 that wraps the payload.
                return N3.b0_2.W(
                    block,
                    S4.k.j,
                    emptyArray<SerialDescriptor>(),
                    ActionDispatcher(7, suffix),
                )
            }
            13 -> {
                val viewModel = target as MoreHubViewModel
                val onDone = payload as () -> Unit
                // Skipped while a logout is already running, so taps during logout start no
                // refresh task.
                if (!viewModel.state.value.isLoggingOut) {
                    viewModel.viewModelScope.launch(block = PrivoNixRefreshTask(viewModel, onDone, null))
                }
            }
            14 -> {
                val isLoggingOut = target as State<PrivoNixUiState>
                val titleWhenEnabled = payload as MutableState<Boolean>
                // The flag is cleared only when no logout is in progress; during logout it keeps
                // its value.
                if (!isLoggingOut.value.isLoggingOut) {
                    titleWhenEnabled.value = false
                }
            }
            15 -> {
                val result = LinkedHashMap<String, Int>()
                val policyElements = payload as V4.c_2
                val effectivePolicy0Based = target as SerialDescriptor
                // Lowercase folding applies only when both hold: the payload's a.m flag is set and
                // the descriptor's c() equals S4.j_2.h.
                val effectivePolicy0Based2 = policyElements.a.m && effectivePolicy0Based.c() == S4.j_2.h
                W4.n_2.p(effectivePolicy0Based, policyElements)
                val bit1 = effectivePolicy0Based.d()
                // Walks every element index. For each one, the entries of i(index) that are V4.s_2
                // are collected, and their names are used only when exactly one such entry exists,
                // so zero or several matches add no names.
                for (index in 0 until bit1) {
                    val bit = effectivePolicy0Based.i(index)
                    val list = ArrayList<Any?>()
                    for (policyElement in bit) {
                        if (policyElement is V4.s_2) {
                            list.add(policyElement)
                        }
                    }
                    val parsed = if (list.size == 1) list[0] as V4.s_2 else null
                    val names = parsed?.names()
                    if (names != null) {
                        for (name in names) {
                            var rawName = name
                            // Example: with folding on, a name "Title" at index 3 is passed to
                            // W4.n_2.g as "title" together with index 3.
                            if (effectivePolicy0Based2) {
                                rawName = rawName.lowercase()
                            }
                            W4.n_2.g(result, effectivePolicy0Based, rawName, index)
                        }
                    }
                    // With folding on, the element's own name from e(index) is also passed in
                    // lowercase under the same index. With folding off, nothing extra is added.
                    val fold0FromRight = if (effectivePolicy0Based2) {
                        effectivePolicy0Based.e(index).lowercase()
                    } else {
                        null
                    }
                    if (fold0FromRight != null) {
                        W4.n_2.g(result, effectivePolicy0Based, fold0FromRight, index)
                    }
                }
                // result is filled only through W4.n_2.g. When nothing was added, the shared empty
                // map is returned instead of the new LinkedHashMap.
                return if (result.isEmpty()) emptyMap<String, Int>() else result
            }
            16 -> {
                val wrapTo4Bytes = (payload as FilterHolder).dest
                // A blank type falls back to fallbackType, or to "" when that is null, and "" then
                // matches no case below. Example: type " " with fallbackType "deal" and dealId 42
                // resolves to Routes.dealRoute(42).
                val simpleStyle = if (wrapTo4Bytes.type.isBlank()) wrapTo4Bytes.fallbackType ?: "" else wrapTo4Bytes.type
                val propertyId = wrapTo4Bytes.propertyId
                val dealId = wrapTo4Bytes.dealId
                val contactId = wrapTo4Bytes.contactId
                val listingToken = wrapTo4Bytes.listingToken
                val datasetKey = wrapTo4Bytes.datasetKey

                // When the type matches a case, a missing id still gives that route, with 0L or ""
                // as its argument, instead of falling through to another target.
                val resolvedRoute: String = when (simpleStyle) {
                    "property" -> Routes.propertyRoute(propertyId ?: 0L, false)
                    "deal" -> Routes.dealRoute(dealId ?: 0L)
                    "listing" -> Routes.listingRoute(listingToken ?: "")
                    "contact" -> Routes.contactRoute(contactId ?: 0L, false)
                    "dataset" -> Routes.datasetRoute(datasetKey ?: "")
                    // Unknown type: use whichever target is present.
                    else -> when {
                        // Fallback order is contact, property, deal, listing, dataset. Blank
                        // listing tokens and dataset keys are skipped, and with nothing usable the
                        // route is "home".
                        contactId != null -> Routes.contactRoute(contactId, false)
                        propertyId != null -> Routes.propertyRoute(propertyId, false)
                        dealId != null -> Routes.dealRoute(dealId)
                        listingToken != null && !listingToken.isBlank() -> Routes.listingRoute(listingToken)
                        datasetKey != null && !datasetKey.isBlank() -> Routes.datasetRoute(datasetKey)
                        else -> "home"
                    }
                }
                (target as (String) -> Unit).invoke(resolvedRoute)
            }
            17 -> {
                val dispatch = target as AppViewModel
                val requestCode = payload as () -> Unit
                // Launches the sync coroutine with the payload callback; invoke returns at once
                // without waiting for it.
                dispatch.viewModelScope.launch(block = SyncCoroutine(dispatch, requestCode, null))
            }
            18 -> {
                val send = payload as SupportTicketAttachmentDto
                val openUrl = target as (String) -> Unit
                openUrl.invoke(send.url)
            }
            19 -> {
                val setFilter = target as SupportViewModel
                val filter = payload as TicketStatusFilter
                setFilter.setStatusFilter(filter)
            }
            20 -> {
                val companion = target as AgencyPerformanceViewModel
                val statusClass = payload as String
                var oldState: AgencyPerformanceUiState
                // The chosen key is stored first and the loader is launched with false afterwards,
                // so the loader starts once selectedKey holds the new value.
                do {
                    oldState = companion.state.value
                } while (!companion.state.compareAndSet(
                        oldState,
                        oldState.copy(selectedKey = statusClass),
                    )
                )
                companion.viewModelScope.launch(block = AgencyPerformanceLoader(companion, false, null))
            }
            21 -> {
                val execute = (payload as SeatDto).id
                val update = target as TeamViewModel
                val agency = (update.uiState.value as AgencySeatsUiState).agency
                // With no agency in the seats state the coroutine is not launched, and the tap
                // returns Unit.
                if (agency == null) {
                    return Unit
                }
                update.viewModelScope.launch(block = AssignTaskContinuation(update, execute, agency, null))
            }
            22 -> {
                val start = target as TeamHubViewModel
                val enabled = (payload as DelayedRefreshTarget).id
                start.viewModelScope.launch(block = DelayedRefresh(start, enabled, null))
            }
            23 -> {
                val value = payload as String
                val update = target as SearchViewModel
                var oldState: SearchStateCopy
                // The filter is written in a compareAndSet retry loop before refresh(true) is
                // called, so the refresh starts after the new filter is stored.
                do {
                    oldState = update.state.value
                } while (!update.state.compareAndSet(
                        oldState,
                        oldState.copy(filter = value),
                    )
                )
                update.refresh(true)
            }
            24 -> {
                val filterKey = payload as String
                val value = target as AdvisorViewModel
                var oldState: AgencyAdvisorsUiState
                do {
                    oldState = value.state.value
                } while (!value.state.compareAndSet(oldState, oldState.copy(filter = filterKey)))
                // Reload is called only after the new filter key is stored.
                AdvisorViewModel.reload(value)
            }
            25 -> {
                val build = payload as TeamMemberDto
                val onClick = target as (Long?) -> Unit
                onClick.invoke(build.id)
            }
            26 -> {
                val value = payload as State<AppUpdateUiState>
                // The phase comes from the payload State, while the branches below read and write
                // the view model's own state. Ordinals 7 and 8 take the reset path, and any other
                // ordinal may start update work.
                val matchCount = value.value.phase.ordinal
                val update = target as AppUpdateViewModel
                if (matchCount != 7 && matchCount != 8) {
                    val version = update.state.value.version
                    // Update work starts only when a version is known and the update is not
                    // forced.
                    if (version != null && !update.state.value.forceUpdate) {
                        update.viewModelScope.launch(block = RunUpdateWorkCoroutine(update, version, null))
                    }
                } else {
                    // On the reset path, the view model's current phase must also be UpToDate or
                    // Error. It then returns to Idle and clears the manual-check flag, the status
                    // message and the error detail.
                    if (update.state.value.phase == UpdatePhase.UpToDate || update.state.value.phase == UpdatePhase.Error) {
                        var oldState: AppUpdateUiState
                        do {
                            oldState = update.state.value
                        } while (!update.state.compareAndSet(
                                oldState,
                                oldState.copy(
                                    phase = UpdatePhase.Idle,
                                    isManualCheck = false,
                                    statusMessage = null,
                                    errorDetail = null,
                                ),
                            )
                        )
                    }
                }
            }
            27 -> {
                val takePendingIntent = payload as AppUpdateViewModel
                val onComplete = target as ActivityResultLauncher<Intent>
                // The install intent from the update view model is launched through the
                // activity-result launcher passed as target.
                val option = takePendingIntent.installIntent()
                onComplete.launch(option)
            }
            28 -> {
                val validationCode = payload as () -> Unit
                val viewModel = target as MoreAction
                // validationCode runs first, then onClick on the same MoreAction.
                validationCode.invoke()
                viewModel.onClick()
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here, and target
                // must accept an ExportFormat.
                val axisY1Data = payload
                (target as (ExportFormat) -> Unit).invoke(axisY1Data as ExportFormat)
            }
        }
        // Side-effect branches end here, and like the early returns above they yield Unit.
        return Unit
    }
}
