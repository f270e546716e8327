/*
 * Acts as a two-argument function reference whose kind number picks one of many UI and
 * serialization actions on the bound receiver. Constructors fill the FunctionReferenceImpl
 * metadata (owner class, name, JVM signature) and store kind; two of them derive that metadata
 * from kind for the contact, CRM and property-detail handlers. invoke casts the receiver and both
 * arguments to the types its kind expects. It then rewrites a view model's state flow, forwards to
 * a view model method, launches work in viewModelScope, requests focus on a Compose view or marks
 * a nullable serial element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.lifecycle.viewModelScope
import app.chat.ui.ChecklistViewModel
import app.chat.ui.FileShareUpdater
import app.chat.ui.ContactDetailViewModel
import app.chat.ui.CrmViewModel
import app.chat.ui.CustomerFormViewModel
import app.chat.ui.FieldUpdateLambda
import app.chat.ui.FilterQueryFormatter
import app.chat.ui.TextSizeAdjuster
import app.chat.ui.PropertyDetailViewModel
import app.chat.ui.SaveLocationAction
import app.chat.ui.SuggestCustomersJob
import app.chat.ui.ToggleCoroutine
import kotlinx.serialization.json.internal.JsonElementMarker
import kotlinx.serialization.descriptors.SerialDescriptor
import app.extract.DashboardViewModel
import app.extract.PropertyTypeFilter
import app.filing.FilingDetailViewModel
import app.filing.loadClassification
import androidx.compose.ui.platform.AndroidComposeView
import network.dto.DealStageDefDto
import network.dto.PropertyContactMatchItemDto
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound two-argument function reference; [invoke] dispatches on [kind] to the matching handler.
 */
class ReferenceInvoker : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; since that branch casts receiver without checks, a kind paired
     * with the wrong receiver type fails with ClassCastException at call time.
     */
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives reference metadata from kind for the channel and link handlers: kinds 3 and 4 name
     * CrmViewModel, all others ContactDetailViewModel. For example, kind 3 yields
     * onLeadToggleChannel with a (String, boolean) signature, the boolean being the Z descriptor.
     * Any kind other than 2, 3 or 4 falls to onEditToggleChannel, which matches branch 1.
     */
    constructor(kind: Int, receiver: Any?) : super(
        2,
        receiver,
        if (kind == 3 || kind == 4) CrmViewModel::class.java else ContactDetailViewModel::class.java,
        when (kind) {
            2 -> "onEditSocialLinkChange"
            3 -> "onLeadToggleChannel"
            4 -> "onLeadSocialLinkChange"
            else -> "onEditToggleChannel"
        },
        when (kind) {
            2 -> "onEditSocialLinkChange(Ljava/lang/String;Ljava/lang/String;)V"
            3 -> "onLeadToggleChannel(Ljava/lang/String;Z)V"
            4 -> "onLeadSocialLinkChange(Ljava/lang/String;Ljava/lang/String;)V"
            else -> "onEditToggleChannel(Ljava/lang/String;Z)V"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Kind 14 describes suggestContactMatches(List, String); any other kind is described as
     * updatePropertyLocation(double, double), matching branch 13.
     */
    constructor(viewModel: PropertyDetailViewModel, kind: Int) : super(
        2,
        viewModel,
        PropertyDetailViewModel::class.java,
        if (kind == 14) "suggestContactMatches" else "updatePropertyLocation",
        if (kind == 14) {
            "suggestContactMatches(Ljava/util/List;Ljava/lang/String;)V"
        } else {
            "updatePropertyLocation(DD)V"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Arguments arrive untyped and each branch casts them itself, so argument types must match the
     * kind; kind 0 and the fallback branch return a computed value, all others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (receiver as AndroidComposeView).onRequestFocusForOwner(p1 as FocusDirection, p2 as Rect)
            1 -> {
                val category = p1 as String
                val selected = p2 as Boolean
                val vm = receiver as ContactDetailViewModel
                // MutableStateFlow.update may rerun this lambda if the state changes concurrently,
                // so it builds fresh copies each time. Selecting a category adds it and, when
                // defaultLink gives a non-null value for it and the phone, stores that link.
                // Deselecting removes the category but drops its link only when isAutoLinked
                // holds; otherwise the link entry stays.
                vm._state.update { current ->
                    val updated = current.salespeopleOptions.toMutableSet()
                    if (selected) updated.add(category) else updated.remove(category)
                    val subs = current.userRolesSnapshot.toMutableMap()
                    if (selected) {
                        val defaultValue = FilterQueryFormatter.defaultLink(category, current.phone)
                        if (defaultValue != null) {
                            subs[category] = defaultValue
                        }
                    } else if (FilterQueryFormatter.isAutoLinked(category)) {
                        subs.remove(category)
                    }
                    current.copy(salespeopleOptions = updated, userRolesSnapshot = subs)
                }
                return Unit
            }
            2 -> {
                val category = p1 as String
                val link = p2 as String
                val vm = receiver as ContactDetailViewModel
                vm._state.update { current ->
                    val updated = current.userRolesSnapshot.toMutableMap()
                    // A blank link, such as an empty or all-space string, deletes the entry
                    // instead of storing it; any other text replaces the current link.
                    if (link.isBlank()) updated.remove(category) else updated[category] = link
                    current.copy(userRolesSnapshot = updated)
                }
                return Unit
            }
            3 -> {
                val category = p1 as String
                val selected = p2 as Boolean
                val vm = receiver as CrmViewModel
                // Same selection and default-link rules as kind 1, applied to CrmViewModel's
                // selectedChannels and socialLinks.
                vm.state.update { current ->
                    val updated = current.selectedChannels.toMutableSet()
                    if (selected) updated.add(category) else updated.remove(category)
                    val subs = current.socialLinks.toMutableMap()
                    if (selected) {
                        val defaultValue = FilterQueryFormatter.defaultLink(category, current.phone)
                        if (defaultValue != null) {
                            subs[category] = defaultValue
                        }
                    } else if (FilterQueryFormatter.isAutoLinked(category)) {
                        subs.remove(category)
                    }
                    current.copy(selectedChannels = updated, socialLinks = subs)
                }
                return Unit
            }
            4 -> {
                val category = p1 as String
                val link = p2 as String
                val vm = receiver as CrmViewModel
                vm.state.update { current ->
                    val updated = current.socialLinks.toMutableMap()
                    if (link.isBlank()) updated.remove(category) else updated[category] = link
                    current.copy(socialLinks = updated)
                }
                return Unit
            }
            5 -> {
                val id = p1 as String
                val completed = p2 as Boolean
                val vm = receiver as ChecklistViewModel
                vm.toggleChecklistItem(id, completed)
                return Unit
            }
            6 -> {
                val id = p1 as String
                val body = p2 as String
                val vm = receiver as CustomerFormViewModel
                // Kinds 6 to 11 differ only in the transform handed to updateEditorDef for the
                // definition with this id; the cast gives the transform the function type
                // updateEditorDef takes.
                vm.updateEditorDef(id, FieldUpdateLambda(body, 6) as (DealStageDefDto) -> DealStageDefDto)
                return Unit
            }
            7 -> {
                val id = p1 as String
                val title = p2 as String
                val vm = receiver as CustomerFormViewModel
                vm.updateEditorDef(id, FieldUpdateLambda(title, 8) as (DealStageDefDto) -> DealStageDefDto)
                return Unit
            }
            8 -> {
                val id = p1 as String
                val value = p2 as String
                val vm = receiver as CustomerFormViewModel
                vm.updateEditorDef(id, FieldUpdateLambda(value, 9) as (DealStageDefDto) -> DealStageDefDto)
                return Unit
            }
            9 -> {
                val id = p1 as String
                // Any Number is accepted and converted with toInt, so a Double such as 2.7 becomes
                // 2.
                val index = (p2 as Number).toInt()
                val vm = receiver as CustomerFormViewModel
                vm.updateEditorDef(id, TextSizeAdjuster(index, 1) as (DealStageDefDto) -> DealStageDefDto)
                return Unit
            }
            10 -> {
                val id = p1 as String
                val index = (p2 as Number).toInt()
                val vm = receiver as CustomerFormViewModel
                vm.updateEditorDef(id, TextSizeAdjuster(index, 0) as (DealStageDefDto) -> DealStageDefDto)
                return Unit
            }
            11 -> {
                val id = p1 as String
                val remaining = p2 as String
                val vm = receiver as CustomerFormViewModel
                vm.updateEditorDef(id, FieldUpdateLambda(remaining, 7) as (DealStageDefDto) -> DealStageDefDto)
                return Unit
            }
            12 -> {
                val id = (p1 as Number).toLong()
                val folder = p2 as String
                val vm = receiver as PropertyDetailViewModel
                // FileShareUpdater serves as the coroutine body; running in viewModelScope ties it
                // to the view model's lifetime, so clearing the view model cancels it.
                vm.viewModelScope.launch(block = FileShareUpdater(vm, id, folder))
                return Unit
            }
            13 -> {
                val lat = (p1 as Number).toDouble()
                val lng = (p2 as Number).toDouble()
                val vm = receiver as PropertyDetailViewModel
                // Skipped while an update is already running.
                if (!vm.state.value.isSubmitting) {
                    vm.viewModelScope.launch { SaveLocationAction(vm, lat, lng).run() }
                }
                return Unit
            }
            14 -> {
                val customerIds = p1 as List<*>
                val folder = p2 as String?
                val vm = receiver as PropertyDetailViewModel
                // An empty list launches nothing; folder may be null and is passed on unchanged.
                if (!customerIds.isEmpty()) {
                    // The element cast is unchecked because of erasure, so elements are only
                    // type-checked where SuggestCustomersJob reads them.
                    vm.viewModelScope.launch { SuggestCustomersJob(vm, customerIds as List<PropertyContactMatchItemDto>, folder).run() }
                }
                return Unit
            }
            15 -> {
                val id = (p1 as Number).toLong()
                val exclude = p2 as Boolean
                val vm = receiver as PropertyDetailViewModel
                // Same guard as kind 13: the toggle is dropped, not queued, while
                // state.value.isSubmitting is true.
                if (!vm.state.value.isSubmitting) {
                    vm.viewModelScope.launch { ToggleCoroutine(vm, id, exclude).run() }
                }
                return Unit
            }
            16 -> {
                val type = p1 as String
                val included = p2 as Boolean
                val vm = receiver as DashboardViewModel
                vm.stateFlow.update { current ->
                    val updated = current.customPropertyTypes.toMutableSet()
                    if (included) updated.add(type) else updated.remove(type)
                    // Every toggle forces propertyType to CUSTOM, even when removing the last type
                    // leaves customPropertyTypes empty.
                    current.copy(propertyType = PropertyTypeFilter.CUSTOM, customPropertyTypes = updated)
                }
                return Unit
            }
            17 -> {
                val id = p1 as String
                val target = p2 as String
                val vm = receiver as FilingDetailViewModel
                // Calls arriving while isSubmittingClassification is true are dropped rather than
                // queued.
                if (!vm.state.value.isSubmittingClassification) {
                    vm.viewModelScope.launch { vm.loadClassification(id, target) }
                }
                return Unit
            }
            else -> {
                // Any kind not matched above lands here, including negative ones. The result is
                // true only for a required element whose descriptor is nullable: a non-optional
                // nullable element gives true, and an optional one gives false whatever its
                // nullability. The same value is stored in isUnmarkedNull and returned.
                var result = false
                val descriptor = p1 as SerialDescriptor
                val idx = (p2 as Number).toInt()
                val predicate = receiver as JsonElementMarker
                if (!descriptor.isElementOptional(idx) && descriptor.getElementDescriptor(idx).isNullable) {
                    result = true
                }
                predicate.isUnmarkedNull = result
                return result
            }
        }
    }
}
