/*
 * Draws one dashboard or hub card as the content function of a lazy list item, taking the item
 * scope, the composer and the change flags. The caseId picks the card and also fixes which state
 * type stateSource must hold, because each branch casts stateSource.value to that type; a
 * mismatched pair throws a ClassCastException. The state is read inside the composable body, so
 * the card follows changes to it. Every card forwards the same onClick, and most pair a fixed
 * title with a subtitle built from the state.
 */
package app.contract

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat.ui.CrmHubUiState
import app.contract.HubCardColors as Options
import app.dashboard2.LoadState
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.Typography
import app.filing.DatasetsUiState
import app.filter.ui.AbstractCollection2
import app.license.screen.ScreenState
import app.sheet.CrmHubStatChip
import app.team.ui.AgencyAdvisorDetailUiState
import app.team.ui.AgencyAdvisorsUiState
import app.team.ui.AgencySeatsUiState
import app.team.ui.LeadInboxUiState
import app.team.ui.TeamAnnouncementsUiState
import app.team.ui.TeamHubUiState
import app.ui.listing.Closeables
import app.ui.listing.EmptyCard
import app.ui.listing.InfoCard
import ir.ellezo.mobile.R

class DashboardItemContent(
    private val onClick: () -> Unit,
    private val stateSource: State<*>,
    private val caseId: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this item.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Skipping must still move the composer to the end of this item's group, so that it
            // stays positioned for the next item.
            composer.skipToGroupEnd()
            return
        }
        // Plain Modifier base; the branches that take a modifier extend it with horizontal screen
        // padding.
        val modifier: Modifier = Modifier
        // The cards are composables: the branches run as one composable body on this item's composer.
        val body: @Composable () -> Unit = {
        when (caseId) {
            0 -> {
                // The subtitle is the total from stats.all, passed through
                // TextFormatter.formatNumber, followed by a fixed word.
                val state = stateSource.value as ContractsHomeUiState
                Closeables.FeatureCard(
                    "قراردادها",
                    onClick,
                    subtitle = TextFormatter.formatNumber(state.stats.all.toString()) + " قرارداد ثبت‌شده",
                    description = "مدیریت مشتری",
                    iconRes = R.drawable.v2_ic_contracts,
                    isPrimary = true
                )
            }
            1 -> {
                AbstractCollection2.Header(
                    onClick = onClick,
                    userName = (stateSource.value as CrmHubUiState).userName
                )
            }
            // Cases 2, 3 and 4 share one card layout. Each uses a gradient between a start and end
            // color and two stat chips read from the same CrmHubUiState. Cases 2 and 3 tint the
            // second chip with the accent or warning color.
            2 -> {
                val state = stateSource.value as CrmHubUiState
                `MinimalInfoCard`(
                    "مخاطبین",
                    "لیست کامل مشتریان و سرنخ‌های جدید",
                    AppColors.contactsStart,
                    AppColors.contactsEnd,
                    listOf(
                        CrmHubStatChip("مخاطبین", state.contactsCount.toString(), iconRes = R.drawable.v2_ic_contacts),
                        CrmHubStatChip("سرنخ‌های جدید", state.newLeadsCount.toString(), Typography.accent)
                    ),
                    onClick = onClick,
                    modifier = modifier.padding(horizontal = Spacing.screenHorizontal),
                    iconRes = R.drawable.v2_ic_contacts,
                    iconBg = Options.contactsIconBg
                )
            }
            3 -> {
                val state = stateSource.value as CrmHubUiState
                `MinimalInfoCard`(
                    "کارهای امروز",
                    "پیگیری‌های امروز و معوق",
                    AppColors.tasksStart,
                    AppColors.tasksEnd,
                    listOf(
                        CrmHubStatChip("کارهای امروز", state.todayTasksCount.toString(), iconRes = R.drawable.v2_ic_tasks),
                        CrmHubStatChip("معوق", state.overdueCount.toString(), Typography.warning)
                    ),
                    onClick = onClick,
                    modifier = modifier.padding(horizontal = Spacing.screenHorizontal),
                    iconRes = R.drawable.v2_ic_tasks,
                    iconBg = Options.tasksIconBg
                )
            }
            4 -> {
                val state = stateSource.value as CrmHubUiState
                `MinimalInfoCard`(
                    "فایل‌های شخصی",
                    "مدیریت فایل‌های ملکی و پرونده‌ها",
                    AppColors.filesStart,
                    AppColors.filesEnd,
                    listOf(
                        CrmHubStatChip("ملک‌های ثبت‌شده", state.propertiesCount.toString(), iconRes = R.drawable.v2_ic_home),
                        CrmHubStatChip("پرونده‌های باز", state.openCasesCount.toString(), iconRes = 2131165228)
                    ),
                    onClick = onClick,
                    modifier = modifier.padding(horizontal = Spacing.screenHorizontal),
                    iconRes = R.drawable.v2_ic_home,
                    iconBg = Options.filesIconBg
                )
            }
            5 -> {
                // With no datasets the card shows the Empty state and offers a call to action
                // wired to onClick. Otherwise it shows NoResults with a change-filters message and
                // no action.
                val isDatasetEmpty = (stateSource.value as DatasetsUiState).datasets.isEmpty()
                `EmptyCard`(
                    title = if (isDatasetEmpty) "فایلینگ را از استخراج شروع کنید" else "نتیجه‌ای با این فیلتر نیست",
                    body = if (isDatasetEmpty) {
                        "استخراج سبک روی گوشی، یا استخراج حرفه‌ای با ویندوز"
                    } else {
                        "فیلترها یا جستجو را تغییر دهید"
                    },
                    modifier = modifier.padding(horizontal = Spacing.screenHorizontal),
                    state = if (isDatasetEmpty) LoadState.Empty else LoadState.NoResults,
                    ctaLabel = if (isDatasetEmpty) "استخراج جدید" else null,
                    onCta = if (isDatasetEmpty) onClick else null
                )
            }
            6 -> {
                val state = stateSource.value as ScreenState
                // First word of the user's name, or a generic label.
                val userLabel = state.user?.fullName?.substringBefore(" ") ?: "کاربر"
                // A fullName of "X Y" gives "X", and a name with no space is used whole. An empty
                // name gives an empty label, because the fallback only covers a null user or a
                // null name.
                `InfoCard`(
                    "تنظیمات",
                    "میزکار موبایل",
                    null,
                    "تنظیمات",
                    null,
                    R.drawable.v2_ic_process,
                    null,
                    userLabel,
                    state.badgeCount,
                    onClick,
                )
            }
            7 -> {
                val state = stateSource.value as AgencyAdvisorDetailUiState
                // A null detail or member falls back to a generic advisor title and an empty role
                // line.
                `InfoCard`(
                    state.detail?.member?.name ?: "مشاور",
                    state.detail?.member?.roleLabel ?: "",
                    null,
                    "تیم",
                    iconRes = R.drawable.v2_ic_contacts,
                    onClick = onClick
                )
            }
            8 -> {
                `InfoCard`(
                    "لایسنس‌ها و صندلی‌ها",
                    (stateSource.value as AgencySeatsUiState).payload?.seats?.let {
                        TextFormatter.formatNumber(it.assigned.toString()) + " از " +
                            TextFormatter.formatNumber(it.total.toString()) + " تخصیص"
                    } ?: "",
                    null,
                    "تیم",
                    iconRes = R.drawable.v2_ic_contacts,
                    onClick = onClick
                )
            }
            9 -> {
                val state = stateSource.value as TeamAnnouncementsUiState
                // The unread count shows only when it is above zero; zero or a negative count
                // falls back to the board label.
                `InfoCard`(
                    "اعلامیه‌ها",
                    if (state.unread > 0) "${state.unread} خوانده‌نشده" else "تابلو اطلاع‌رسانی تیم",
                    null,
                    "تیم",
                    iconRes = R.drawable.v2_ic_chat,
                    onClick = onClick
                )
            }
            10 -> {
                // The subtitle is fixed text; only the trailing user name comes from
                // TeamHubUiState.
                `InfoCard`(
                    "آژانس",
                    "هنوز به آژانسی وصل نیستید",
                    null,
                    "تیم",
                    iconRes = R.drawable.v2_ic_contacts,
                    trailingUser = (stateSource.value as TeamHubUiState).userName,
                    onClick = onClick
                )
            }
            11 -> {
                // The subtitle counts every lead in the list and uses the raw size, without
                // formatNumber.
                `InfoCard`(
                    "صندوق سرنخ",
                    "${(stateSource.value as LeadInboxUiState).leads.size} سرنخ در صف تخصیص",
                    null,
                    "تیم",
                    iconRes = R.drawable.v2_ic_contacts,
                    onClick = onClick
                )
            }
            else -> {
                // Any caseId outside 0 to 11, negatives included, lands here and shows the
                // formatted advisor count.
                `InfoCard`(
                    "مشاوران",
                    TextFormatter.formatNumber((stateSource.value as AgencyAdvisorsUiState).advisors.size.toString()) + " عضو",
                    null,
                    "تیم",
                    iconRes = R.drawable.v2_ic_contacts,
                    onClick = onClick
                )
            }
        }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
