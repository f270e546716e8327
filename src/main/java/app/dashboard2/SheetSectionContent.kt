/*
 * Builds the body of the message settings section: an optional header card, the message text
 * field, and toggle rows chosen by presetKind. It keeps no state. Each toggle shows a Boolean
 * passed in and reports flips through its paired callback, so the caller must feed the new value
 * back for the switch to move. The same linkRequired and linkAction pair drives the listing-link
 * toggle in both the FILING and PERSONAL layouts, so the two never disagree.
 */
package app.dashboard2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.FilingStatus
import app.ui.listing.ActionButton

class SheetSectionContent(
    private val headerText: String?,
    private val publicPageLink: ((Boolean) -> Unit)?,
    private val inputValue: String,
    private val onInputChange: (String) -> Unit,
    private val showAccounts: Boolean,
    private val accountsAction: (Boolean) -> Unit,
    private val presetKind: FilingStatus,
    private val linkRequired: Boolean,
    private val linkAction: (Boolean) -> Unit,
    private val addressVisible: Boolean,
    private val addressAction: (Boolean) -> Unit,
    private val notesVisible: Boolean,
    private val notesAction: (Boolean) -> Unit,
    private val headerLevel: Int,
    private val onHeaderTap: () -> Unit,
    private val onHeaderAction: () -> Unit,
    private val onHeaderSecondary: () -> Unit,
    private val linkEnabled: Boolean
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A null or blank headerText hides both the header card and the public-page toggle, even
        // when publicPageLink is set.
        if (!headerText.isNullOrBlank()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.cardShape,
                color = AppColors.surface.copy(alpha = 0.35f),
                content = AiSummary(
                    text = headerText,
                    levelInt = headerLevel,
                    onTapSender = onHeaderTap,
                    onTapReceiver = onHeaderAction,
                    onTapCallback = onHeaderSecondary
                )
            )
            // The toggle also needs a non-null publicPageLink; passing null omits the toggle while
            // still showing the header card.
            if (publicPageLink != null) {
                ActionButton.ToggleRow(
                    label = "لینک صفحه عمومی در پیام",
                    description = "صفحه حرفه‌ای با اطلاعات شما برای مشتری",
                    checked = linkEnabled,
                    onToggle = publicPageLink
                )
            }
        }
        // The text field is always shown and is controlled: it displays inputValue and changes
        // only when the caller updates that value from onInputChange.
        OutlinedTextField(
            value = inputValue,
            onValueChange = onInputChange,
            modifier = Modifier.fillMaxWidth(),
            label = ExtractUiState.label,
            placeholder = ExtractUiState.placeholder,
            minLines = 2
        )
        // This toggle appears for every presetKind.
        ActionButton.ToggleRow(
            label = "امکانات ملک",
            description = "پارکینگ، انباری و ویژگی‌های کلیدی",
            checked = showAccounts,
            onToggle = accountsAction
        )
        // FILING shows only the listing-link toggle; any status other than FILING and PERSONAL
        // shows none of the kind-specific rows.
        if (presetKind == FilingStatus.FILING) {
            ActionButton.ToggleRow(
                label = "لینک دیوار",
                description = "افزودن لینک آگهی به انتهای پیام",
                checked = linkRequired,
                onToggle = linkAction
            )
        }
        // PERSONAL shows the address, notes and link toggles in that order; the address row reads
        // addressVisible and the notes row reads notesVisible.
        if (presetKind == FilingStatus.PERSONAL) {
            ActionButton.ToggleRow(
                label = "آدرس دقیق",
                description = "نمایش آدرس کامل در پیام",
                checked = addressVisible,
                onToggle = addressAction
            )
            ActionButton.ToggleRow(
                label = "یادداشت داخلی",
                description = "یادداشت‌های محرمانه پرونده",
                checked = notesVisible,
                onToggle = notesAction
            )
            ActionButton.ToggleRow(
                label = "لینک آگهی",
                description = "اگر لینک دیوار ثبت شده باشد",
                checked = linkRequired,
                onToggle = linkAction
            )
        }
    }
}
