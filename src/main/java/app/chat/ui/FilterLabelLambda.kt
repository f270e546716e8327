package app.chat.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The label lambdas PropertyListComposableSingletons, PropertyFilterDialogComposableSingletons and DealFilterDialogComposableSingletons wrap with composableLambdaInstance (the first commit's other singleton
 * holder of this package): each draws its label as plain text; the text is the one its name says.
 */
class FilterLabelLambda(val label: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
        app.ui2.render(composer) { Text(label) }
    }

    companion object {
        @JvmField val statusLabel = FilterLabelLambda("وضعیت")
        @JvmField val publishLabel = FilterLabelLambda("انتشار")
        @JvmField val ownerLabel = FilterLabelLambda("مالک")
        @JvmField val roomLabel = FilterLabelLambda("اتاق")
        @JvmField val ageLabel = FilterLabelLambda("سن بنا")
        @JvmField val parkingLabel = FilterLabelLambda("پارکینگ")
        @JvmField val storageLabel = FilterLabelLambda("انباری")
        @JvmField val elevatorLabel = FilterLabelLambda("آسانسور")
        @JvmField val viewLabel = FilterLabelLambda("مشاهده")
        @JvmField val personalFileFilterLabel = FilterLabelLambda("فایل‌های شخصی")
        @JvmField val DefaultFilterNameLabel = FilterLabelLambda("فیلتر پیش‌فرض")
        @JvmField val transactionFilterTitle = FilterLabelLambda("نوع معامله")
        @JvmField val fileFilterNameLabel = FilterLabelLambda("نام فیلتر")
        // The labels CrmComposableSingletons wraps (its name, address, phone, email, note and tax-code options).
        @JvmField val nameLabel = FilterLabelLambda("نام")
        @JvmField val addressLabel = FilterLabelLambda("آدرس")
        @JvmField val phoneLabel = FilterLabelLambda("تلفن")
        @JvmField val emailLabel = FilterLabelLambda("ایمیل")
        @JvmField val noteLabel = FilterLabelLambda("یادداشت")
        @JvmField val taxLabel = FilterLabelLambda("کد اقتصادی")
    }
}

/** The divider PropertyListComposableSingletons.floorOption wraps. */
object DividerItemContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd(); return }
        app.ui2.render(composer) { HorizontalDivider() }
    }
}
