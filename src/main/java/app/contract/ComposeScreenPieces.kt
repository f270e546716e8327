package app.contract

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.ui.FilterViewModel
import app.dashboard2.FeatureRowItem
import app.dossier.share.AppColors
import app.dossier.share.TextFormatter
import app.filing.ExportViewModel
import app.sheet.FinancePreview
import app.sheet.FinanceSheetContent
import app.ui.listing.ErrorMapper
import app.ui2.render
import kotlinx.coroutines.flow.update
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyMatchDto
import network.dto.TeamAnnouncementDto
import network.dto.TeamThreadDto

/*
 * Pieces the first-commit ComposeScreenLambda calls, written from its calls. Members it reads under other names than the
 * built classes give them are read-only extensions onto the built members (R8's names for the same fields).
 */

/** Kind 4's «ذخیره فیلتر»: opens the deals list's save-filter dialog (DealsUiState.showSaveFilterDialog, closed by dismissDialog). */
fun FilterViewModel.openSaveFilterDialog() = _state.update { it.copy(showSaveFilterDialog = true) }

/** Kind 11's export button: a new export starts with the last one's outcome cleared (AdUiState's export fields). */
fun ExportViewModel.openExportSheet() = _state.update { it.copy(exportSucceeded = false, exportError = null) }

/** Kind 7's amount rows: the label and the amount in toman, one row each. */
fun FinanceSheetContent.amountRow(changed: Int, amount: Long, composer: Composer, label: String) =
    render(composer) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, Modifier.weight(1f))
            Text(TextFormatter.formatPrice(amount))
        }
    }

/** Kind 13's error line: the message in the error colour. */
fun ErrorMapper.errorText(
    message: String?, modifier: Modifier?, style: Any?, icon: Any?, alpha: Float, onRetry: Any?, retryLabel: Any?,
    centered: Boolean, compact: Boolean, composer: Composer, changed: Int, defaults: Int,
) = render(composer) { Text(message ?: "", modifier ?: Modifier, color = AppColors.error) }

// FinancePreview's four amounts under the names kind 7 reads.
val FinancePreview.totalCommission: Long get() = total
val FinancePreview.advisorShare: Long get() = advisor
val FinancePreview.agencyShare: Long get() = agency
val FinancePreview.advisorNet: Long get() = net

// A match's chips (kind 6): its price label and its intent.
val PropertyMatchDto.label: String? get() = priceLabel
val PropertyMatchDto.note: String? get() = intentLabel

// A matched contact's tags (kind 8): its customer type and its intent.
val PropertyContactMatchItemDto.primaryTag: String? get() = customerType
val PropertyContactMatchItemDto.secondaryTag: String? get() = intentLabel

// An announcement's header (kind 17): importance, pin and publication time.
val TeamAnnouncementDto.priority: String get() = importance
val TeamAnnouncementDto.pinned: Boolean get() = isPinned
val TeamAnnouncementDto.createdAt: String get() = publishedAt

// A team thread's star (kind 18).
val TeamThreadDto.starred: Boolean get() = isStarred

// A feature row's tags (the last kind): its chips.
val FeatureRowItem.tags: List<String> get() = chips

/**
 * Kind 14's card body: the settings' «درباره» rows (app version, web panel, install guide), the first-commit PanelRenderer
 * kind 20 over the same Context, here with no install-guide handler.
 */
class ContextLambda(private val kind: Int, private val payload: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = PanelRenderer(payload, kind, null).invoke(composer, changed)
}
