package matching

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.sheet.FinancialNoteSection
import app.sheet.ViewMode
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import app.ui2.render
import network.dto.ContactMatchGroupDto
import network.dto.PropertyMatchDto

/*
 * The pieces of the contact's suggestions sheet that app/sheet/SuggestionListChannel draws, written from that caller
 * with the arguments it passes (lowered: each takes the caller's Composer and draws through app.ui2.render).
 */

/** While the suggestions load. */
@Suppress("UNUSED_PARAMETER")
fun SuggestionsLoading(changed: Int, composer: Composer) = render(composer) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LinearProgressIndicator(Modifier.fillMaxWidth())
        Text("در حال یافتن پیشنهادها…", style = TextStyles.BodyStyle)
    }
}

/** Shown when the contact's Divar matching is locked and no Divar listing came back. */
@Suppress("UNUSED_PARAMETER")
fun DivarLicenseNotice(changed: Int, composer: Composer) = render(composer) {
    Text("برای پیشنهاد آگهی‌های دیوار به لایسنس نیاز است.", style = TextStyles.BodyStyle)
}

/** The figures above the list: how many suggestions, from the agency's files and from Divar, and the best score. */
@Suppress("UNUSED_PARAMETER")
fun SuggestionsSummary(total: Int, crmCount: Int, divarCount: Int, bestScore: Int, activeTab: Int, projectMode: Boolean, composer: Composer, changed: Int) = render(composer) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text("$total پیشنهاد · فایل‌های من $crmCount · دیوار $divarCount", fontWeight = FontWeight.SemiBold, style = TextStyles.BodyStyle)
        Text("بهترین امتیاز: $bestScore" + if (projectMode) " · حالت سازنده" else "", style = TextStyles.BodyStyle)
    }
}

/** One chip per view mode with its count; a tap hands the mode to [onModeChange]. */
@Suppress("UNUSED_PARAMETER")
fun ViewModeTabs(current: ViewMode, crmCount: Int, divarCount: Int, strongCount: Int, onModeChange: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Composer, changed: Int) = render(composer) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each tab is a chip whose label is the first commit's ItemCardContent2 (the label, and the count as a badge; both in the
        // accent while selected).
        listOf(Triple(ViewMode.ALL, "همه", crmCount + divarCount), Triple(ViewMode.CRM, "فایل‌های من", crmCount), Triple(ViewMode.DIVAR, "دیوار", divarCount), Triple(ViewMode.STRONG, "قوی", strongCount))
            .forEach { (mode, label, count) ->
                androidx.compose.material3.Surface({ onModeChange.invoke(mode) }, shape = app.dossier.share.AppShapes.chip,
                    color = if (current == mode) app.dossier.share.AppColors.primary.copy(alpha = 0.12f) else app.dossier.share.AppColors.chipBackground,
                    border = androidx.compose.foundation.BorderStroke(1.dp, if (current == mode) app.dossier.share.AppColors.primary else app.dossier.share.AppColors.chipBorder)) {
                    app.sheet.ItemCardContent2(current == mode, app.dossier.share.AppColors.primary, label, count).invoke()
                }
            }
    }
}

/** The heading of one group of matches (the group's title, its count and hint). */
@Suppress("UNUSED_PARAMETER")
fun MatchGroupHeader(group: ContactMatchGroupDto, count: Int, composer: Composer, changed: Int) = render(composer) {
    Column {
        Text("${group.title} ($count)", fontWeight = FontWeight.SemiBold, style = TextStyles.BodyStyle)
        val hint = group.hint
        if (!hint.isNullOrBlank()) Text(hint, style = TextStyles.BodyStyle)
    }
}

/** One suggestion with its selection box; a tap anywhere on the row toggles it. */
@Suppress("UNUSED_PARAMETER")
fun SuggestionRow(match: PropertyMatchDto, selected: Boolean, onToggle: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) = render(composer) {
    Row(Modifier.fillMaxWidth().clickable { onToggle.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(selected, { onToggle.invoke() })
        Column(Modifier.weight(1f)) {
            Text(match.title ?: "", fontWeight = FontWeight.SemiBold, style = TextStyles.BodyStyle)
            Text(listOfNotNull(match.priceLabel, match.neighborhood ?: match.city, "امتیاز ${match.score}", if (match.source == "divar") "دیوار" else "فایل من").joinToString(" · "), style = TextStyles.BodyStyle)
            if (match.reasons.isNotEmpty()) Text(match.reasons.joinToString("، "), style = TextStyles.BodyStyle)
        }
    }
}

/**
 * The send panel under the list: closed, one button opens it ([togglePanel]); open, the message form of the first-commit
 * app/sheet FinancialNoteSection ("متن پیام" and the "ارسال فایل‌ها" switch with the send options): the message is the
 * opener's text ([searchQuery], changed through [onToggleCompose]), the switch is [canInviteToPortal] (flipped through
 * [onToggleMode]), the options show while [canSendRecipients] and a tapped option goes to [onSendOne]; the form is
 * locked while [canSend] is false (a send is running). "بستن" closes it.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ComposePanel(
    isOpen: Boolean, searchQuery: String, sendOptions: List<*>, canInviteToPortal: Boolean, canSendRecipients: Boolean, canSend: Boolean,
    activeTab: Int, onToggleMode: kotlin.jvm.functions.Function1<Any?, Any?>, togglePanel: kotlin.jvm.functions.Function0<*>,
    onToggleCompose: kotlin.jvm.functions.Function1<Any?, Any?>, onSendOne: kotlin.jvm.functions.Function1<Any?, Any?>,
    composer: Composer, changed: Int, defaults: Int,
) = render(composer) {
    if (!isOpen) SecondaryButton("ارسال پیشنهاد به مخاطب", { togglePanel.invoke() })
    AnimatedVisibility(isOpen) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            val form = FinancialNoteSection(canSend, searchQuery, { text -> onToggleCompose.invoke(text) }, sendOptions as List<String>, canSendRecipients,
                canInviteToPortal, { on -> onToggleMode.invoke(on) }, { option -> onSendOne.invoke(option) })
            with(form) { content() }
            LinkButton("بستن", { togglePanel.invoke() })
        }
    }
}
