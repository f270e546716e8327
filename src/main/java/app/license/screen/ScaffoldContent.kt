/*
 * Supplies the scaffold body. It takes the scaffold's inner padding and wraps HomeContent in a
 * pull-to-refresh box driven by the state's loading flag. A pull calls refreshAll on the view
 * model. The constructor's state, context and callbacks are handed unchanged to HomeContent.
 */
package app.license.screen

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.modifiers.screenModifier
import app.sheet.HomeContent

class ScaffoldContent(
    val stateHolder: State<MainUiState>,
    val viewModel: MainViewModel2,
    val context: Context,
    val onAction: () -> Unit,
    val onOpenLicenses: () -> Unit,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val thirdAction: () -> Unit,
    val onReset: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, i: Int) = app.ui2.render(composer) {
        val isLoading = stateHolder.value.loading
        // Remembered per view model, so the refresh box gets the same callback instance across
        // recompositions.
        val onPullToRefresh = remember(viewModel) { viewModel::refreshAll }
        // The modifier order matters: the box first fills the screen, then insets its content by
        // the scaffold padding, and only then applies screenModifier inside that padded area.
        app.ui.listing.RefreshIndicatorBox(
            refreshing = isLoading,
            onRefresh = onPullToRefresh,
            modifier = Modifier.fillMaxSize().padding(padding).screenModifier(),
            content = HomeContent(stateHolder, viewModel, context, onAction, onOpenLicenses, firstAction, secondAction, thirdAction, onReset),
        )
    }
}
