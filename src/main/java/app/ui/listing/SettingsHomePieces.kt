package app.ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.Spacing

/*
 * Pieces of the settings home (app/license/screen HomeListContent, ItemContent, ScaffoldContent), written from those
 * callers with the parameters they pass.
 */

/** One stat of [StatCardsRow]: its title and the value shown under it. */
data class StatCardData(val title: String, val value: String)

/** The stats side by side, each a card with its value over its title; a tap on any runs [onClick]. */
@Composable
fun StatCardsRow(stats: List<StatCardData>, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.lg), horizontalArrangement = Arrangement.spacedBy(Spacing.sm)) {
        stats.forEach { stat ->
            Card(Modifier.weight(1f).clickable(onClick = onClick)) {
                Column(Modifier.padding(Spacing.sm)) {
                    Text(stat.value, fontWeight = FontWeight.Bold)
                    Text(stat.title)
                }
            }
        }
    }
}

/** A card around [content]. */
@Composable
fun PanelCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(modifier.fillMaxWidth()) { content() }
}

/**
 * Pull to refresh around [content], a lowered body (Composer, changed) such as app.sheet.HomeContent: [refreshing] shows
 * the indicator, a pull runs [onRefresh].
 */
@Composable
fun RefreshIndicatorBox(refreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: (Composer, Int) -> Any?) {
    PullRefreshBox(refreshing, onRefresh, modifier) { content(currentComposer, 0) }
}
