/*
 * Applies one integer to a settings DTO: kind 0 sets a deal stage's rotDays, kind 1 its
 * probability, and any other kind a notification digestHour, each passed with its bounds through
 * ContentBuilder.clamp.
 */
package app.chat.ui

import network.dto.DealStageDefDto
import network.dto.NotificationPrefsDto

class TextSizeAdjuster(
    val amount: Int,
    val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any> {
    override fun invoke(lastInvoked: Any?): Any {
        return when (kind) {
            0 -> {
                // An input of the wrong DTO type for the kind throws ClassCastException.
                val it = lastInvoked as DealStageDefDto
                it.copy(
                    rotDays = app.scheduling.ContentBuilder.clamp(amount, 0, 90)
                )
            }
            1 -> {
                val it = lastInvoked as DealStageDefDto
                it.copy(
                    probability = app.scheduling.ContentBuilder.clamp(amount, 0, 100)
                )
            }
            else -> {
                val it = lastInvoked as NotificationPrefsDto
                it.copy(
                    digestHour = app.scheduling.ContentBuilder.clamp(amount, 0, 23)
                )
            }
        }
    }
}
