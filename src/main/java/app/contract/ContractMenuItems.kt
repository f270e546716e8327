/*
 * Renders one contract-menu entry chosen by its position, so a list can draw each row by calling
 * this once per index. Indices 0 to 13 each map to a fixed composable with hardcoded labels and a
 * drawable icon, and any other index falls through to the last card. Every branch passes on the
 * same click callback unchanged, so the callback alone does not say which entry was tapped. A
 * caller that needs to know must capture the index when it builds the handler.
 */
package app.contract

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.ui.listing.Closeables
import app.ui.listing.InfoCard
import app.ui.listing.OutlinedButtonRow
import ir.ellezo.mobile.R

/**
 * Indices 0 to 13 each have a branch, while negatives and anything above 13 reach the else card. A
 * list of 15 items (0 to 14) shows each entry once; a 16th item repeats the fallback card.
 */
@Composable
    fun ContractMenuItems(
        index: Int,
        eventHandler: () -> Unit
    ) {
        // Branches match by value, so their written order (2 before 1) has no effect on which
        // entry appears. Reordering the menu means changing the numbers, not moving blocks.
        when (index) {
            0 -> {
                // This is the only entry that passes highlighted = true. The search entry at 9
                // uses the same composable but leaves highlighted at its default.
                Closeables(
                    title = "ایجاد قرارداد",
                    onClick = eventHandler,
                    subtitle = "نوع قرارداد را انتخاب کنید",
                    section = "مدیریت مشتری",
                    iconRes = R.drawable.vector_menu_contract,
                    highlighted = true
                )
            }
            2 -> {
                // Index 2 hands everything to LodgeContract, which receives only the click
                // callback, so its labels and layout are set there rather than here.
                LodgeContract(eventHandler = eventHandler)
            }
            1 -> {
                // Indices 1 and 3 are full-width button rows with horizontal Spacing.s padding. No
                // other branch gets a modifier from this function.
                ButtonRow(
                    text = "قرارداد جدید",
                    onClick = eventHandler,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.s)
                )
            }
            3 -> {
                // This is the outlined counterpart of the row at index 1, with identical sizing.
                OutlinedButtonRow(
                    text = "نقشه فایل‌های شخصی",
                    onClick = eventHandler,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.s)
                )
            }
            4 -> {
                // Every index from 4 to 13 except 9 uses InfoCard. Its subtitle text repeats
                // across neighbouring entries, and trailingLabel carries the longer description.
                InfoCard(
                    title = "تقویم",
                    subtitle = "مدیریت مشتری",
                    trailingLabel = "یادآورها و پیگیری‌های روزانه",
                    iconRes = R.drawable.vector_menu_calendar,
                    onClick = eventHandler
                )
            }
            5 -> {
                // This card reuses the contract icon from index 0 instead of having its own.
                InfoCard(
                    title = "قالب پیام",
                    subtitle = "مدیریت مشتری",
                    trailingLabel = "پیام‌های آماده برای ارسال سریع",
                    iconRes = R.drawable.vector_menu_contract,
                    onClick = eventHandler
                )
            }
            6 -> {
                InfoCard(
                    title = "استخراج ابری",
                    subtitle = "استخراج",
                    trailingLabel = "استخراج از سرور بدون مصرف باتری دستگاه",
                    iconRes = R.drawable.vector_menu_upload,
                    onClick = eventHandler
                )
            }
            7 -> {
                InfoCard(
                    title = "زمان‌بندی استخراج",
                    subtitle = "استخراج",
                    trailingLabel = "اجرای خودکار فیلترهای ذخیره‌شده",
                    iconRes = R.drawable.vector_menu_setting,
                    onClick = eventHandler
                )
            }
            8 -> {
                InfoCard(
                    title = "خرید و تمدید لایسنس",
                    subtitle = "اشتراک",
                    trailingLabel = "دسترسی کامل به فایلینگ، CRM و استخراج",
                    iconRes = R.drawable.vector_menu_subscription,
                    onClick = eventHandler
                )
            }
            9 -> {
                Closeables(
                    title = "جستجو",
                    onClick = eventHandler,
                    subtitle = "مخاطب، فایل شخصی، معامله، آگهی و فایلینگ",
                    section = "مدیریت مشتری",
                    iconRes = R.drawable.vector_menu_search
                )
            }
            10 -> {
                InfoCard(
                    title = "پشتیبانی",
                    subtitle = "پشتیبانی",
                    trailingLabel = "مرکز تیکت و درخواست کمک",
                    iconRes = R.drawable.vector_menu_support,
                    onClick = eventHandler
                )
            }
            11 -> {
                // Indices 11 to 13 share both subtitle and icon and differ only in title and
                // trailingLabel.
                InfoCard(
                    title = "تنظیمات پیشرفته",
                    subtitle = "تیم",
                    trailingLabel = "ادامه در میزکار",
                    iconRes = R.drawable.vector_menu_user_tim,
                    onClick = eventHandler
                )
            }
            12 -> {
                InfoCard(
                    title = "عملکرد تیم",
                    subtitle = "تیم",
                    trailingLabel = "خلاصه تصمیم‌یار",
                    iconRes = R.drawable.vector_menu_user_tim,
                    onClick = eventHandler
                )
            }
            13 -> {
                InfoCard(
                    title = "صندوق پیام",
                    subtitle = "تیم",
                    trailingLabel = "گفت‌وگوهای داخلی آژانس",
                    iconRes = R.drawable.vector_menu_user_tim,
                    onClick = eventHandler
                )
            }
            else -> {
                // This is the fallback for any index outside 0 to 13, such as 14 or -1.
                InfoCard(
                    title = "دستیار AI",
                    subtitle = "دستیار هوشمند",
                    trailingLabel = "پیش‌نویس و خلاصه در جریان واقعی کار",
                    iconRes = R.drawable.vector_menu_subscription,
                    onClick = eventHandler
                )
            }
        }
    }
