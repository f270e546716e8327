package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import callbacks.ContentLambda
import callbacks.ValueCallback
import app.contract.ComposeScreenLambda
import scaffold.SheetScope
import app.ui.listing.SharedWidgets

/**
 * Holds every value the five sheet sections need, so the sheet body can be passed on as one
 * ContentLambda object. Each text field is paired with the ValueCallback that follows it.
 */
internal class SheetContent(
    val model: FinancePreview,
    val title: String,
    val expanded: Boolean,
    val titleIcon: ValueCallback,
    val subtitle: String,
    val subtitleIcon: ValueCallback,
    val label: String,
    val labelIcon: ValueCallback,
    val hint: String,
    val hintIcon: ValueCallback,
    val note: String,
    val noteIcon: ValueCallback,
    val caption: String,
    val captionIcon: ValueCallback,
    val footer: String,
    val footerIcon: ValueCallback,
    val header: String,
    val headerIcon: ValueCallback,
    val summary: String,
    val summaryIcon: ValueCallback,
    val totalLabel: String,
    val totalIcon: ValueCallback,
    val detail: String,
    val detailIcon: ValueCallback,
    val action: String,
    val actionIcon: ValueCallback
) : ContentLambda<SheetScope, Composer, Int, Unit> {

    /**
     * Sections render top to bottom in call order. Reordering the calls below reorders the sheet.
     * The same expanded flag goes to every section except the preview.
     */
    @Composable
    override fun invoke(scope: SheetScope, composer: Composer, changed: Int) {

        // The title text joins two words with a zero-width non-joiner (U+200C), which keeps the
        // first word's letters from connecting to the second.
        SharedWidgets.SectionTitle("پیش\u200cنمایش", null) {
            ComposeScreenLambda(
                7,
                model
            )
        }

        SharedWidgets.SectionTitle("نحوه محاسبه", null) {
            FinancialSheetSection(
                title, expanded, titleIcon,
                subtitle, subtitleIcon, 2,
            )
        }

        // subtitle is passed here as well as to the section above, so a change to it updates both
        // sections.
        SharedWidgets.SectionTitle("کمیسیون طرفین", null) {
            LocationPickerContent(
                expanded, label, labelIcon,
                hint, hintIcon, subtitle,
                note, noteIcon, caption,
                captionIcon
            )
        }

        SharedWidgets.SectionTitle("تقسیم دفتر", null) {
            FinancialSheetSection(
                expanded,
                footer, footerIcon,
                header, headerIcon)
        }

        SharedWidgets.SectionTitle("وصول", null) {
            SectionContentLambda(
                expanded, summary,
                summaryIcon, totalLabel,
                totalIcon, detail, detailIcon,
                action, actionIcon, 1
            )
        }
    }
}
