package app.navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.navigation.NavController
import app.api.ErrorDetails
import app.api.Success
import app.chat.ui.CrmSearchViewModel
import app.dossier.share.TextStyles
import app.ui2.ActionSurface
import kotlinx.coroutines.flow.update
import network.dto.GlobalSearchData
import network.dto.GlobalSearchDestinationDto

/** The route a global search result opens, by its destination's kind and the id that kind fills; null when no screen shows it. */
fun GlobalSearchDestinationDto.route(): String? = when (kind) {
    "contact" -> contactId?.let { Routes.contactsUrl(it, false) }
    "property" -> propertyId?.let { Routes.propertyUrl(it, false) }
    "deal" -> dealId?.let { Routes.dealUrl(it) }
    "listing" -> token?.let { Routes.listingUrl(it) }
    "dataset" -> datasetId?.let { Routes.filingUrl(it) }
    else -> null
}

/** The server's global search for [query] (ApiService.searchGlobal) into the view model's globalState; a failure is the page's error. */
suspend fun CrmSearchViewModel.searchGlobal(query: String) {
    when (val r = crmRepository.searchGlobal(query.trim())) {
        is Success -> globalState.value = r.data
        is ErrorDetails -> _state.update { it.copy(error = r.message) }
    }
}

/**
 * The global search's groups under the search field: a group's label, then its results through the first-commit row
 * app.ui2.ActionSurface; a result opens its destination. A query shorter than the server's minimum gets the hint instead.
 */
fun LazyListScope.globalResults(data: GlobalSearchData, query: String, navController: NavController) {
    if (query.isNotBlank() && query.trim().length < data.minQueryLength) {
        item { Text("برای جستجو در همه بخش\u200cها دست\u200cکم ${data.minQueryLength} حرف وارد کنید", style = TextStyles.BodyStyle) }
        return
    }
    if (query.isBlank() || data.query != query.trim()) return
    data.groups.forEach { group ->
        item(key = "global-" + group.key) { Text(group.label + " (" + group.items.size + ")", style = TextStyles.TitleStyle) }
        items(group.items, key = { "global-" + group.key + "-" + it.id }) { result ->
            ActionSurface(result) { result.destination.route()?.let { navController.navigate(it) } }
        }
    }
}
