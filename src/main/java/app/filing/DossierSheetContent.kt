/*
 * Builds the body of a dossier bottom sheet. The two public constructors differ only in argument
 * order, which fixes kind to 0 or 1. Both branches read an AdEditUiState from stateRef during
 * composition, so the sheet recomposes when that state changes. View-model method references serve
 * as the sheet's callbacks.
 */
package app.filing

import android.content.Context
import androidx.compose.runtime.Composable
import app.chat.ui.IntentActionRunnable
import app.chat.ui.IntentLauncher
import app.crypto.aes.LinkContactComposables
import app.ui.screens2.ComposeUi
import network.dto.ListingDetailDto as Dossier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State

/** Bottom-sheet content for a dossier: the owner phone sheet (kind 0) or the edit sheet. */
class DossierSheetContent private constructor(
    val kind: Int,
    val dossier: Dossier?,
    val viewModel: FilingDetailViewModel,
    val stateRef: State<*>,
    val context: Context
) {
    /**
     * With viewModel first, kind becomes 0, which selects the owner phone sheet.
     */
    constructor(viewModel: FilingDetailViewModel, context: Context, dossier: Dossier?, stateRef: State<*>) :
        this(0, dossier, viewModel, stateRef, context)

    /**
     * With dossier first, kind becomes 1, which selects the edit sheet.
     */
    constructor(dossier: Dossier?, viewModel: FilingDetailViewModel, stateRef: State<*>, context: Context) :
        this(1, dossier, viewModel, stateRef, context)

    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        when (kind) {
                0 ->     {
        val state = stateRef.value as AdEditUiState
        // Four separate IntentLauncher callbacks are passed. The last argument is null when the
        // dossier or its link is null, or when the link does not match.
        ComposeUi.OwnerPhoneSheet(state.ownerName,
            state.ownerPhone,
            state.isOwnerDialogVisible,
            viewModel::onOwnerNameChange,
            viewModel::onOwnerPhoneChange,
            viewModel::saveOwnerInfo,
            IntentLauncher(context, 4),
            IntentLauncher(context, 5),
            IntentLauncher(context, 6),
            IntentLauncher(context, 7),
            viewModel::dismissOwnerPhoneSheet,
            dossier?.link,
            // Only offered when the link points at divar.ir
            dossier?.link?.takeIf { it.contains("divar.ir", ignoreCase = true) }?.let { IntentActionRunnable(context, 14, it) })
    }
else ->     {
        val curState = (stateRef.value as AdEditUiState)
        val details = curState.details
        val isSaving = curState.isSaving
        // The trimmed raw text is checked for each action. If it is blank, for example only
        // spaces, all four IntentActionRunnable arguments are null. Otherwise each receives the
        // trimmed text with its own code.
        LinkContactComposables.EditSheet(dossier,
            details,
            isSaving,
            StateWrapper(viewModel, 1),
            details.rawText.trim().takeIf { it.isNotBlank() }?.let { IntentActionRunnable(context, 15, it) },
            details.rawText.trim().takeIf { it.isNotBlank() }?.let { IntentActionRunnable(context, 16, it) },
            details.rawText.trim().takeIf { it.isNotBlank() }?.let { IntentActionRunnable(context, 17, it) },
            details.rawText.trim().takeIf { it.isNotBlank() }?.let { IntentActionRunnable(context, 18, it) },
            viewModel::saveEdit,
            viewModel::dismissEditSheet)
    }

        }
    }
}
