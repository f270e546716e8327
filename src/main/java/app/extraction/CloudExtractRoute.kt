/*
 * Shows the server's cloud extraction jobs below a form that requests a new one. Each composition
 * reads a snapshot of the view model's state. The form writes its edits straight into
 * viewModel.state with copy, and the button's action does the sending. The job list is rebuilt
 * from ui.recent whenever that state changes, and success and error messages reach the snackbar
 * through an effect keyed on them.
 */
package app.extraction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.extract.ExtractCatalog
import kotlinx.coroutines.flow.update

/** The "cloud-extract" route: the server's extraction jobs and a new one (city, category, count), polled until it ends. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CloudExtractRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ExtractionViewModel>()
    val state = viewModel.uiState.collectAsState()
    val ui = state.value
    val hostState = remember { SnackbarHostState() }
    // The effect is keyed on both messages. A new message in either one restarts it and cancels a
    // run still in progress. Setting the same message twice in a row does not restart it.
    LaunchedEffect(ui.successMessage, ui.errorMessage) { SearchQueryUpdater(state, hostState, viewModel)() }
    // Each dropdown has its own expanded flag, which is remembered across recompositions and
    // toggled by its menu box.
    val cityOpen = remember { mutableStateOf(false) }
    val categoryOpen = remember { mutableStateOf(false) }
    // Each category is "type / subcategory"; its slug is the request's category.
    val categories = ExtractCatalog.transactionTypes.flatMap { t -> t.subcategories.map { t.label + " / " + it.label } }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                Text("استخراج ابری", fontWeight = FontWeight.Bold)
                SnackbarHost(hostState)
                ExposedDropdownMenuBox(cityOpen.value, { cityOpen.value = it }) {
                    ExposedDropdownMenuBoxContent(ui.cityName, cityOpen, ui.cities, { name -> viewModel.state.update { it.copy(cityName = name) } }, 1)(this)
                }
                ExposedDropdownMenuBox(categoryOpen.value, { categoryOpen.value = it }) {
                    ExposedDropdownMenuBoxContent(ui.categoryLabel, categoryOpen, categories, { label ->
                        val (type, sub) = label.split(" / ")
                        // For example, "فروش / آپارتمان" splits into its two labels and stores the
                        // slug "apartment-sell" as searchQuery. A pair the catalog does not know
                        // leaves searchQuery empty.
                        viewModel.state.update { it.copy(categoryLabel = label, searchQuery = ExtractCatalog.buildPath(type, sub).orEmpty()) }
                    }, 0)(this)
                }
                // The count stays the raw typed text, and nothing here checks that it is a number.
                OutlinedTextField(ui.maxItems, { v -> viewModel.state.update { it.copy(maxItems = v) } }, Modifier.fillMaxWidth(), label = { Text("تعداد آگهی") })
                // The first-commit request action (ViewModelActionReference kind 0): a blank category is refused, else the job is sent.
                Button(onClick = ViewModelActionReference(0, viewModel), enabled = !ui.isSubmitting) {
                    Text("ثبت درخواست")
                }
            }
            // The first-commit list items: placeholders while the requests load, the empty message after.
            if (ui.recent.isEmpty()) item(content = if (ui.isLoading) loadingItem else emptyItem)
            // Keying by job id keeps each row's identity across refreshes. The ids must be unique,
            // because LazyColumn rejects duplicate keys.
            items(ui.recent, key = { it.id }) { job ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    // A job without a category filter shows an empty name between its id and its
                    // status.
                    Text("#" + job.id + " " + (job.filters["category"] ?: "") + " · " + job.status, fontWeight = FontWeight.Bold)
                    // Shows the ingested count over the requested count, with the job's error
                    // added after a dot when it has one.
                    Text("" + job.ingestedCount + " / " + job.maxItems + (job.error?.let { " · $it" } ?: ""))
                }
            }
        }
    }
}
