/*
 * Holds everything the property detail screen needs and, when invoked with the scaffold's padding,
 * draws PropertyDetailContent inside a pull-to-refresh box. Pulling calls the view model's
 * refresh. The spinner follows the isLoading flag in the shared UI state, so refresh must update
 * that flag for the indicator to start and stop.
 */
package app.chat.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui2.PullRefreshBox
import kotlinx.coroutines.CoroutineScope
import network.dto.PropertyDetailData
import network.dto.PropertyDto

/**
 * محتوای صفحه‌ی جزئیات ملک داخل باکس کشیدن برای بازخوانی.
 */
class SheetContentRenderer(
    private val viewModel: PropertyDetailViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val uiState: State<PropertyDetailUiState>,
    private val context: Context,
    private val propertyExtraLauncher: ActivityResultLauncher<String>,
    private val propertyDetail: PropertyDetailData?,
    private val property: PropertyDto?,
    private val onBack: () -> Unit,
    private val onPickPropertyDoc: (DocTypeItem) -> Unit,
    private val onPickUnitDoc: (PropertyUnitDto, DocTypeItem) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading uiState.value here subscribes this composable to isLoading. The modifier applies
        // the scaffold padding before imePadding, so the content clears the bars and also the
        // on-screen keyboard.
        PullRefreshBox(
            uiState.value.isLoading,
            onRefresh = viewModel::refresh,
            modifier = Modifier.fillMaxSize().padding(paddingValues).imePadding(),
        ) {
            // Every constructor value passes through unchanged, and the activity launcher is
            // handed on as launcher.
            PropertyDetailContent(
                viewModel = viewModel,
                snackbarHostState = snackbarHostState,
                scope = scope,
                uiState = uiState,
                context = context,
                launcher = propertyExtraLauncher,
                propertyDetail = propertyDetail,
                property = property,
                onBack = onBack,
                onPickPropertyDoc = onPickPropertyDoc,
                onPickUnitDoc = onPickUnitDoc,
            )
        }
    }
}
