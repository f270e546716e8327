/*
 * Renders a finance preview sheet as a stack of titled sections inside a column. SheetContent
 * captures the preview model, an expansion flag and text–callback pairs. Its invoke then places
 * each group into a SharedWidgets.SectionTitle block in a fixed order. The same expanded flag
 * reaches every section except the preview, so those sections change together.
 */
package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function1
import app.contract.ComposeScreenLambda
import androidx.compose.foundation.layout.ColumnScope
import app.ui.listing.SharedWidgets

/**
 * Holds every value the five sheet sections need, so the sheet body can be passed on as one
 * Function3 object. Each text field is paired with the Function1 that follows it.
 */
internal class SheetContent(
    val model: FinancePreview,
    val title: String,
    val expanded: Boolean,
    val titleIcon: Function1<Any?, Any?>,
    val subtitle: String,
    val subtitleIcon: Function1<Any?, Any?>,
    val label: String,
    val labelIcon: Function1<Any?, Any?>,
    val hint: String,
    val hintIcon: Function1<Any?, Any?>,
    val note: String,
    val noteIcon: Function1<Any?, Any?>,
    val caption: String,
    val captionIcon: Function1<Any?, Any?>,
    val footer: String,
    val footerIcon: Function1<Any?, Any?>,
    val header: String,
    val headerIcon: Function1<Any?, Any?>,
    val summary: String,
    val summaryIcon: Function1<Any?, Any?>,
    val totalLabel: String,
    val totalIcon: Function1<Any?, Any?>,
    val detail: String,
    val detailIcon: Function1<Any?, Any?>,
    val action: String,
    val actionIcon: Function1<Any?, Any?>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Runs inside the caller's ColumnScope, so each SectionTitle stacks vertically in the order
     * written, and moving a block reorders the sheet.
     */
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {

        // The first section receives only the model and not the expanded flag, so it looks the
        // same whichever way the flag is set.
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

        // subtitle is passed here as well as to the calculation section, so one value feeds both.
        // These calls are positional, so keep the argument order.
        SharedWidgets.SectionTitle("کمیسیون طرفین", null) {
            LocationPickerContent(
                expanded, label, labelIcon,
                hint, hintIcon, subtitle,
                note, noteIcon, caption,
                captionIcon
            )
        }

        // This FinancialSheetSection call takes a different argument list from the one above:
        // expanded comes first and there is no trailing number.
        SharedWidgets.SectionTitle("تقسیم دفتر", null) {
            FinancialSheetSection(
                expanded,
                footer, footerIcon,
                header, headerIcon)
        }

        // The last section receives the final four text–callback pairs, from summary through
        // action.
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
