package app.ui.sheets

import androidx.lifecycle.viewModelScope
import app.team.ui.TeamViewModel
import kotlinx.coroutines.launch

/**
 * A screen's action on its view model; [kind] picks it: 14 pulls the seats screen to refresh
 * ([TeamViewModel.refresh] without the full loader: the pull's own indicator shows).
 */
class SheetActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Unit {
    override fun invoke() {
        val viewModel = target as TeamViewModel
        viewModel.viewModelScope.launch { viewModel.refresh(false) }
    }
}
