/*
 * Draws one fixed list item, chosen by an index given at construction, as a hand-built composable
 * lambda. Each invoke first checks Compose's changed bits and may skip. Otherwise it builds one
 * padded modifier from padding3 and passes it to the component the index selects: a
 * Closeables.enum call, an empty-state StatusMessage, a SectionTitle or a warning Banner. The
 * index never changes after construction, so a given instance always takes the same branch.
 */
package app.team.ui

import app.dashboard2.LoadState
import app.dashboard2.Severity
import app.dossier.share.Typography
import app.ui.listing.Banners
import app.ui.listing.ButtonRow
import app.ui.listing.Closeables
import app.ui.listing.enum
import app.ui.screens2.ComposeUi
import androidx.compose.runtime.Composer

/**
 * index picks the branch in invoke, and padding3 feeds the padding modifier that every branch
 * uses.
 */
class NoticeItemContent(
    val padding3: Float,
    val index: Int
) : kotlin.jvm.functions.Function3<Any, Any, Any?, Any> {
    /**
     * scope is unused. composer must be a Composer and item a Number carrying the changed bits,
     * otherwise the casts throw ClassCastException.
     */
    override fun invoke(scope: Any, composer: Any, item: Any?): Any {
        val currentComposer = composer as Composer
        val changed = (item as Number).toInt()
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x11) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            // Built before the when, so all branches share one modifier.
            val modifier = app.bridge.FoundationBridge.paddingDefault(
                androidx.compose.ui.Modifier,
                padding3,
                0.0f,
                2
            )
            // There are seventeen branches. Indices 0 to 15 each have a case, and every other
            // value, negative or above 15, falls to else; for example, index 16 or -1 shows the
            // last warning banner.
            when (index) {
                0 -> {
                    // Indices 0, 1, 3, 4, 9, 11 and 13 make the same Closeables.enum call with
                    // identical arguments, so they draw the same thing.
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                1 -> {
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                2 -> {
                    // The empty-state messages at indices 2, 5, 10, 12 and 14 pass
                    // LoadState.Empty, and null for the three parameters where ErrorItemContent
                    // passes a retry label and action.
                    ButtonRow.StatusMessage(
                        "در این بازه داده‌ای ثبت نشده",
                        "فعالیت تیم را در روزهای آینده بررسی کنید.",
                        modifier,
                        LoadState.Empty,
                        null, null, null,
                        currentComposer, 3126, 112
                    )
                }

                3 -> {
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                4 -> {
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                5 -> {
                    ButtonRow.StatusMessage(
                        "اعلامیه‌ای نیست",
                        "وقتی مدیر اعلامیه بگذارد اینجا می‌بینید.",
                        modifier,
                        LoadState.Empty,
                        null, null, null,
                        currentComposer, 3126, 112
                    )
                }

                6 -> {
                    // Indices 6, 7 and 8 show a section header with a title and subtitle on the
                    // shared modifier.
                    ComposeUi.SectionTitle(
                        "نیازمند توجه",
                        "موارد مهم برای امروز",
                        modifier,
                        currentComposer,
                        54
                    )
                }

                7 -> {
                    ComposeUi.SectionTitle(
                        "اقدام سریع",
                        "عملیات روزانه مدیر آژانس",
                        modifier,
                        currentComposer,
                        54
                    )
                }

                8 -> {
                    ComposeUi.SectionTitle(
                        "مدیریت روزانه",
                        "میانبرهای پرکاربرد تیم",
                        modifier,
                        currentComposer,
                        54
                    )
                }

                9 -> {
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                10 -> {
                    ButtonRow.StatusMessage(
                        "سرنخ جدیدی وجود ندارد",
                        "صف تخصیص تیم خالی است.",
                        modifier,
                        LoadState.Empty,
                        null, null, null,
                        currentComposer, 3126, 112
                    )
                }

                11 -> {
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                12 -> {
                    ButtonRow.StatusMessage(
                        "هنوز عضوی به تیم اضافه نشده",
                        "با دعوت مشاور، تیم خود را بسازید.",
                        modifier,
                        LoadState.Empty,
                        null, null, null,
                        currentComposer, 3126, 112
                    )
                }

                13 -> {
                    Closeables.enum(0, modifier, 0.0f, currentComposer, 0, 5)
                }

                14 -> {
                    ButtonRow.StatusMessage(
                        "هنوز پیامی ندارید",
                        "اولین پیام مستقیم به همکار را از دکمه پایین بفرستید.",
                        modifier,
                        LoadState.Empty,
                        null, null, null,
                        currentComposer, 3126, 112
                    )
                }

                15 -> {
                    // Index 15 and the else branch both show a Severity.Warning Banner with
                    // Typography.icon; they differ only in their message and title.
                    Banners.Banner(
                        "AI فعلاً برای این حساب فعال نیست. پیش‌نویس جایگزین همچنان در دسترس است.",
                        Severity.Warning,
                        modifier,
                        "AI غیرفعال",
                        Typography.icon,
                        null,
                        null,
                        currentComposer, 27702, 96
                    )
                }

                else -> {
                    Banners.Banner(
                        "سهمیه امروز تمام شده است. می‌توانید فردا دوباره تلاش کنید یا از نسخه جایگزین استفاده کنید.",
                        Severity.Warning,
                        modifier,
                        "سهمیه تمام شده",
                        Typography.icon,
                        null,
                        null,
                        currentComposer, 27702, 96
                    )
                }
            }
        }

        // Function3 must return Any, so Unit is returned whether the group was drawn or skipped.
        return Unit
    }
}
