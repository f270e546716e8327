/*
 * Renders one fixed piece of label or icon content per instance, chosen by an integer index that
 * is set once at construction and never changes. The constructor is private, so the 27 instances
 * held in the companion object are the only ones that can exist, covering indices 0 through 26.
 * Calling an instance as a function runs invoke, which switches on that index and emits a Text, an
 * Icon, or a small Column with an icon over a caption. Because each instance is a fixed object
 * with no mutable state, the same reference can be handed out wherever that content is needed.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography

/**
 * Shared label and icon contents, one instance per index.
 */
internal class LabelContentLambda private constructor(private val index: Int) {

    /**
     * Emits exactly one composable for the stored index and returns nothing, so the caller decides
     * where it sits in its layout; no state is read or remembered here.
     */
    @Composable
    operator fun invoke() {
        // Each index maps to one branch, and several indices (1, 3, 6, 8, 9 and 11) render
        // identical text while still being separate instances.
        when (index) {
            0 -> Text(text = "سایر امکانات / جزئیات")
            1 -> Text(text = "اختیاری")
            2 -> Text(text = "نام مستاجر فعلی")
            3 -> Text(text = "اختیاری")
            4 -> Text(text = "شماره تماس مالک")
            5 -> Text(text = "شماره تماس مستاجر")
            6 -> Text(text = "اختیاری")
            7 -> Text(text = "یادداشت داخلی")
            8 -> Text(text = "اختیاری")
            9 -> Text(text = "اختیاری")
            10 -> Text(text = "نام مالک")
            11 -> Text(text = "اختیاری")
            12 -> Text(text = "لینک آگهی")
            13 -> Text(text = "اختیاری — دیوار یا سایت")
            14 -> Text(text = "شناسه آگهی")
            // The plain arrow icons use the default tint at 16dp, while the delete and copy icons
            // below keep the same size but take their colour from AppColors.
            15 -> Icon(
                imageVector = Typography.arrowUp,
                contentDescription = "بالا",
                modifier =
                    Modifier
                        .size(16.dp),
            )

            16 ->
                Icon(
                    imageVector = Typography.arrowDown,
                    contentDescription = "پایین",
                    modifier =
                        Modifier
                            .size(16.dp),
                )

            17 ->
                Icon(
                    imageVector = Typography.delete,
                    contentDescription = "حذف",
                    modifier =
                        Modifier
                            .size(16.dp),
                    tint = AppColors.deleteTint,
                )

            18 ->
                Icon(
                    imageVector = Typography.copyFile,
                    contentDescription = "کپی فایل",
                    modifier =
                        Modifier
                            .size(16.dp),
                    tint = AppColors.copyTint,
                )

            // A column of an icon above a caption, padded by the shared Spacing values and drawn
            // in white with a bold label style.
            19 ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The description is null because the caption text directly below already
                    // labels this icon.
                    Icon(
                        imageVector = Typography.addTask,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = androidx.compose.ui.graphics.Color.White,
                    )
                    Text(
                        text = "کار جدید",
                        color = androidx.compose.ui.graphics.Color.White,
                        style = TextStyles.label,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    )
                }

            20 -> Text(text = "عنوان کار")
            21 -> Text(text = "مثلاً پیگیری تماس")
            22 ->
                Icon(
                    imageVector = Typography.more,
                    contentDescription = "بیشتر",
                    modifier =
                        Modifier
                            .size(18.dp),
                    tint = AppColors.moreTint,
                )

            23 -> Text(text = "تعویق ۱ روز")
            24 -> Text(text = "تعویق ۳ روز")
            25 -> Text(text = "تعویق ۱ هفته")
            else -> Text(text = "مشاهده مخاطب")
        }
    }

    companion object {
        @JvmField val ROW_0 = LabelContentLambda(0)
        @JvmField val ROW_1 = LabelContentLambda(1)
        @JvmField val ROW_2 = LabelContentLambda(2)
        @JvmField val ROW_3 = LabelContentLambda(3)
        @JvmField val ROW_4 = LabelContentLambda(4)
        @JvmField val ROW_5 = LabelContentLambda(5)
        @JvmField val ROW_6 = LabelContentLambda(6)
        @JvmField val ROW_7 = LabelContentLambda(7)
        @JvmField val ROW_8 = LabelContentLambda(8)
        @JvmField val ROW_9 = LabelContentLambda(9)
        @JvmField val ROW_10 = LabelContentLambda(10)
        @JvmField val ROW_11 = LabelContentLambda(11)
        @JvmField val ROW_12 = LabelContentLambda(12)
        @JvmField val ROW_13 = LabelContentLambda(13)
        @JvmField val ROW_14 = LabelContentLambda(14)
        @JvmField val ROW_15 = LabelContentLambda(15)
        @JvmField val ROW_16 = LabelContentLambda(16)
        @JvmField val ROW_17 = LabelContentLambda(17)
        @JvmField val ROW_18 = LabelContentLambda(18)
        @JvmField val ROW_19 = LabelContentLambda(19)
        @JvmField val ROW_20 = LabelContentLambda(20)
        @JvmField val ROW_21 = LabelContentLambda(21)
        @JvmField val ROW_22 = LabelContentLambda(22)
        @JvmField val ROW_23 = LabelContentLambda(23)
        @JvmField val ROW_24 = LabelContentLambda(24)
        @JvmField val ROW_25 = LabelContentLambda(25)
        /**
         * Index 26 has no branch of its own in invoke, so it is the only instance that reaches the
         * else case.
         */
        @JvmField val ROW_26 = LabelContentLambda(26)
    }
}
