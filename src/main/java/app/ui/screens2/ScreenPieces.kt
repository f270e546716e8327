/*
 * Draws the bodies of several sheets, dialogs and map pieces, plus a few forwarders that, like the
 * object-based ones, pass most of their arguments to ScreenParts inside render, never the
 * Composer. The typed forms keep no state of their own beyond scroll positions and dealForm's
 * picker launcher. Each field and chip shows the value passed in and reports a change through a
 * callback (dealForm through state.copy). commissionSplitDialog keeps the one local map of typed
 * shares, and MapPreviewCard a remembered MapView holder. parseHexColor feeds folder colours to
 * folderOrderScreen and editFolderForm, each falling back to AppColors.primary when parsing fails.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui2.render


// Top-level screen pieces that Kotlin callers import from this package; written from their callers.

// caller: app/chat/ui/ContractSheetContent.kt
// The deal's commission split (ChecklistViewModel's commissionData): the first-commit form app/sheet DossierSheetContent (the
// total, the sum of the shares typed so far, one percent field per member who may take a share, prefilled with the saved
// shares), "ذخیره تقسیم" hands the typed shares to [onSave] through ActionRunner kind 9 (numbers only), "انصراف" [onDismiss].
@Composable
@Suppress("UNCHECKED_CAST")
fun commissionSplitDialog(data: Any?, isSubmitting: Any?, onSave: Any?, onDismiss: Any?) {
    // Both casts are unchecked against anything else: data must be a DealCommissionSplitsData and
    // isSubmitting a non-null Boolean, or the cast throws when the dialog composes.
    val split = data as network.dto.DealCommissionSplitsData
    val submitting = isSubmitting as Boolean
    // Keyed on split, so typed shares survive recomposition. A split that is not equal to the
    // previous one rebuilds the map from the saved shares and drops any unsaved typing.
    val inputs = androidx.compose.runtime.remember(split) {
        androidx.compose.runtime.mutableStateMapOf<Long, String>().apply {
            // Whole percents lose the decimal so the field reads as typed: 25.0 becomes "25",
            // while 12.5 stays "12.5". Entries are keyed by memberId, so a repeated memberId keeps
            // only its last share.
            split.splits.forEach { put(it.memberId, if (it.percent % 1.0 == 0.0) it.percent.toLong().toString() else it.percent.toString()) }
        }
    }
    // Read from the snapshot map, so the total recomputes on each keystroke. Blank or non-numeric
    // fields count as 0; for example "40", "" and "60" give 100.0.
    val typed = inputs.values.sumOf { it.toDoubleOrNull() ?: 0.0 }
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text("تقسیم کمیسیون", style = app.dossier.share.TextStyles.TitleStyle)
        // The fifth argument is true while a save is running or when split.canEdit is false.
        // invoke(this) runs the returned content in this Column's scope.
        app.sheet.DossierSheetContent(split, typed, split.availableMembers, inputs, submitting || !split.canEdit).invoke(this)
        // The first-commit footer (app/sheet SaveButtonContent): «ذخیره» (ActionRunner 9) once the shares come to 100%, «انصراف».
        app.sheet.SaveButtonContent(submitting, onSave as Function1<*, *>, split.availableMembers, typed, onDismiss as () -> Unit, inputs)
            .invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

// caller: app/chat/ui/ListItemContent2.kt
fun topBarWithMenu(userName: Any?, notificationBadgeCount: Any?, modifierNode: Any?, event: Any?, arg4: Any?, bounds: Any?, composer: Composer, arg7: Int) =
    render(composer) { app.ui2.ScreenParts(userName, notificationBadgeCount, modifierNode, event, arg4, bounds) }

// caller: app/chat/ui/ListItemContent2.kt
fun HeaderBar(title: Any?, timestamp: Any?, modifierNode: Any?, event: Any?, arg4: Any?, bounds: Any?, composer: Composer, arg7: Int, arg8: Int) =
    render(composer) { app.ui2.ScreenParts(title, timestamp, modifierNode, event, arg4, bounds) }

// caller: app/chat/ui/ManageSheetContent.kt
// (the property list's filters; typed and drawn from its one caller)
@Composable
fun dashboardFiltersSheet(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, cityQuery: String, onCityQueryChange: (String) -> Unit, transactionStatus: String?, dealMode: String?, propertyType: String?, onTransactionStatusChange: (String?) -> Unit, onDealModeChange: (String?) -> Unit, onPropertyTypeChange: (String?) -> Unit, onClear: () -> Unit) {
    androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.dossier.share.Spacing.small)) {
        // The query reaches the caller only through onQueryChange; nothing here runs the search,
        // which waits for the apply button below.
        app.ui.listing.AppTextField(query, onQueryChange, label = "جستجوی ملک")
        app.ui.listing.AppTextField(cityQuery, onCityQueryChange, label = "شهر")
        androidx.compose.foundation.layout.Row {
            // Tapping the selected deal mode clears it to null, and any other chip selects its
            // key. With dealMode "sale", tapping the sale chip sends null and the rent chip sends
            // "rent".
            listOf("sale" to "فروش", "rent" to "اجاره").forEach { (m, l) -> androidx.compose.material3.FilterChip(dealMode == m, { onDealModeChange(if (dealMode == m) null else m) }, label = { androidx.compose.material3.Text(l) }) }
            // Same toggle for the transaction status, but each chip's label is the raw key itself,
            // so the text shown is "available", "sold" or "rented".
            listOf("available", "sold", "rented").forEach { t -> androidx.compose.material3.FilterChip(transactionStatus == t, { onTransactionStatusChange(if (transactionStatus == t) null else t) }, label = { androidx.compose.material3.Text(t) }) }
        }
        // The cast to List<String> is unchecked. Each term is both the chip's key and its label,
        // and the row scrolls sideways so any number of terms fits on one line.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.layout.Row(Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState())) {
            (app.chat.ui.TermLists.PROPERTY_TYPE_TERMS as List<String>).forEach { t -> androidx.compose.material3.FilterChip(propertyType == t, { onPropertyTypeChange(if (propertyType == t) null else t) }, label = { androidx.compose.material3.Text(t) }) }
        }
        androidx.compose.foundation.layout.Row {
            // onSearch is the only path that applies the filters. Resetting the values on onClear
            // is left to the caller, since this sheet holds none of them.
            app.ui.listing.PrimaryButton("اعمال فیلتر", onSearch)
            app.ui.listing.LinkButton("حذف فیلترها", onClear)
        }
    }
}

// caller: app/chat/ui/ManageSheetContent.kt
// (the property folders' order; typed and drawn from its one caller)
@Composable
fun folderOrderScreen(order: List<network.dto.PropertyFolderDto>, isSaving: Boolean, onMoveUp: (network.dto.PropertyFolderDto) -> Unit, onMoveDown: (network.dto.PropertyFolderDto) -> Unit, onTogglePin: (network.dto.PropertyFolderDto) -> Unit, onEdit: (network.dto.PropertyFolderDto) -> Unit, onDelete: (network.dto.PropertyFolderDto) -> Unit, onSave: () -> Unit, onDismiss: () -> Unit) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text("ترتیب زونکن‌ها", style = app.dossier.share.TextStyles.TitleStyle)
        // An empty order shows the message but still draws the save and close buttons. For each
        // folder, up is enabled only when i > 0 and down only when i < size - 1. With three
        // folders, index 0 has no up and index 2 no down; a single folder has neither. A colour
        // parseHexColor rejects falls back to AppColors.primary.
        if (order.isEmpty()) androidx.compose.material3.Text("زونکنی نیست", style = app.dossier.share.TextStyles.BodyStyle)
        // Each folder is the first commit's row (app/sheet ItemCardContent3, folder mode): up/down (off at the ends), pin, edit, delete.
        order.forEachIndexed { i, f ->
            app.sheet.ItemCardContent3(f, runCatching { parseHexColor(f.color) }.getOrDefault(app.dossier.share.AppColors.primary), { onTogglePin(f) }, { onEdit(f) }, { onDelete(f) },
                { onMoveUp(f) }, i > 0, { onMoveDown(f) }, i < order.size - 1, 1).invoke()
        }
        androidx.compose.foundation.layout.Row {
            // onSave takes no arguments: the order to save is whatever the caller holds after the
            // move callbacks.
            app.ui.listing.PrimaryButton("ذخیره ترتیب زونکن‌ها", onSave, loading = isSaving)
            app.ui.listing.LinkButton("بستن", onDismiss)
        }
    }
}

// caller: app/chat/ui/ManageSheetContent.kt
// (the property list's new-property form; typed and drawn from its one caller)
@Composable
fun dealForm(mode: app.sheet.EditMode, state: app.chat.ui.ExtrasState, isSubmitting: Boolean, isUploading: Boolean, onFormChange: (app.chat.ui.ExtrasState) -> Unit, onPickGallery: (List<android.net.Uri>) -> Unit, onSubmit: () -> Unit, onBack: () -> Unit) {
    // GetMultipleContents yields an empty list when the picker is dismissed without a choice. That
    // case is dropped here, so onPickGallery only sees actual picks. The launcher is remembered
    // across recompositions.
    val picker = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents()) { uris -> if (uris.isNotEmpty()) onPickGallery(uris) }
    androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.dossier.share.Spacing.small)) {
        // Any mode other than EditMode.Create gets the edit title.
        androidx.compose.material3.Text(if (mode == app.sheet.EditMode.Create) "ملک جدید" else "ویرایش ملک", style = app.dossier.share.TextStyles.TitleStyle)
        // Each field builds a new ExtrasState with state.copy and hands it to onFormChange. The
        // form never holds the text itself, so the value shown is whatever state the caller passes
        // back next.
        app.ui.listing.AppTextField(state.title, { onFormChange(state.copy(title = it)) }, label = "عنوان ملک")
        androidx.compose.foundation.layout.Row {
            // Deal types are multi-select: a tap removes t when present and adds it otherwise, so
            // each chip toggles independently of the others.
            app.chat.ui.DealTypes.all.forEach { t -> androidx.compose.material3.FilterChip(t in state.dealTypes, { onFormChange(state.copy(dealTypes = if (t in state.dealTypes) state.dealTypes - t else state.dealTypes + t)) }, label = { androidx.compose.material3.Text(t) }) }
        }
        // Category is single-select with no clearing, unlike the deal types and the filter sheet's
        // property type: tapping the selected term sends the same term again.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.layout.Row(Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState())) {
            (app.chat.ui.TermLists.PROPERTY_TYPE_TERMS as List<String>).forEach { t -> androidx.compose.material3.FilterChip(state.category == t, { onFormChange(state.copy(category = t)) }, label = { androidx.compose.material3.Text(t) }) }
        }
        app.ui.listing.AppTextField(state.city, { onFormChange(state.copy(city = it)) }, label = "شهر ملک")
        app.ui.listing.AppTextField(state.neighborhood, { onFormChange(state.copy(neighborhood = it)) }, label = "محله")
        app.ui.listing.AppTextField(state.address, { onFormChange(state.copy(address = it)) }, label = "نشانی")
        app.ui.listing.AppTextField(state.builtArea, { onFormChange(state.copy(builtArea = it)) }, label = "متراژ بنا")
        // isRental picks the price fields: rent and deposit for rentals, sale price otherwise. The
        // fields not shown keep their values in state; only their visibility changes.
        if (state.isRental()) {
            app.ui.listing.AppTextField(state.rent, { onFormChange(state.copy(rent = it)) }, label = "اجاره")
            app.ui.listing.AppTextField(state.deposit, { onFormChange(state.copy(deposit = it)) }, label = "ودیعه")
        } else {
            app.ui.listing.AppTextField(state.salePrice, { onFormChange(state.copy(salePrice = it)) }, label = "قیمت فروش")
        }
        app.ui.listing.AppTextField(state.floor, { onFormChange(state.copy(floor = it)) }, label = "طبقه")
        app.ui.listing.AppTextField(state.ownerName, { onFormChange(state.copy(ownerName = it)) }, label = "نام مالک")
        app.ui.listing.AppTextField(state.ownerPhone, { onFormChange(state.copy(ownerPhone = it)) }, label = "تلفن مالک")
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text("مالک پنهان", style = app.dossier.share.TextStyles.BodyStyle)
            androidx.compose.material3.Switch(state.ownerHidden, { onFormChange(state.copy(ownerHidden = it)) })
        }
        app.ui.listing.AppTextField(state.description, { onFormChange(state.copy(description = it)) }, label = "توضیحات ملک")
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            app.ui.listing.LinkButton("افزودن تصویر", { picker.launch("image/*") })
            // The image count and the uploading caption are independent, so both can show at once.
            if (state.mediaUris.isNotEmpty()) androidx.compose.material3.Text("تصاویر: ${state.mediaUris.size}", style = app.dossier.share.TextStyles.CaptionStyle)
            if (isUploading) androidx.compose.material3.Text("در حال بارگذاری…", style = app.dossier.share.TextStyles.CaptionStyle)
        }
        androidx.compose.foundation.layout.Row {
            app.ui.listing.PrimaryButton("ثبت ملک", onSubmit, loading = isSubmitting)
            app.ui.listing.LinkButton("انصراف", onBack)
        }
    }
}

// caller: app/chat/ui/ManageSheetContent.kt
// (the property folder form; typed and drawn from its one caller)
@Composable
fun editFolderForm(title: String, name: String, description: String, color: String, iconKey: String, pinned: Boolean, isSubmitting: Boolean, isEditing: Boolean, onNameChange: (String) -> Unit, onDescriptionChange: (String) -> Unit, onColorChange: (String) -> Unit, onIconChange: (String) -> Unit, onPinnedChange: (Boolean) -> Unit, cabinetOptions: List<network.dto.PropertyCabinetDto>, selectedCabinetId: Long?, onCabinetChange: (Long?) -> Unit, onSubmit: () -> Unit, onDismiss: () -> Unit) {
    androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.dossier.share.Spacing.small)) {
        androidx.compose.material3.Text(title, style = app.dossier.share.TextStyles.TitleStyle)
        app.ui.listing.AppTextField(name, onNameChange, label = "نام زونکن")
        app.ui.listing.AppTextField(description, onDescriptionChange, label = "توضیح زونکن")
        @Suppress("UNCHECKED_CAST")
        // The colour: the first commit's swatch row (app/sheet FilterChipRow, ProjectStyles.COLORS).
        @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
        androidx.compose.foundation.layout.FlowRow {
            // invoke(this) runs the swatch content in the FlowRow's scope so the swatches wrap. A
            // colour string parseHexColor cannot read falls back to AppColors.primary instead of
            // throwing.
            app.sheet.FilterChipRow(color, onColorChange, runCatching { parseHexColor(color) }.getOrDefault(app.dossier.share.AppColors.primary), 1).invoke(this)
        }
        // The icon keys come from SharedLists.defaultOptions through an unchecked cast. Each key
        // doubles as its chip label, and unlike the cabinet chips a selected icon cannot be
        // cleared.
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.layout.Row(Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState())) {
            (app.chat.ui.SharedLists.defaultOptions as List<String>).forEach { i -> androidx.compose.material3.FilterChip(iconKey == i, { onIconChange(i) }, label = { androidx.compose.material3.Text(i) }) }
        }
        androidx.compose.foundation.layout.Row(Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState())) {
            // Tapping the selected cabinet sends null, so a folder can be left outside any
            // cabinet. An empty cabinetOptions draws an empty row.
            cabinetOptions.forEach { c -> androidx.compose.material3.FilterChip(selectedCabinetId == c.id, { onCabinetChange(if (selectedCabinetId == c.id) null else c.id) }, label = { androidx.compose.material3.Text(c.name) }) }
        }
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text("سنجاق زونکن", style = app.dossier.share.TextStyles.BodyStyle)
            androidx.compose.material3.Switch(pinned, onPinnedChange)
        }
        androidx.compose.foundation.layout.Row {
            // isEditing chooses only the button label; the header comes from title, so the caller
            // must keep the two consistent.
            app.ui.listing.PrimaryButton(if (isEditing) "ذخیره زونکن" else "ثبت زونکن", onSubmit, loading = isSubmitting)
            app.ui.listing.LinkButton("انصراف", onDismiss)
        }
    }
}

// caller: app/chat/ui/SheetContentLambda.kt
fun NoteSheet(arg0: Int, composer: Composer, noteDraft: Any?, submitNote: Any?, onDismiss: Any?, onNoteChange: Any?, noteValidationError: Any?) =
    render(composer) { app.ui2.ScreenParts(arg0, noteDraft, submitNote, onDismiss, onNoteChange, noteValidationError) }

// caller: app/chat/ui/SheetLambda.kt
fun showFeedbackDialog(arg0: Any?, checked: Any?, text: Any?, flag: Boolean?, arg4: Any?, arg5: Any?, arg6: Any?, arg7: Any?, composer: Composer, arg9: Int) =
    render(composer) { app.ui2.ScreenParts(arg0, checked, text, flag, arg4, arg5, arg6, arg7) }

// caller: app/crm/propertymap/MapScreenContent2.kt
// (the dataset map on osmdroid; a marker tapped is picked by its token, the picked one is marked)
@Composable
fun MapPreviewCard(markers: List<*>?, value: Any?, arg2: (String?) -> Unit, arg3: Any?) {
    // Only DatasetMapMarkerDto entries with both lat and lng survive; everything else is dropped,
    // which is what the !! below rely on. A null markers list draws a map with no markers.
    val points = markers.orEmpty().filterIsInstance<network.dto.DatasetMapMarkerDto>().filter { it.lat != null && it.lng != null }
    val mapState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<org.osmdroid.views.MapView?>(null) }
    // The first usable marker centres the map; otherwise a fixed point is used. AndroidView calls
    // its factory once per view, so later changes to points or center do not recentre the map.
    val center = points.firstOrNull()?.let { org.osmdroid.util.GeoPoint(it.lat!!, it.lng!!) } ?: org.osmdroid.util.GeoPoint(35.6892, 51.3890)
    // The update block runs after creation and again when state it reads changes. Clearing all
    // overlays first keeps markers from piling up, but it also removes any overlay added
    // elsewhere. A non-Modifier arg3 falls back to full width.
    androidx.compose.ui.viewinterop.AndroidView(app.torvaza.MapViewFactory(12.0, center, mapState), (arg3 as? Modifier) ?: Modifier.fillMaxWidth()) { map ->
        map.overlays.clear()
        points.forEach { p ->
            map.overlays.add(org.osmdroid.views.overlay.Marker(map).apply {
                position = org.osmdroid.util.GeoPoint(p.lat!!, p.lng!!)
                // The picked marker is the one whose non-null token equals value, and its title
                // gets a check prefix. A marker with a null token is never marked, even when value
                // is null. A null title shows as empty.
                title = (if (p.token != null && p.token == value) "✓ " else "") + (p.title ?: "")
                // A tap reports the marker's token, possibly null, to arg2. Returning true tells
                // osmdroid the tap was handled.
                setOnMarkerClickListener { _, _ -> arg2(p.token); true }
            })
        }
        // invalidate redraws the MapView after the overlay list changed.
        map.invalidate()
    }
}

// caller: app/crm/propertymap/MapScreenContent2.kt
// (the dataset map's header: back, its name and place, markers shown of all)
@Composable
fun MapSummaryHeader(arg0: Any?, arg1: Any?, size: Any?, arg3: Any?, onRetry: Any?) {
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(app.dossier.share.Spacing.small)) {
        // The back link appears only when onRetry is a zero-argument function. The as? check
        // cannot see the return type, so any Function0 passes.
        @Suppress("UNCHECKED_CAST")
        (onRetry as? () -> Unit)?.let { app.ui.listing.LinkButton("بازگشت", it) }
        // A null name prints as an empty title, while a null place line is left out entirely.
        androidx.compose.material3.Text(arg0?.toString().orEmpty(), style = app.dossier.share.TextStyles.TitleStyle)
        arg1?.let { androidx.compose.material3.Text(it.toString(), style = app.dossier.share.TextStyles.CaptionStyle) }
        // Both counts are interpolated as given: size 12 and arg3 40 print 12 and 40 in the line,
        // and a null prints as the text null.
        androidx.compose.material3.Text("$size از $arg3 آگهی روی نقشه", style = app.dossier.share.TextStyles.CaptionStyle)
    }
}

// caller: app/crm/propertymap/MapScreenContent2.kt
// (the dataset map's page line; its owner filter ([value], [arg4]) is the first-commit OwnerFilterRow, which the
// route draws under the map with each owner kind's count)
@Composable
fun <T> MapPagerRow(value: T, pageIndex: Any?, pageSize: Any?, pageCount: Any?, arg4: (T) -> Unit) {
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        // pageIndex is zero-based and shown plus one. A non-Int index counts as 0, and a non-Int,
        // zero or negative page count as 1. So index 2 of 5 reads page 3 of 5, and index 0 with 0
        // pages reads 1 of 1.
        androidx.compose.material3.Text("صفحه ${(pageIndex as? Int ?: 0) + 1} از ${maxOf(pageCount as? Int ?: 1, 1)} · $pageSize در صفحه", style = app.dossier.share.TextStyles.CaptionStyle)
    }
}

// caller: app/crm/propertymap/MapScreenContent2.kt
// (the markers' colour legend, the first commit's MapScreenContent.legend)
@Composable
fun MapLegend() {
    app.crm.propertymap.MapScreenContent.legend()
}

// caller: app/crm/propertymap/MapScreenContent2.kt
// (the picked marker's card: the first-commit MarkerCardContent (DatasetMapContent.kt) with the marker's kind in
// the legend's colour and label; its buttons view the listing and route to it, the close button closes the card)
@Composable
fun ListingCard(selectedPlace: network.dto.DatasetMapMarkerDto?, arg1: Any?, arg2: Any?, arg3: Any?) {
    // Nothing is drawn without a picked marker.
    if (selectedPlace == null) return
    // The checks run in order, so a marker flagged both disguised and consultant gets the
    // hidden-agent colour and label.
    val (statusColor, statusLabel) = when {
        selectedPlace.isDisguised -> app.dossier.share.AppColors.hiddenAgentMarker to "مشاور پنهان"
        selectedPlace.isConsultant -> app.dossier.share.AppColors.agentMarker to "مشاور"
        else -> app.dossier.share.AppColors.ownerMarker to "مالک واقعی"
    }
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.Card(Modifier.fillMaxWidth()) {
        // The three callbacks are unchecked casts to () -> Unit. arg3 goes second, before the
        // colour and label, and arg1 and arg2 go last; these positions decide which control in
        // MarkerCardContent each one drives.
        app.crm.propertymap.MarkerCardContent(selectedPlace, arg3 as () -> Unit, statusColor, statusLabel, arg1 as () -> Unit, arg2 as () -> Unit)
    }
}

// caller: app/navigation/RouteDestination.kt
@Composable
fun showTicketsScreen(arg0: Any?, arg1: Any?, arg2: Any?) {
    app.ui2.ScreenParts(arg0, arg1, arg2)
}

// caller: app/navigation/RouteDestination.kt
@Composable
fun deepLinkScreen(arg0: Any?, arg1: Any?, arg2: Any?) {
    app.ui2.ScreenParts(arg0, arg1, arg2)
}

// caller: app/sheet/SheetContent2.kt
fun contactButtons(onCall: Any?, onSms: Any?, onShare: Any?, onDelete: Any?, arg4: Any?, composer: Composer, arg6: Int, arg7: Int) =
    render(composer) { app.ui2.ScreenParts(onCall, onSms, onShare, onDelete, arg4) }

// caller: app/sheet/TorvaZaContent.kt
fun parseHexColor(color: Any?): androidx.compose.ui.graphics.Color {
    // A colour string "#RRGGBB" / "#AARRGGBB" (the hash may be left out).
    val text = color.toString().trim()
    // Any value is read through toString. A null becomes "#null", and parseColor throws
    // IllegalArgumentException; both callers here wrap the call in runCatching. "336699" becomes
    // "#336699", which parseColor reads as opaque, while "#80336699" keeps alpha 0x80.
    return androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(if (text.startsWith("#")) text else "#$text"))
}

// caller: app/team/ui/SectionItemRenderer.kt
@Composable
fun SectionHeader(arg0: String?, arg1: Any?, arg2: Any?) {
    app.ui2.ScreenParts(arg0, arg1, arg2)
}

// caller: app/team/ui/SectionItemRenderer.kt
@Composable
fun StatsRow(stats: Any?, arg1: Any?) {
    // One column a figure: its icon in its tint, the value, the label.
    androidx.compose.foundation.layout.Row((arg1 as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
        // A stats value that is not a List draws nothing, and entries other than StatItem are
        // skipped. A non-Modifier arg1 falls back to the bare Modifier, still filled to full
        // width.
        for (stat in (stats as? List<*>).orEmpty().filterIsInstance<app.team.ui.StatItem>()) {
            androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                // The icon has no content description, so accessibility services read only the
                // value and label texts.
                androidx.compose.material3.Icon(stat.icon, contentDescription = null, tint = stat.color)
                androidx.compose.material3.Text(stat.value, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material3.Text(stat.label)
            }
        }
    }
}

// caller: app/team/ui/TeamMessagesSheetContent.kt
@Composable
fun memberPicker(members: Any?, selectedId: Any?, onSelect: Any?, label: Any?, emptyText: String?) {
    // The team members as chips, the selected one marked; emptyText when there is nobody to pick.
    val team = (members as? List<*>).orEmpty().filterIsInstance<network.dto.TeamMemberDto>()
    // With no members the label is skipped too, and a null emptyText leaves nothing drawn at all.
    if (team.isEmpty()) { if (emptyText != null) androidx.compose.material3.Text(emptyText); return }
    // If onSelect is not a function, the chips still draw but taps do nothing.
    @Suppress("UNCHECKED_CAST") val select = onSelect as? (Long) -> Unit
    if (label != null) androidx.compose.material3.Text(label.toString())
    androidx.compose.foundation.layout.Row {
        // Selection uses equals on boxed values, so selectedId must be a Long: an Int 5 does not
        // mark the member whose id is 5L.
        for (m in team) androidx.compose.material3.FilterChip(m.id == selectedId, { select?.invoke(m.id) }, { androidx.compose.material3.Text(m.name) })
    }
}



// caller: notifications/NotificationsListContent.kt
/** A titled section of the notification list: its header, then one row per item. */
fun androidx.compose.foundation.lazy.LazyListScope.addSection(title: String, state: Any?, items: List<*>, viewModel: Any?, onItemClick: Any?) {
    // An empty list adds no header either, so a section with no entries disappears from the list.
    if (items.isEmpty()) return
    // Items are added without keys, so the lazy list tracks the header and rows by position.
    item { app.ui2.ScreenParts(title) }
    for (entry in items) {
        // The casts sit inside each item's lambda, so a wrong entry, state or onItemClick type
        // fails only when that row is composed, not when the section is added.
        @Suppress("UNCHECKED_CAST")
        item { notifications.NotificationRow(entry as network.dto.NotificationDto, state as app.dashboard2.UiState, onItemClick as (network.dto.NotificationDto) -> Unit) }
    }
}
