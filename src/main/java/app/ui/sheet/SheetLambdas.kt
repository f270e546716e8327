package app.ui.sheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The labels of the share sheet's advisor fields (app/sheet/SectionContentLambda kind 2, drawn by SheetScaffoldContent's "اطلاعات
 * مشاور"): the texts the share sheet's own fields carry (ShareSheetComposables). The tree holds no text for the two placeholders,
 * so they draw nothing.
 */
object SheetLambdas {
    /** A label as the lowered fields take it: the composable's (Composer, changed) form. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: @Composable () -> Unit): (Composer, Int) -> Unit = (content as Any) as (Composer, Int) -> Unit

    @JvmField val titleLabel: (Composer, Int) -> Unit = slot({ Text("نام مشاور") })
    @JvmField val subtitleLabel: (Composer, Int) -> Unit = slot({ Text("شماره تماس مشاور") })
    @JvmField val statusLabel: (Composer, Int) -> Unit = slot({ Text("پیام خوش‌آمد") })
    @JvmField val statusPlaceholder: (Composer, Int) -> Unit = slot({})
    @JvmField val noteLabel: (Composer, Int) -> Unit = slot({ Text("متن پیش‌فرض اشتراک") })
    @JvmField val notePlaceholder: (Composer, Int) -> Unit = slot({})
}
