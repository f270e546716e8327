/*
 * Supplies fourteen shared composable bodies, each picked by an index. Each companion instance
 * fixes an index, and invoke picks one branch by it, casting p2 to Composer and p3 to the Int
 * change flags. Every branch first checks whether it may skip recomposition. Otherwise it emits a
 * text label, a padded spacer call or an empty-state panel, then returns Unit. Several indices
 * render identical content: 1, 3, 4, 7 and 12 show one label, 2 and 6 another, 11 and the else
 * branch a third, and 5 and 9 make the same spacer call.
 */
package app.filing

import app.bridge.FoundationBridge
import app.ui.listing.EmptyStateIcon
import app.dossier.share.Spacing
import app.dossier.share.Typography
import app.ui.listing.ButtonRow
import app.ui.listing.EmptyState
import app.ui.listing.ShortVerticalSpacers
import app.ui.listing.VerticalSpacers
import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import app.bridge.Material3Bridge
import androidx.compose.runtime.Composer

/**
 * Implementing Function3 lets one class stand in for many three-argument lambdas. The index, fixed
 * at construction, is the only state and decides the branch for the instance's whole life.
 */
class SearchDialogLambdas(val index: Int) : Function3<Any?, Any?, Any?, Any> {
    companion object {
        @JvmField val lambda0 = SearchDialogLambdas(0)
        @JvmField val lambda1 = SearchDialogLambdas(1)
        @JvmField val lambda2 = SearchDialogLambdas(2)
        @JvmField val lambda3 = SearchDialogLambdas(3)
        @JvmField val lambda4 = SearchDialogLambdas(4)
        @JvmField val lambda5 = SearchDialogLambdas(5)
        @JvmField val lambda6 = SearchDialogLambdas(6)
        @JvmField val lambda7 = SearchDialogLambdas(7)
        @JvmField val lambda8 = SearchDialogLambdas(8)
        @JvmField val lambda9 = SearchDialogLambdas(9)
        @JvmField val lambda10 = SearchDialogLambdas(10)
        @JvmField val lambda11 = SearchDialogLambdas(11)
        @JvmField val lambda12 = SearchDialogLambdas(12)
        @JvmField val lambda13 = SearchDialogLambdas(13)
    }

    // Each index renders one fixed piece of content; p2 is the composer, p3 the change flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Assigned exactly once, in whichever branch the index selects; a val works because the
        // branches exclude each other.
        val changed: Int
        when (index) {
            0 -> {
                val composer = p2 as Composer
                changed = (p3 as Number).toInt()
                // Skipping needs bit 0x10 set and bit 0x01 clear in the flags, plus
                // composer.skipping being true. Flags of 16 give 16 and 0x11 = 16, so the branch
                // may skip. Flags of 17 give 17, which differs, so content is emitted. Every
                // branch repeats this same check.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is padded with Spacing.screenHorizontal.value and 0f, with 2
                    // passed as is. The identical call recurs in branches 5, 8, 9 and 10, so a
                    // spacing change means editing each of them.
                    val modifier4 = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.screenHorizontal.value, 0f, 2)
                    ShortVerticalSpacers(4, 54, composer, modifier4)
                }
                // Each branch returns Unit to satisfy the Any return type of invoke.
                return Unit
            }
            1 -> {
                val composer3 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    // Only the label and the composer carry content. The other arguments stay
                    // null, 0 or false, and 6, 0 and 131070 are passed unchanged as the trailing
                    // Ints, the same in every Text call here.
                    Material3Bridge.Text("انصراف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val composer13 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer13.skipping) {
                    composer13.skipToGroupEnd()
                } else {
                    // Second distinct label, repeated verbatim in branch 6.
                    Material3Bridge.Text("ذخیره", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val composer20 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer20.skipping) {
                    composer20.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("انصراف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070)
                }
                return Unit
            }
            4 -> {
                val composer27 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer27.skipping) {
                    composer27.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("انصراف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070)
                }
                return Unit
            }
            5 -> {
                val composer32 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer32.skipping) {
                    composer32.skipToGroupEnd()
                } else {
                    val modifier5 = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.screenHorizontal.value, 0f, 2)
                    // Same arguments as branch 9: 5, the padded modifier, 280f, then 438 and 0.
                    VerticalSpacers(5, modifier5, 280f, composer32, 438, 0)
                }
                return Unit
            }
            6 -> {
                val composer36 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer36.skipping) {
                    composer36.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("ذخیره", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer36, 6, 0, 131070)
                }
                return Unit
            }
            7 -> {
                val composer45 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer45.skipping) {
                    composer45.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("انصراف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer45, 6, 0, 131070)
                }
                return Unit
            }
            8 -> {
                val composer49 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer49.skipping) {
                    composer49.skipToGroupEnd()
                } else {
                    val modifier6 = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.screenHorizontal.value, 0f, 2)
                    // Unlike branch 10, this panel passes EmptyStateIcon.Empty with
                    // Typography.searchIcon and ends with 28086 and 96. Each empty-state call
                    // carries its own trailing pair along with its own argument list.
                    ButtonRow.EmptyState(
                        "جستجو در همه فایل\u200cها",
                        "عبارت مورد نظر را وارد کنید یا به حالت نقشه بروید",
                        modifier6,
                        EmptyStateIcon.Empty,
                        Typography.searchIcon,
                        null,
                        null,
                        composer49,
                        28086,
                        96,
                    )
                }
                return Unit
            }
            9 -> {
                val composer50 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer50.skipping) {
                    composer50.skipToGroupEnd()
                } else {
                    val modifier7 = app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.screenHorizontal.value, 0f, 2)
                    VerticalSpacers(5, modifier7, 280f, composer50, 438, 0)
                }
                return Unit
            }
            10 -> {
                val composer51 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer51.skipping) {
                    composer51.skipToGroupEnd()
                } else {
                    // The padded modifier is built inline here instead of in a local, with the
                    // same padding as the other branches. It uses EmptyStateIcon.NoResults, no
                    // extra icon and 3510 and 112 as its trailing values.
                    ButtonRow.EmptyState(
                        "نتیجه\u200cای یافت نشد",
                        "عبارت یا فیلترها را تغییر دهید",
                        app.bridge.FoundationBridge.paddingDefault(androidx.compose.ui.Modifier, Spacing.screenHorizontal.value, 0f, 2),
                        EmptyStateIcon.NoResults,
                        null,
                        null,
                        null,
                        composer51,
                        3510,
                        112,
                    )
                }
                return Unit
            }
            11 -> {
                val composer55 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer55.skipping) {
                    composer55.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("حذف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer55, 6, 0, 131070)
                }
                return Unit
            }
            12 -> {
                val composer66 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer66.skipping) {
                    composer66.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("انصراف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer66, 6, 0, 131070)
                }
                return Unit
            }
            else -> {
                val composer73 = p2 as Composer
                changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && composer73.skipping) {
                    composer73.skipToGroupEnd()
                } else {
                    Material3Bridge.Text("حذف", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer73, 6, 0, 131070)
                }
                return Unit
            }
        }
    }
}
