/*
 * Builds the home screen's lazy list by appending a fixed sequence of items to the LazyListScope
 * it is invoked with: a freshness bar, the profile header, stat cards, two action rows, the
 * history, the panel card, headings, and the restore and reset buttons. The constructor holds the
 * shared State and the callbacks, and each callback is wired to one control. Items that show data
 * read state.value inside their own lambdas, so changes recompose those items while the list's
 * structure stays the same. ItemContent draws the two items selected by kind 0 and 1.
 */
package app.license.screen

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing
import ir.ellezo.mobile.R

@Suppress("LongMethod")
class HomeListContent(
    val stateHolder: State<MainUiState>,
    val viewModel: MainViewModel2,
    val context: Context,
    val headerContent: () -> Unit,
    val onOpenLicenses: () -> Unit,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val onRestore: () -> Unit,
    val onReset: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items appear in the order these item calls are made, so reordering the calls reorders the
     * screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Holds the State object rather than its value, so each item reads the current value when
        // it composes instead of a snapshot taken here.
        val state = stateHolder
        lazyColumn.item {
            app.license.ui.DataFreshnessBar(
                data = state.value.dashboard,
                onRefresh = headerContent,
            )
        }
        // Runs ItemContent directly with the item's composer and changed flags 0. Since 0 and 17
        // is 0, which is not 16, the profile header is always drawn rather than skipped.
        lazyColumn.item { ItemContent(viewModel, state, 0).invoke(this, currentComposer, 0) }
        lazyColumn.item {
            // Missing parts of the state count as 0 through the elvis defaults; for example, a
            // null settingsJson shows "0" for both menus and widgets. Any card click goes to
            // onOpenLicenses.
            app.ui.listing.StatCardsRow(
                stats =
                    listOf(
                        app.ui.listing.StatCardData(
                            title = pickString(context, R.string.settings_stat_menus_shown),
                            value = (state.value.settingsJson?.json?.menus?.size ?: 0).toString(),
                        ),
                        app.ui.listing.StatCardData(
                            title = pickString(context, R.string.settings_stat_widgets_shown),
                            value = (state.value.settingsJson?.json?.widgets?.size ?: 0).toString(),
                        ),
                        app.ui.listing.StatCardData(
                            title = pickString(context, R.string.settings_stat_cache_entries),
                            value = (state.value.metaRows.size).toString(),
                        ),
                        app.ui.listing.StatCardData(
                            title = pickString(context, R.string.settings_stat_dashboard_tiles),
                            value = (state.value.dashboard?.data?.tiles?.size ?: 0).toString(),
                        ),
                    ),
                onClick = onOpenLicenses,
            )
        }
        lazyColumn.item { HorizontalDivider(Modifier.padding(vertical = Spacing.sm)) }
        // Both action rows share one item, so they are laid out and scroll as a single entry.
        lazyColumn.item {
            app.license.ui.CompactActionRow(
                label = pickString(context, R.string.settings_block_deeplinks),
                onClick = firstAction,
            )
            app.license.ui.CompactActionRow(
                label = pickString(context, R.string.settings_routes),
                onClick = secondAction,
            )
        }
        lazyColumn.item { app.license.ui.HistoryList(state) }
        // Kind 1 draws the panel card instead of the profile header.
        lazyColumn.item { ItemContent(viewModel, state, 1).invoke(this, currentComposer, 0) }
        lazyColumn.item { HorizontalDivider(Modifier.padding(vertical = Spacing.sm)) }
        lazyColumn.item {
            Text(
                text = pickString(context, R.string.setting_block_actions),
                modifier = Modifier.padding(horizontal = Spacing.lg, vertical = Spacing.sm),
                fontWeight = FontWeight.Bold,
            )
        }
        lazyColumn.item {
            Text(
                text = "Action messages",
                modifier = Modifier.padding(horizontal = Spacing.lg, vertical = Spacing.sm),
                fontWeight = FontWeight.Bold,
            )
        }
        lazyColumn.item {
            TextButton(onClick = onRestore) { Text(pickString(context, R.string.action_settings_restore)) }
        }
        lazyColumn.item {
            // Unlike the restore label, which goes through pickString with the held context, the
            // reset label is read with stringResource from the composition's own resources.
            TextButton(onClick = onReset) { Text(stringResource(R.string.action_settings_reset)) }
        }
        lazyColumn.item { HorizontalDivider(Modifier.padding(vertical = Spacing.sm)) }
    }
}
