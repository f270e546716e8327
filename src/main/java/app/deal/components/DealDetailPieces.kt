package app.deal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.sheet.StepCardContent
import app.ui.listing.LinkButton
import app.ui2.render
import network.dto.DealNextActionDto
import network.dto.DealTimelineItemDto

// The deal screen's next-action card and timeline that app/chat/ui/DealSheetLambda (lowered) calls as
// DealComponents.NextActionCard / DealComponents.Timeline; DealComponents itself is the object in DealComponents.kt.

/** The deal's next action (or none) with its done, appointment and task actions. */
fun DealComponents.NextActionCard(
    nextAction: DealNextActionDto?,
    isCompleting: Boolean,
    modifier: Modifier,
    onComplete: () -> Unit,
    onOpenAppointment: () -> Unit,
    onCreateTask: () -> Unit,
    composer: Composer,
    i: Int,
) = render(composer) {
    Column(modifier) {
        // The first-commit card (app/sheet/StepCardContent 1): the action's icon, label, schedule and note with «انجام شد» and
        // «ویرایش» (the next-action dialog), or «تعیین اقدام بعدی» while there is none; an overdue action is marked (badge,
        // accent schedule); the buttons wait while the action is being completed.
        StepCardContent(nextAction, nextAction?.isOverdue == true, isCompleting, onCreateTask, AppColors.accent, onComplete, onCreateTask)()
        Row {
            LinkButton("قرار ملاقات", onOpenAppointment)
        }
    }
}

/** The deal's timeline, newest first; [onLoadMore] (null when there is no more) loads the next page. */
fun DealComponents.Timeline(items: List<DealTimelineItemDto>, modifier: Modifier, onLoadMore: (() -> Unit)?, composer: Composer, i: Int) =
    render(composer) {
        Column(modifier) {
            items.forEach { t ->
                Text(listOfNotNull(t.title, t.body?.takeIf { it.isNotBlank() && it != "null" }, t.datetimeLabel ?: t.at).joinToString(" · "), style = TextStyles.BodyStyle)
            }
            if (onLoadMore != null) LinkButton("رویدادهای بیشتر", onLoadMore)
        }
    }
