/*
 * Lays out a plan's action panel as one padded column. It shows an optional plan summary, an
 * optional push-toggle button, the main plan action button and a status-check row. All state
 * arrives as parameters and every tap is passed out through one of the three callbacks, so the
 * caller owns all state. The summary is shown only when both `plan` and `timestamp` are non-null.
 * The buttons are always laid out.
 */
package app.advisor

import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.scheduling.ContentBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import billing.PlanSummary
import network.dto.ShopPlanDto
import network.dto.ShopStatusDto
import plans.planValue

@Composable
private fun PlanActionsContent(
    plan: ShopPlanDto?,
    timestamp: Long?,
    index: Int,
    shopStatus: ShopStatusDto,
    allowPush: Boolean,
    buttonEnabled: Boolean,
    buttonIsLoading: Boolean,
    buttonTitle: String,
    hasActivePlan: Boolean,
    onPushToggle: () -> Unit,
    onPlanActionClick: () -> Unit,
    onPushCheckStatusClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.screenHorizontal)
            .padding(top = Spacing.medium, bottom = Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        if (plan != null && timestamp != null) {
            // The value shown comes from `planValue`, which combines `shopStatus` with the plan.
            // The trailing `null` is passed to `PlanSummary` as is.
            PlanSummary(plan.name, index, planValue(shopStatus, plan), timestamp, plan.details, null)
        }

        if (allowPush) {
            ContentBuilder(
                title = "شروع استفاده",
                onClick = onPushToggle
            )
        }

        // Loading overrides `buttonEnabled`. For example, `buttonEnabled=true` with
        // `buttonIsLoading=true` gives `isEnabled=false`, so `onPlanActionClick` cannot fire again
        // while an action is pending.
        ContentBuilder(
            title = buttonTitle,
            onClick = onPlanActionClick,
            isEnabled = buttonEnabled && !buttonIsLoading,
            isLoading = buttonIsLoading
        )
        // The leading icon is visible exactly when the row is disabled. With `hasActivePlan=false`
        // the icon shows and `enabled` is false; with true, the icon hides and the row is
        // clickable.
        ButtonRow(
            title = "بررسی وضعیت",
            isLeadingIconVisible = !hasActivePlan,
            onClick = onPushCheckStatusClick,
            enabled = hasActivePlan
        )
    }
}
