/*
 * Builds the composable content of one lazy-list row from a single untyped data value, with kind
 * choosing the section and the type data is cast to. Kind 0 draws a summary card and kind 1 an
 * empty state whose action opens the team desk. Kinds 2 and 3 draw a notifications header and a
 * row of four KPI stats. Kind 4 draws an invite button, kind 5 an info banner from a String, and
 * any other kind draws an AI quota card. Every branch uses a non-null cast, so null data, or data
 * of the wrong type for the kind, throws during composition.
 */
package app.team.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.TextFormatter
import app.ui.listing.AiQuotaCard
import app.ui.listing.EmptyState
import app.ui.listing.NoticeBanner
import app.ui.listing.PrimaryButton
import app.ui.listing.SectionCard
import app.ui.screens2.SectionHeader
import app.ui.screens2.StatsRow
import app.ui.listing.EmptyStateIcon
import app.ui.notice.NoticeTone
import network.dto.AgencyKpisDto
import network.dto.AiQuotaData
import network.dto.TeamUnreadDto

/**
 * Lazy list item content; [kind] selects which section is drawn from [data].
 */
class SectionItemRenderer(
    private val horizontalPadding: Dp,
    private val data: Any?,
    private val kind: Int,
) {
    /**
     * Only swaps the order of the first two arguments. Kind still decides how data is cast.
     */
    constructor(data: Any?, horizontalPadding: Dp, kind: Int) : this(horizontalPadding, data, kind)

    val content: @Composable LazyItemScope.() -> Unit = {
        when (kind) {
            0 -> {
                val state = data as MutableState<*>
                SectionCard(Modifier.padding(horizontal = horizontalPadding)) {
                    SummaryCardContent(state)
                }
            }
            1 -> {
                val viewModel = data as TeamHubViewModel
                EmptyState(
                    "آژانسی پیدا نشد",
                    "برای پیام داخلی، اعضا و اعلامیه\u200cها باید عضو یک آژانس باشید.",
                    Modifier.padding(horizontal = horizontalPadding),
                    EmptyStateIcon.Empty,
                    actionLabel = "باز کردن میزکار تیم",
                    onAction = { viewModel.openTeamDesk() },
                )
            }
            2 -> {
                // The subtitle depends on the notifications count. A count of 3 shows that number
                // followed by a pending-review text, while zero or a negative count shows a fixed
                // subtitle instead.
                val pending = (data as TeamUnreadDto).notifications
                SectionHeader(
                    "اعلان\u200cهای پنل",
                    if (pending > 0) "$pending مورد منتظر بررسی" else "آخرین رویدادهای آژانس",
                    Modifier.padding(horizontal = horizontalPadding),
                )
            }
            3 -> {
                val kpis = data as AgencyKpisDto
                // The four stats appear in a fixed order: active members, unassigned leads,
                // follow-ups today and active deals. Each count is turned into a string and passed
                // through localizeDigits before display.
                val stats = listOf(
                    StatItem(
                        AppIcons.Members,
                        AppColors.Primary,
                        "اعضا",
                        TextFormatter.localizeDigits(kpis.activeMembers.toString()),
                    ),
                    StatItem(
                        AppIcons.Leads,
                        AppColors.Info,
                        "سرنخ",
                        TextFormatter.localizeDigits(kpis.unassignedLeads.toString()),
                    ),
                    StatItem(
                        AppIcons.FollowUp,
                        AppColors.Warning,
                        "پیگیری",
                        TextFormatter.localizeDigits(kpis.teamFollowupsToday.toString()),
                    ),
                    StatItem(
                        AppIcons.Deal,
                        AppColors.Success,
                        "معامله",
                        TextFormatter.localizeDigits(kpis.activeDeals.toString()),
                    ),
                )
                StatsRow(stats, Modifier.padding(horizontal = horizontalPadding))
            }
            4 -> {
                val viewModel = data as AdvisorViewModel
                // The button passes showInviteDialog as a method reference, so each tap calls it
                // on the view model given as data.
                PrimaryButton(
                    "دعوت مشاور",
                    viewModel::showInviteDialog,
                    Modifier.padding(horizontal = horizontalPadding),
                )
            }
            // The String data becomes the banner message. The tone, title and icon are fixed.
            5 -> NoticeBanner(
                data as String,
                NoticeTone.Info,
                Modifier.padding(horizontal = horizontalPadding),
                "زمینه آماده",
                AppIcons.Info,
            )
            else -> {
                // A null planLabel falls back to a fixed default title. The remaining, limit and
                // enabled values are passed to the card unchanged.
                val quota = data as AiQuotaData
                AiQuotaCard(
                    quota.planLabel ?: "سهمیه AI",
                    quota.remaining,
                    quota.limit,
                    quota.enabled,
                    Modifier.padding(horizontal = horizontalPadding),
                )
            }
        }
    }
}
