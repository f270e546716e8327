/*
 * Builds the composable content of one lazy-list row from an integer kind, an untyped target and
 * an untyped extra value, which are supplied through one of three public constructors. Each branch
 * casts target and extra to the types its kind expects, so a kind paired with the wrong arguments
 * throws a ClassCastException during composition. Kinds 0 and 3 draw filter pills, and kinds 1 and
 * 4 draw a segmented selector; each of these is tied to a view model and its state. Kind 2 draws a
 * settings button or a notice, depending on a permission flag, and any other kind draws a panel
 * card.
 */
package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.team.ui.TeamHubViewModel
import app.ui.listing.FilterPill
import app.ui.listing.SecondaryButton
import app.ui.listing.SectionCard
import app.ui.listing.SegmentedSelector
import app.ui.listing.isDarkTheme
import kotlin.Pair
import network.dto.TeamPermissionsDto

/**
 * Lazy list item content; [kind] selects which section is drawn from [target] and [extra].
 */
class ListItemRenderer private constructor(
    private val kind: Int,
    private val horizontalPadding: Dp,
    private val target: Any,
    private val extra: Any,
) {
    /**
     * The first two public constructors differ only in argument order. Both store the view model
     * as target and the state as extra, so the kind passed by the caller decides how those two
     * values are later cast.
     */
    constructor(horizontalPadding: Dp, viewModel: ViewModel, state: MutableState<*>, kind: Int) :
        this(kind, horizontalPadding, viewModel, state)

    constructor(viewModel: ViewModel, horizontalPadding: Dp, state: MutableState<*>, kind: Int) :
        this(kind, horizontalPadding, viewModel, state)

    /**
     * Fixes kind to 2 and stores the permissions as target and the callback as extra, which is the
     * only pairing the kind 2 branch can cast.
     */
    constructor(permissions: TeamPermissionsDto, onOpenAdvancedSettings: () -> Unit, horizontalPadding: Dp) :
        this(2, horizontalPadding, permissions, onOpenAdvancedSettings)

    /**
     * The casts are unchecked because generic types are erased at runtime, so a State holding the
     * wrong value type fails only when its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    val content: @Composable LazyItemScope.() -> Unit = {
        when (kind) {
            0 -> {
                // A pill is shown as selected when rangeKey equals its key. Tapping it calls
                // setPeriod with that key, and the highlight moves only after the view model
                // updates the state read here.
                val state = extra as State<AgencyPerformanceUiState>
                val viewModel = target as AgencyPerformanceViewModel
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.Small),
                ) {
                    for ((key, label) in listOf("today" to "امروز", "week" to "این هفته", "month" to "این ماه")) {
                        FilterPill(label, state.value.rangeKey == key, { viewModel.setPeriod(key) }, null)
                    }
                }
            }
            1 -> {
                val options = listOf(
                    Pair(FilterMode.All, "همه"),
                    Pair(FilterMode.Unread, "خوانده\u200cنشده"),
                    Pair(FilterMode.Important, "مهم"),
                )
                // Kind 1 keeps the current filter in the caller's MutableState as well as in the
                // view model.
                val filterState = extra as MutableState<FilterMode>
                val viewModel = target as AnnouncementsViewModel
                SegmentedSelector(
                    options,
                    filterState.value,
                    { filter: FilterMode ->
                        filterState.value = filter
                        // Because filterState is written first, the selector shows the new choice
                        // on the next recomposition, and the same value then goes to setFilter.
                        viewModel.setFilter(filter)
                    },
                    Modifier.padding(horizontal = horizontalPadding),
                )
            }
            // When canManageAgency is false, only a secondary-colored text is shown. The extra
            // value is cast to a callback only in the true branch.
            2 -> if ((target as TeamPermissionsDto).canManageAgency) {
                SecondaryButton(
                    "تنظیمات پیشرفته",
                    extra as () -> Unit,
                    Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                )
            } else {
                // The text color switches between the dark and light secondary colors according to
                // isDarkTheme.
                Text(
                    "وب\u200cهوک، ممیزی و TV فقط برای مدیر آژانس در میزکار در دسترس است.",
                    Modifier.padding(horizontal = horizontalPadding),
                    if (isDarkTheme()) DarkColors.TextSecondary else AppColors.TextSecondary,
                    style = TextStyles.Body,
                )
            }
            3 -> {
                val state = extra as State<LeadInboxUiState>
                // A pill is selected when freshnessFilter equals its key, and tapping it calls
                // setFreshnessFilter with that key.
                val viewModel = target as SearchViewModel
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.Small),
                ) {
                    for ((key, label) in listOf("all" to "همه", "fresh" to "تازه", "stale" to "نیازمند پیگیری")) {
                        FilterPill(label, state.value.freshnessFilter == key, { viewModel.setFreshnessFilter(key) }, null)
                    }
                }
            }
            4 -> {
                // Options follow the declaration order of TeamMessageFolder, each paired with its
                // own label. The selection comes only from the view model state, so the selector
                // changes only after setFolder updates that state.
                val options = TeamMessageFolder.entries.map { folder -> Pair(folder, folder.label) }
                val selected = (extra as State<TeamMessagesUiState>).value.folder
                val viewModel = target as InboxViewModel
                SegmentedSelector(
                    options,
                    selected,
                    viewModel::setFolder,
                    Modifier.padding(horizontal = horizontalPadding),
                )
            }
            else -> {
                // Every kind outside 0 to 4, including negative values, lands here. The extra
                // value is cast only to MutableState<*> and passed unchanged to PanelCardContent.
                val state = extra as MutableState<*>
                val viewModel = target as TeamHubViewModel
                SectionCard(Modifier.padding(horizontal = horizontalPadding)) {
                    PanelCardContent(viewModel, state)
                }
            }
        }
    }
}
