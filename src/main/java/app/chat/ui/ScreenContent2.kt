/*
 * Bundles two unrelated screen bodies behind one invokable class: kind 0 draws a pull-to-refresh
 * contacts body, and kind 1 draws a deal finance action bar. Each public constructor fixes kind
 * and stores its arguments in the untyped first to tenth slots. invoke casts them back to the
 * types that constructor took, so slot order must match between constructors and invoke. For kind
 * 0 the invoke receiver must be PaddingValues; for kind 1 it is ignored.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dossier.share.ActionHolder
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.finance.PaymentService
import app.model.DealFinancePeriodDto
import app.state.ConfirmationState

/**
 * Private so kind and the slots can only be set together through the two typed constructors below,
 * which keeps the casts in invoke consistent with what was stored.
 */
class ScreenContent2 private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
    val tenth: Any?,
) {

    @Composable
    fun invoke(receiver: Any) {
        // Any kind other than 0 takes the finance branch; the constructors only ever set 0 or 1.
        when (kind) {
            // Throws ClassCastException here if the receiver is not PaddingValues.
            0 -> start(
                padding = receiver as PaddingValues,
                stateHolder = first as ContactRepository,
                dataState = second as MutableState<ContactsUiState>,
                actionState = third as (() -> Unit),
                context = fourth as Context,
                holder = fifth as ActionHolder,
                state = sixth as ConfirmationState,
                onAction1 = seventh as ((Any?) -> Unit),
                onAction2 = eighth as ((Any?) -> Unit),
                onAction3 = ninth as ((Any?) -> Unit),
                onAction4 = tenth as ((Any?) -> Unit),
            )

            else -> start1(
                profile = first as DealFinancePeriodDto,
                onAction1 = second as (() -> Unit),
                onAction2 = third as (() -> Unit),
                onAction3 = fourth as (() -> Unit),
                onAction4 = fifth as (() -> Unit),
                onAction5 = sixth as (() -> Unit),
                onAction6 = seventh as (() -> Unit),
                onAction7 = eighth as (() -> Unit),
                onAction8 = ninth as (() -> Unit),
                onAction9 = tenth as (() -> Unit),
            )
        }
    }

    @Composable
    private fun start(
        padding: PaddingValues,
        stateHolder: ContactRepository,
        dataState: MutableState<ContactsUiState>,
        actionState: () -> Unit,
        context: Context,
        holder: ActionHolder,
        state: ConfirmationState,
        onAction1: (Any?) -> Unit,
        onAction2: (Any?) -> Unit,
        onAction3: (Any?) -> Unit,
        onAction4: (Any?) -> Unit,
    ) {
        // Reads the state value once per composition. Reading it here makes a change to
        // isRefreshing recompose this body.
        val scrollState = dataState.value
        // Remembered per repository so the callback handed to refreshBox as its refresh action
        // keeps its identity across recompositions; it calls stateHolder.refresh.
        val onPermissionResult = remember(stateHolder,) {
            stateHolder::refresh
        }
        ButtonRow.refreshBox(
            scrollState.isRefreshing,
            onPermissionResult,
            Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Built inside the refresh box content with kind 0. It receives the box's receiver
            // scope through invoke(this).
            ContactsScreenBody(
                actionState,
                stateHolder,
                context,
                holder,
                state,
                onAction1,
                onAction2,
                onAction3,
                onAction4,
                dataState,
                0,
            ).invoke(this)
        }
    }

    @Composable
    private fun start1(
        profile: DealFinancePeriodDto,
        onAction1: () -> Unit,
        onAction2: () -> Unit,
        onAction3: () -> Unit,
        onAction4: () -> Unit,
        onAction5: () -> Unit,
        onAction6: () -> Unit,
        onAction7: () -> Unit,
        onAction8: () -> Unit,
        onAction9: () -> Unit,
    ) {
        // Three of the actions are offered only when editing is allowed.
        val expanded = profile.canEdit
        // Actions 4 to 9 are always passed. Actions 1, 2 and 3 become null when canEdit is false,
        // so a read-only period reaches actionBar with only those six non-null.
        PaymentService.actionBar(
            onAction4,
            onAction5,
            onAction6,
            onAction7,
            onAction8,
            Modifier.padding(horizontal = Spacing.horizontal),
            if (expanded) onAction1 else null,
            if (expanded) onAction2 else null,
            onAction9,
            if (expanded) onAction3 else null,
        )
    }

    /**
     * Contacts variant: sets kind 0 and stores the arguments in the order that the first branch of
     * invoke casts them back.
     */
    constructor(
        stateHolder: ContactRepository,
        dataState: MutableState<ContactsUiState>,
        actionState: () -> Unit,
        context: Context,
        holder: ActionHolder,
        state: ConfirmationState,
        onAction1: (Any?) -> Unit,
        onAction2: (Any?) -> Unit,
        onAction3: (Any?) -> Unit,
        onAction4: (Any?) -> Unit,
    ) : this(
        kind = 0,
        first = stateHolder,
        second = dataState,
        third = actionState,
        fourth = context,
        fifth = holder,
        sixth = state,
        seventh = onAction1,
        eighth = onAction2,
        ninth = onAction3,
        tenth = onAction4,
    )

    /**
     * Finance variant: sets kind 1, stores profile in first and onAction1 to onAction9 in second
     * to tenth, the order that start1's casts in invoke expect.
     */
    constructor(
        profile: DealFinancePeriodDto,
        onAction1: () -> Unit,
        onAction2: () -> Unit,
        onAction3: () -> Unit,
        onAction4: () -> Unit,
        onAction5: () -> Unit,
        onAction6: () -> Unit,
        onAction7: () -> Unit,
        onAction8: () -> Unit,
        onAction9: () -> Unit,
    ) : this(
        kind = 1,
        first = profile,
        second = onAction1,
        third = onAction2,
        fourth = onAction3,
        fifth = onAction4,
        sixth = onAction5,
        seventh = onAction6,
        eighth = onAction7,
        ninth = onAction8,
        tenth = onAction9,
    )
}
