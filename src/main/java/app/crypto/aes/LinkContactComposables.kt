package app.crypto.aes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.dossier.share.AppColors
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.render
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Shared composables of the contact, listing and template screens, written from their callers
 * with the members they pass; the pieces are drawn plainly (app.ui2.ScreenParts).
 */
object LinkContactComposables {
    /** A property row of the matches list (ListItemContent2): title, address and contact count, tinted by the given sRGB longs; a tap opens it. */
    @Composable
    fun PropertyMatchItem(property: network.dto.PropertyDto, contactCount: Int, accent: Long, container: Long, text: Long, label: String, onSelect: () -> Unit) {
        androidx.compose.material3.Surface(onClick = onSelect, modifier = Modifier.padding(vertical = 4.dp), color = app.bridge.colorOf(container)) {
            Column(Modifier.padding(12.dp)) {
                Text(property.title, color = app.bridge.colorOf(text))
                property.address?.let { Text(it, color = app.bridge.colorOf(text)) }
                Text("$contactCount $label", color = app.bridge.colorOf(accent))
            }
        }
    }

    /** Sets a loading flag (a web page loading or not). */
    @JvmStatic
    fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
        state.value = loading
    }

    /** Sets a flag state. */
    @JvmStatic
    fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    @Composable
    fun IconLabel(text: String?, icon: ImageVector?, modifier: Modifier?) {
        app.ui2.ScreenParts(icon, text, modifier)
    }

    @JvmStatic
    @Composable
    fun LinkContactSection(title: String?, subtitle: String?, onLink: () -> Unit, onDismiss: () -> Unit) {
        app.ui2.ScreenParts(title, subtitle, onLink)
    }

    /** The menu screen's content from its entries' actions. */
    @JvmStatic
    fun Content(
        a0: () -> Unit, a1: () -> Unit, a2: () -> Unit, a3: () -> Unit, a4: () -> Unit, a5: () -> Unit, a6: () -> Unit, a7: () -> Unit,
        a8: () -> Unit, a9: () -> Unit, a10: () -> Unit, a11: () -> Unit, a12: () -> Unit, a13: () -> Unit, a14: () -> Unit, a15: () -> Unit,
        a16: () -> Unit, a17: () -> Unit, a18: () -> Unit, repository: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = render(composer) { app.ui2.ScreenParts(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18) }

    /** The screen that links a contact; [onBack] leaves it. */
    @JvmStatic
    @Composable
    fun showLinkContact(onBack: () -> Unit, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text("بازگشت") }
            Text("اتصال مخاطب")
        }
    }

    /** The form that links a contact; [onBack] leaves it. */
    @JvmStatic
    @Composable
    fun showLinkContactForm(onBack: () -> Unit, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text("بازگشت") }
            Text("فرم اتصال مخاطب")
        }
    }

    @JvmStatic
    @Composable
    fun screenState(
        data: network.dto.PropertyDetailData?, section: app.chat.ui.Section?, visible: Boolean, title: String?, a0: () -> Unit, a1: (Any?) -> Unit,
        a2: () -> Unit, a3: () -> Unit, a4: () -> Unit, a5: () -> Unit, a6: () -> Unit, a7: (Any?) -> Unit, a8: () -> Unit, a9: () -> Unit,
        a10: () -> Unit, a11: () -> Unit, a12: () -> Unit, a13: () -> Unit, a14: (Any?) -> Unit, a15: (Any?) -> Unit, a16: () -> Unit, a17: () -> Unit,
        a18: (Any?) -> Unit, a19: (Any?, Any?) -> Unit, a20: () -> Unit, a21: (Any?) -> Unit, payload: network.dto.NearbyPoisPayloadDto?, loading: Boolean,
        tag: String?, enabled: Boolean, flag: Boolean, subtitle: String?, entries: List<*>?, footer: String?, a22: () -> Unit, a23: () -> Unit,
    ) {
        app.ui2.ScreenParts(title, subtitle, entries, footer, data)
    }

    // LinkContactComposables.AnnouncementsScreen <- app/auth/AuthWrapperLambda.java (Function0, AnnouncementsViewModel, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun AnnouncementsScreen(arg1: () -> Unit, arg2: app.team.ui.AnnouncementsViewModel?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // LinkContactComposables.ContactHeader <- app/contract/DeferredCall.java (ContactDto, Function0, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactHeader(first: network.dto.ContactDto?, fourth: () -> Unit, second: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(first, fourth, second, third)
    }

    // LinkContactComposables.ContactLink <- app/contract/ComposableSwitchLambda.java (String, Integer, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactLink(first: String?, second: Int?, third: Modifier?) {
        app.ui2.ScreenParts(first, second, third)
    }

    // LinkContactComposables.ContactListSection <- app/contract/ComposableCallLambda.java (List, boolean, Function0, Function1, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactListSection(first: List<*>?, flag: Boolean, second: () -> Unit, third: (Any?) -> Unit, fourth: Modifier?) {
        app.ui2.ScreenParts(first, flag, second, third, fourth)
    }

    // LinkContactComposables.ContactQuickActionRow <- app/auth/AuthWrapperLambda.java (ContactQuickActionItem, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactQuickActionRow(arg1: Any?, arg2: Modifier?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // LinkContactComposables.DocumentItem <- app/contract/DeferredCall.java (CustomerDocumentDto, Function1, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun DocumentItem(second: network.dto.CustomerDocumentDto?, first: (Any?) -> Unit, fourth: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(second, first, fourth, third)
    }

    // LinkContactComposables.IconLabel <- app/contract/DeferredCall.java (String, ImageVector, Boolean, Function1, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun IconLabel(fourth: String?, second: ImageVector?, third: Boolean?, first: (Any?) -> Unit) {
        app.ui2.ScreenParts(fourth, second, third, first)
    }

    // LinkContactComposables.ItemListSection <- app/contract/DeferredCall.java (ListBuilder, Section, Function1, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ItemListSection(fourth: Any?, second: Any?, first: (Any?) -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(fourth, second, first, third)
    }

    // LinkContactComposables.LinkContactScreen <- app/chat/ui/ComposableUpdater.java (Function0, Function0, Function0, Function0, Function0, Object, MainViewModel, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun LinkContactScreen(second: () -> Unit, third: () -> Unit, fourth: () -> Unit, first: () -> Unit, fifth: () -> Unit, sixth: Any?, viewModel: app.license.screen.MainViewModel?) {
        app.ui2.ScreenParts(second, third, fourth, first, fifth, sixth, viewModel)
    }

    // LinkContactComposables.LinkContactSection <- app/sheet/ActionLambda.java (Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun LinkContactSection(modifier: Modifier?) {
        app.ui2.ScreenParts(modifier)
    }

    // LinkContactComposables.LinkedListingItem <- app/contract/DeferredCall.java (LinkedListingDto, Function0, Function1, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun LinkedListingItem(second: network.dto.LinkedListingDto?, fourth: () -> Unit, first: (Any?) -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(second, fourth, first, third)
    }

    // LinkContactComposables.ListingDetailsCard <- app/chat/ui/TaskHandler.java (ListingDetailDto, AdDetails, boolean, Function1, Function0, Function0, Function0, Function0, Function0, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    fun ListingDetailsCard(first: network.dto.ListingDetailDto?, adDetails: Any?, z2: Boolean, update2: (Any?) -> Unit, onCall: () -> Unit, onWhatsapp: () -> Unit, onSite: () -> Unit, onCallBack: () -> Unit, onSms: () -> Unit, onTelegram: () -> Unit, composer: Composer, changed0: Int) =
        render(composer) { app.ui2.ScreenParts(first, adDetails, z2, update2, onCall, onWhatsapp, onSite, onCallBack, onSms, onTelegram) }

    // LinkContactComposables.MessageTemplatesScreen <- app/auth/AuthWrapperLambda.java (Function0, MessageTemplatesViewModel, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun MessageTemplatesScreen(arg1: () -> Unit, arg2: app.messagetemplates.MessageTemplatesViewModel?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // LinkContactComposables.PrivoNixRow <- app/contract/ComposableSwitchLambda.java (PrivoNixEntry, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun PrivoNixRow(first: Any?, second: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(first, second, third)
    }

    // LinkContactComposables.PropertyContactLinkItem <- app/auth/AuthWrapperLambda.java (PropertyContactLinkDto, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun PropertyContactLinkItem(arg2: network.dto.PropertyContactLinkDto?, arg1: () -> Unit) {
        app.ui2.ScreenParts(arg2, arg1)
    }

    // LinkContactComposables.ReminderItem <- app/contract/DispatchingComposable.java (ReminderDto, Function0, Function0, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ReminderItem(payload: network.dto.ReminderDto?, primary: () -> Unit, tertiary: () -> Unit, quaternary: () -> Unit, secondary: Modifier?) {
        app.ui2.ScreenParts(payload, primary, tertiary, quaternary, secondary)
    }

    // LinkContactComposables.TemplateItem <- app/contract/ComposableSwitchLambda.java (MessageTemplateDto, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun TemplateItem(first: network.dto.MessageTemplateDto?, second: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(first, second, third)
    }

    // LinkContactComposables.TextListRow <- app/contract/ComposableCallLambda.java (String, String, List, boolean, Function1, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun TextListRow(first: String?, second: String?, third: List<*>?, flag: Boolean, fourth: (Any?) -> Unit) {
        app.ui2.ScreenParts(first, second, third, flag, fourth)
    }

    // LinkContactComposables.ToggleGroup <- app/contract/ComposableSwitchLambda.java (Boolean, Boolean, Boolean, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ToggleGroup(first: Boolean?, second: Boolean?, third: Boolean?) {
        app.ui2.ScreenParts(first, second, third)
    }

    // LinkContactComposables.kickPeer <- app/sheet/ListPairLambda.java (ItemListBuilder, ItemListBuilder, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun kickPeer(firstList: Any?, secondList: Any?, style: Modifier?) {
        app.ui2.ScreenParts(firstList, secondList, style)
    }

    // LinkContactComposables.multiModeSheet <- app/sheet/MultiModeLambda.java (ArrayList, String, String, Function1, Function1, Function0, String, Function1, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    fun multiModeSheet(listA: ArrayList<*>?, textA: String?, textB: String?, colorA: (Any?) -> Unit, colorB: (Any?) -> Unit, shapeA: () -> Unit, textC: String?, colorC: (Any?) -> Unit, shapeB: () -> Unit, styleA: Modifier?, composer: Composer, changed0: Int) =
        render(composer) { app.ui2.ScreenParts(listA, textA, textB, colorA, colorB, shapeA, textC, colorC, shapeB, styleA) }

    // LinkContactComposables.success <- app/sheet/ModeSwitchLambda.java (String, long, long, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun success(title: String?, openTimeMillis: Long, closeAtMillis: Long) {
        app.ui2.ScreenParts(title, openTimeMillis, closeAtMillis)
    }

    // LinkContactComposables.timeRangeSheet <- app/sheet/ModeSwitchLambda.java (String, long, long, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun timeRangeSheet(title: String?, openTimeMillis: Long, closeAtMillis: Long) {
        app.ui2.ScreenParts(title, openTimeMillis, closeAtMillis)
    }

    // Written from the Kotlin callers.

    /** A small coloured chip of [text]. */
    @JvmStatic
    @JvmName("InfoChip")
    fun InfoChip(text: String, color: Long, background: Long, composer: Composer, changed: Int) =
        render(composer) { Chip(text, Color(color.toULong()), Color(background.toULong())) }

    /** A tag chip; [outlined] draws it without its fill. */
    @JvmStatic
    @JvmName("tagChip")
    fun tagChip(text: String, color: Color, outlined: Boolean, composer: Composer, changed: Int, defaults: Int) =
        render(composer) { Chip(text, color, if (outlined) Color.Transparent else color.copy(alpha = 0.15f)) }

    @Composable
    private fun Chip(text: String, color: Color, background: Color) {
        Text(text, Modifier.background(background, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp), color = color)
    }

    /** An amenity with its icon and switch; [onToggle] flips it. */
    @JvmStatic
    @Composable
    fun AmenityToggle(label: String, icon: ImageVector?, checked: Boolean, onToggle: Any?) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(icon, contentDescription = null)
            Text(label, Modifier.weight(1f).padding(horizontal = 8.dp))
            @Suppress("UNCHECKED_CAST")
            Switch(checked = checked, onCheckedChange = { (onToggle as? () -> Any?)?.invoke() ?: (onToggle as? (Boolean) -> Any?)?.invoke(it) })
        }
    }

    /** A selectable pill; the selected one takes [selectedTextColor] on [selectedBackground]. */
    @JvmStatic
    @Composable
    @JvmName("link")
    fun link(
        title: String, isSelected: Boolean, onClick: Any?, modifier: Modifier = Modifier,
        selectedTextColor: Color = AppColors.Primary, selectedBackground: Color = AppColors.PrimaryContainer,
    ) {
        @Suppress("UNCHECKED_CAST")
        Text(
            title,
            modifier.background(if (isSelected) selectedBackground else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable { (onClick as? () -> Any?)?.invoke() }.padding(8.dp),
            color = if (isSelected) selectedTextColor else Color.Unspecified,
        )
    }

    /** A place in the extraction queue. */
    @JvmStatic
    @Composable
    fun QueueCard(
        rank: Int, delivered: Int, total: Int, runnable: Boolean, etaAtText: String, tokensAvailableText: String, etaInText: String,
        modifier: Modifier = Modifier,
    ) {
        app.ui2.ScreenParts("نوبت $rank", "$delivered / $total", etaAtText, etaInText, tokensAvailableText, modifier)
    }

    /** One image link of a listing with its move and remove actions. */
    @JvmStatic
    @Composable
    fun ImageLinkRow(
        index: Int, value: String, isFirst: Boolean, canMoveUp: Boolean, canMoveDown: Boolean, onValueChange: Any?,
        onMoveUp: Any?, onMoveDown: Any?, onRemove: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The label is the first-commit CounterLabelLambda's image label: «کاور» for the first link, «تصویر N» for the others.
            OutlinedTextField(value, { (onValueChange as? (String) -> Any?)?.invoke(it) }, Modifier.weight(1f), label = { app.sheet.CounterLabelLambda(index, isFirst).invoke(androidx.compose.runtime.currentComposer, 0) })
            if (canMoveUp) TextButton(onClick = { (onMoveUp as? () -> Any?)?.invoke() }) { Text("↑") }
            if (canMoveDown) TextButton(onClick = { (onMoveDown as? () -> Any?)?.invoke() }) { Text("↓") }
            TextButton(onClick = { (onRemove as? () -> Any?)?.invoke() }) { Text("حذف") }
        }
    }

    /** A contact's activity counts. */
    @JvmStatic
    fun ContactStats(
        calls: Any?, copies: Any?, sms: Any?, reminder: Any?, lastContact: String?, wraps: String?, avgDuration: String?,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = render(composer) { app.ui2.ScreenParts("تماس: $calls", "کپی: $copies", "پیامک: $sms", lastContact, wraps, avgDuration, modifier) }

    /** The link between a property and its owner's contact. */
    @JvmStatic
    fun LinkContact(
        name: String, phone: String, isLinked: Boolean, isSaving: Boolean, onNameChange: (String) -> Unit, onPhoneChange: (String) -> Unit,
        onSearch: () -> Unit, onClear: () -> Unit, onSave: () -> Unit, onCreate: () -> Unit, composer: Composer, changed: Int,
    ) = render(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name, onNameChange, Modifier.fillMaxWidth(), enabled = !isLinked, label = { Text("نام مالک") })
            OutlinedTextField(phone, onPhoneChange, Modifier.fillMaxWidth(), enabled = !isLinked, label = { Text("تلفن مالک") })
            Row {
                TextButton(onClick = onSearch) { Text("جستجو") }
                if (isLinked) TextButton(onClick = onClear) { Text("حذف اتصال") } else TextButton(onClick = onCreate) { Text("مخاطب جدید") }
                TextButton(onClick = onSave, enabled = !isSaving) { Text("ذخیره") }
            }
        }
    }

    /** The warning that a deal like this one exists, with opening it or creating anyway. */
    @JvmStatic
    @Composable
    fun render(dealTitle: String?, propertyTitle: String?, customerName: String?, label: String?, onOpenExisting: () -> Unit, onCreateAnyway: () -> Unit, isSaving: Boolean) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            app.ui2.ScreenParts(label, dealTitle, propertyTitle, customerName)
            Row {
                TextButton(onClick = onOpenExisting) { Text("مشاهده معامله") }
                TextButton(onClick = onCreateAnyway, enabled = !isSaving) { Text("ثبت در هر حال") }
            }
        }
    }

    /**
     * A listing's owner-contact edit sheet (app/filing/DossierSheetContent kind 1): the owner's contact as typed
     * ([details]' raw text), handed back whole through [onChange]; call, SMS, Eitaa and WhatsApp on it (each null, and not
     * offered, while the text is blank), then save or dismiss.
     */
    @JvmStatic
    @Composable
    fun EditSheet(
        dossier: network.dto.ListingDetailDto?, details: app.filing.DossierDetails, isSaving: Boolean, onChange: (Any?) -> Unit,
        onCall: (() -> Unit)?, onSms: (() -> Unit)?, onEitaa: (() -> Unit)?, onWhatsApp: (() -> Unit)?, onSave: () -> Unit, onDismiss: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("تماس مالک" + (dossier?.title?.let { " · $it" } ?: ""))
            OutlinedTextField(details.rawText, { onChange(details.copy(rawText = it)) }, Modifier.fillMaxWidth(), label = { Text("شماره یا متن تماس مالک") })
            Row {
                onCall?.let { TextButton(onClick = it) { Text("تماس") } }
                onSms?.let { TextButton(onClick = it) { Text("پیامک") } }
                onEitaa?.let { TextButton(onClick = it) { Text("ایتا") } }
                onWhatsApp?.let { TextButton(onClick = it) { Text("واتساپ") } }
            }
            Row {
                TextButton(onClick = onSave, enabled = !isSaving) { Text("ذخیره شماره مالک") }
                TextButton(onClick = onDismiss) { Text("انصراف") }
            }
        }
    }
}
