package propertydetail

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.ui.PropertyDetailTab
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import app.sheet.CalculatorButtonLabel
import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyDto
import network.dto.PropertyFolderDto

/**
 * The property screen's body (app/chat/ui/PropertyDetailContent passes its 36 slots by position): the header and tabs,
 * then the open tab's actions. Info: status, link, call, a deal, the edit form, the notes, images, folders, the location
 * picker, nearby places, the AI summary, the public page's settings and the team share; Contacts: the matching contacts
 * and the owner sheet. The lists that are not in [property] (contacts, documents, activities, folders, shares) are drawn
 * by the route under the body, so [onDeleteDocument] and [onTogglePropertyFolder] are the route's to call.
 */
@Composable
fun PropertyDetailBody(
    property: PropertyDto,
    selectedTab: PropertyDetailTab,
    isSavingInlineNotes: Boolean,
    inlineNotes: String,
    onBack: () -> Unit,
    onSelectTab: (PropertyDetailTab) -> Unit,
    onCollapseSummary: () -> Any?,
    onPickLocation: () -> Any?,
    onShowLocation: () -> Any?,
    onCopyLink: () -> Unit,
    onCall: (() -> Unit)?,
    onChangeStatus: (String) -> Unit,
    onConnectOwner: () -> Any?,
    onShowContactMatches: () -> Any?,
    onEdit: () -> Unit,
    onShareWithTeam: () -> Any?,
    onOpenShareSettings: () -> Any?,
    onOpenEditForm: () -> Any?,
    onAction: (Any) -> Unit,
    onInlineNotesChange: (String) -> Unit,
    onSaveInlineNotes: () -> Unit,
    onPickImages: () -> Unit,
    onDeleteDocument: (Long) -> Unit,
    onTogglePropertyFolder: (PropertyFolderDto, Boolean) -> Unit,
    onOpenFolders: () -> Any?,
    onFetchNearbyPois: (Boolean) -> Unit,
    nearbyPois: NearbyPoisPayloadDto,
    isNearbyPoisLoading: Boolean,
    nearbyPoisError: String?,
    isSummarizing: Boolean,
    isSummaryExpanded: Boolean,
    summary: String?,
    summaryItems: List<String>,
    summaryError: String?,
    onSummarizeProperty: () -> Unit,
    onCopySummary: () -> Unit
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            LinkButton("بازگشت", onBack)
            LinkButton("موقعیت روی نقشه", { onShowLocation() })
        }
        Text(listOfNotNull(property.dealMode, property.transactionStatus, property.propertyType, property.city, property.district, property.area?.toString())
            .filter { it.isNotBlank() }.joinToString(" · "), style = TextStyles.BodyStyle)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            PropertyDetailTab.values().forEach { tab -> FilterChip(selectedTab == tab, { onSelectTab(tab) }, label = { Text(tab.name) }) }
        }
        when (selectedTab) {
            PropertyDetailTab.Info -> {
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    listOf("فعال", "واگذار شده").forEach { s -> LinkButton(s, { onChangeStatus(s) }) }
                    LinkButton("معامله", { onAction(property) })
                    LinkButton("کپی لینک", onCopyLink)
                    if (onCall != null) LinkButton("تماس", onCall)
                }
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    LinkButton("ویرایش ملک", { onOpenEditForm() })
                    LinkButton("ویرایش در صفحه جدا", onEdit)
                    LinkButton("زونکن‌ها", { onOpenFolders() })
                }
                // The stored point, or «موقعیت دقیق را روی نقشه مشخص کنید» while there is none, under «انتخاب از روی نقشه»: the code's
                // location card (app/sheet InfoCardContent kind 2); a tap opens the map picker.
                Box(Modifier.clickable { onPickLocation() }) {
                    app.sheet.InfoCardContent(2, property.latitude?.toString() ?: "", property.longitude?.toString() ?: "").invoke(currentComposer, 0)
                }
                AppTextField(inlineNotes, onInlineNotesChange, label = "یادداشت")
                // The note's save button with the code's label (app/sheet SaveButtonLabel: "در حال ذخیره…" while saving).
                Button(onSaveInlineNotes, enabled = !isSavingInlineNotes,
                    content = (app.sheet.SaveButtonLabel(isSavingInlineNotes) as Any) as @Composable RowScope.() -> Unit)
                Text("تصاویر: ${property.images.size}", style = TextStyles.TitleStyle)
                property.images.filterNotNull().forEach { url -> Text(url, style = TextStyles.CaptionStyle) }
                SecondaryButton("افزودن تصویر", onPickImages)
                // The summary's own card is the route's (app/sheet TextFieldItem); here its progress, points count, copy and close.
                if (isSummarizing) Text("در حال تولید خلاصه…", style = TextStyles.CaptionStyle)
                summaryError?.let { Text(it, color = AppColors.Danger, style = TextStyles.CaptionStyle) }
                if (!summary.isNullOrBlank()) Row(Modifier.horizontalScroll(rememberScrollState())) {
                    Text("${summaryItems.size} نکته", style = TextStyles.CaptionStyle)
                    LinkButton("کپی خلاصه", onCopySummary)
                    LinkButton("خلاصه دوباره", onSummarizeProperty, enabled = !isSummarizing)
                    if (isSummaryExpanded) LinkButton("جمع کردن نکات", { onCollapseSummary() })
                }
                // The places' button with the code's label (app/sheet CalculatorButtonLabel: «محاسبه», «در حال محاسبه…» while
                // loading, «بروزرسانی» once places are in, which asks the server to look again).
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Text("امکانات اطراف", style = TextStyles.TitleStyle)
                    val hasPlaces = nearbyPois.highlights.isNotEmpty()
                    androidx.compose.material3.OutlinedButton({ onFetchNearbyPois(hasPlaces) }, enabled = !isNearbyPoisLoading) {
                        CalculatorButtonLabel(isNearbyPoisLoading, hasPlaces)
                    }
                }
                nearbyPoisError?.let { Text(it, color = AppColors.Danger, style = TextStyles.CaptionStyle) }
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    LinkButton("همه تنظیمات صفحه عمومی", { onOpenShareSettings() })
                    LinkButton("اشتراک با تیم", { onShareWithTeam() })
                }
            }
            PropertyDetailTab.Contacts -> Row(Modifier.horizontalScroll(rememberScrollState())) {
                LinkButton("مشتریان مناسب", { onShowContactMatches() })
                LinkButton("اتصال مالک", { onConnectOwner() })
            }
            else -> Unit
        }
    }
}
