/*
 * Lays out a sheet's column as three titled sections in fixed order: a preview of messageTitle, a
 * message settings section and a quick-send section. It holds no state. Every value and callback
 * comes from the constructor and is forwarded unchanged, so the sheet's state lives with whoever
 * builds this object. The settings section receives most parameters under different names, so the
 * pairing below is the one place that ties each value to the control that shows it.
 */
package app.dashboard2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.auth.ScreenContent
import app.contract.ResultSectionContent
import app.ui.listing.SharedWidgets
import app.dossier.share.FilingStatus

class SheetScaffoldContent(
    private val messageTitle: String,
    private val messageSubtitle: String,
    private val onMessageClick: ((Boolean) -> Unit)?,
    private val presetLabel: String,
    private val onPresetClick: (String) -> Unit,
    private val presetEnabled: Boolean,
    private val onPresetChange: (Boolean) -> Unit,
    private val presetKind: FilingStatus,
    private val presetRequired: Boolean,
    private val onPresetAction: (Boolean) -> Unit,
    private val accountsVisible: Boolean,
    private val onAccountsClick: (Boolean) -> Unit,
    private val addressVisible: Boolean,
    private val onAddressClick: (Boolean) -> Unit,
    private val pageLimit: Int,
    private val onTitleAction: () -> Unit,
    private val onSubtitleAction: () -> Unit,
    private val onMessageAction: () -> Unit,
    private val showFooter: Boolean,
    private val onFooterAction: () -> Unit,
    private val onFooterSecondary: () -> Unit,
    private val onFooterTertiary: () -> Unit,
    private val onFooterQuaternary: () -> Unit,
    private val onFooterQuinary: () -> Unit,
    private val onFooterSenary: () -> Unit
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        // The preview section takes only messageTitle and no callbacks, so it changes only when a
        // new title is passed in.
        SharedWidgets.SectionTitle(
            title = "پیش‌نمایش پیام",
            fontStyle = null,
            content = ResultSectionContent(
                content = messageTitle,
                size = 20
            )
        )

        // messageSubtitle feeds the header card and onMessageClick the public-page toggle.
        // presetLabel and onPresetClick drive the text field, presetEnabled and onPresetChange the
        // features toggle, and presetRequired and onPresetAction the listing-link toggle.
        // accountsVisible and onAccountsClick drive the address toggle, addressVisible and
        // onAddressClick the notes toggle, and showFooter sets whether the public-page toggle is
        // checked.
        SharedWidgets.SectionTitle(
            title = "تنظیمات پیام",
            fontStyle = null,
            content = SheetSectionContent(
                headerText = messageSubtitle,
                publicPageLink = onMessageClick,
                inputValue = presetLabel,
                onInputChange = onPresetClick,
                showAccounts = presetEnabled,
                accountsAction = onPresetChange,
                presetKind = presetKind,
                linkRequired = presetRequired,
                linkAction = onPresetAction,
                addressVisible = accountsVisible,
                addressAction = onAccountsClick,
                notesVisible = addressVisible,
                notesAction = onAddressClick,
                headerLevel = pageLimit,
                onHeaderTap = onTitleAction,
                onHeaderAction = onSubtitleAction,
                onHeaderSecondary = onMessageAction,
                linkEnabled = showFooter
            )
        )

        // The six footer callbacks go to ScreenContent in declaration order; showFooter does not
        // gate this section and only feeds the settings section above.
        SharedWidgets.SectionTitle(
            title = "ارسال سریع به مشتری",
            fontStyle = null,
            content = ScreenContent(
                primaryAction = onFooterAction,
                onSaveAction = onFooterSecondary,
                primaryAction2 = onFooterTertiary,
                artifactsClick = onFooterQuaternary,
                onBuyRequest = onFooterQuinary,
                onDissimilarAction = onFooterSenary
            )
        )
    }
}
