/*
 * Renders one of two card layouts from one class whose private primary constructor stores untyped
 * slots, which two public constructors fill differently. The constructor taking a
 * DealNextActionDto sets variant 1 and puts the action in payload, the assign callback in icon,
 * and the confirm and edit callbacks in the last two slots. The other constructor sets variant 0
 * and puts the toggle callback in payload, the image vector in icon, and the title and subtitle in
 * the last two slots. Calling the instance as a composable reads variant and casts each slot back
 * to the type its constructor stored, so a slot's meaning depends on which constructor built the
 * object.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.DarkColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.ListingScreens
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import network.dto.DealNextActionDto

/**
 * Step card content. Variant 0 is a toggle row with icon, title and optional subtitle;
 * variant 1 is the "next action" card with its action buttons.
 */
class StepCardContent private constructor(
    val variant: Int,
    val payload: Any?,
    val selected: Boolean,
    val disabled: Boolean,
    val icon: Any?,
    val color: Color,
    val confirmAction: Any?,
    val editAction: Any?,
) {
    /**
     * Builds variant 1. The action goes in payload, onAssign in the icon slot, and onConfirm and
     * onEdit in confirmAction and editAction; the non-zero branch of invoke casts them back in
     * that same order.
     */
    constructor(
        action: DealNextActionDto?,
        selected: Boolean,
        disabled: Boolean,
        onAssign: () -> Unit,
        color: Color,
        onConfirm: () -> Unit,
        onEdit: () -> Unit,
    ) : this(1, action, selected, disabled, onAssign, color, onConfirm, onEdit)

    /**
     * Builds variant 0. onToggle goes in payload, the image vector in icon, title in confirmAction
     * and subtitle in editAction, and the enabled argument is stored in the field named disabled.
     */
    constructor(
        selected: Boolean,
        onToggle: ((Boolean) -> Unit)?,
        enabled: Boolean,
        color: Color,
        icon: ImageVector,
        title: String,
        subtitle: String?,
    ) : this(0, onToggle, selected, enabled, icon, color, title, subtitle)

    /**
     * Chooses the layout from variant and restores typed values with casts. The primary
     * constructor is private, so every instance comes from the two constructors above, and each
     * one stores slot types matching the casts in its branch; any other mix would throw
     * ClassCastException during composition.
     */
    @Composable
    operator fun invoke() {
        // Only 0 selects the toggle row. Any other value falls to the next-action card, and the
        // constructors here only ever set 1.
        when (variant) {
            0 -> {
                // A null callback is allowed; passed to onCheckedChange, it leaves the Material 3
                // Switch without a click handler of its own.
                val onToggle = payload as ((Boolean) -> Unit)?
                val isSelected = selected
                // In this variant the flag is the switch's enabled state.
                val isEnabled = disabled
                val iconRes = icon as ImageVector
                val iconTint = color
                // The title string was stored in confirmAction by the variant-0 constructor.
                val step = confirmAction as String
                val subtitle = editAction as String?

                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight gives this inner row the width left after the Switch is measured, so
                    // a long title wraps instead of pushing the Switch out of the row.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selected rows tint the icon with the caller's color; unselected rows use
                        // the secondary text color of whichever theme isDarkTheme reports.
                        Icon(
                            imageVector = iconRes,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = if (isSelected) {
                                iconTint
                            } else if (ListingScreens.isDarkTheme()) {
                                DarkColors.textSecondary
                            } else {
                                AppColors.textSecondary
                            },
                        )

                        Column {
                            // Selection also raises the title weight from Normal to Medium.
                            Text(
                                text = step,
                                modifier = Modifier,
                                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                                style = TextStyles.title,
                            )

                            // Only null hides the caption; an empty subtitle string still adds an
                            // empty caption line.
                            if (subtitle != null) {
                                Text(
                                    text = subtitle,
                                    modifier = Modifier,
                                    color = if (!ListingScreens.isDarkTheme()) AppColors.textSecondary else DarkColors.textSecondary,
                                    style = TextStyles.caption,
                                )
                            }
                        }
                    }

                    // The Switch displays selected and forwards changes to onToggle without
                    // changing selected itself, so the caller must build a new card with the
                    // updated value.
                    Switch(
                        checked = isSelected,
                        onCheckedChange = onToggle,
                        enabled = isEnabled,
                    )
                }
            }

            else -> {
                // A null action switches the card to the unassigned layout further down.
                val action = payload as DealNextActionDto?
                val onAssign = icon as () -> Unit
                val checked = selected
                val isDisabled = disabled
                val actionColor = color
                val onConfirm = confirmAction as () -> Unit
                val onEdit = editAction as () -> Unit

                Column(
                    modifier = Modifier.padding(Spacing.cardPadding),
                    verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 44 dp clipped tile filled with the action color at 16 percent alpha
                        // sits behind a 20 dp icon drawn in the full color.
                        Box(
                            modifier = Modifier
                                .size(44.dp)
                                .clip(SizeTokens.iconShape)
                                .background(actionColor.copy(alpha = 0.16f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // nextActionIcon receives the action's type and icon fields, both null
                            // when there is no action.
                            Icon(
                                imageVector = nextActionIcon(action?.type, action?.icon),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = actionColor,
                            )
                        }

                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            // This fixed caption appears above the label whether or not an action
                            // exists.
                            Text(
                                text = "اقدام بعدی",
                                color = AppColors.textSecondary,
                                style = TextStyles.caption,
                                modifier = Modifier,
                            )

                            if (action != null) {
                                val rawLabel = action.label
                                // Only a null label falls back to the fixed placeholder; an empty
                                // label is kept and shows as empty text.
                                val actionLabel = rawLabel ?: "اقدام"
                                Text(
                                    text = actionLabel,
                                    color = AppColors.textPrimary,
                                    fontWeight = FontWeight.SemiBold,
                                    style = TextStyles.heading,
                                    modifier = Modifier,
                                )
                            } else {
                                // Without an action, this fixed message takes the label's place.
                                Text(
                                    text = "هنوز اقدامی تعیین نشده",
                                    color = AppColors.textSecondary,
                                    style = TextStyles.body,
                                    modifier = Modifier,
                                )
                            }
                        }
                    }

                    // The badge, schedule, note and the two buttons appear only when an action
                    // exists; otherwise a single full-width assign button is the whole lower
                    // section.
                    if (action != null) {
                        // When checked is true, an 8 dp spacer inside a badge-colored surface
                        // draws a small badge shape.
                        if (checked) {
                            Surface(
                                shape = SizeTokens.badgeShape,
                                color = AppColors.badge,
                            ) {
                                Spacer(modifier = Modifier.size(8.dp))
                            }
                        }

                        // Blank values are treated as absent.
                        val dueDate = action.scheduleLabel
                        if (!dueDate.isNullOrBlank()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The icon and the text share one color: accent when checked is
                                // true, muted otherwise.
                                Icon(
                                    imageVector = AppIcons.schedule,
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = if (checked) AppColors.accent else AppColors.textMuted,
                                )
                                Text(
                                    text = dueDate,
                                    color = if (checked) AppColors.accent else AppColors.textMuted,
                                    fontWeight = FontWeight.Normal,
                                    style = TextStyles.body,
                                )
                            }
                        }

                        val note = action.note
                        // Notes use the same blank check and sit on the current theme's muted
                        // surface color at 70 percent alpha.
                        if (!note.isNullOrBlank()) {
                            Surface(
                                modifier = Modifier.fillMaxWidth(),
                                shape = SizeTokens.noteShape,
                                color = (if (ListingScreens.isDarkTheme()) DarkColors.surfaceMuted else AppColors.surfaceMuted)
                                    .copy(alpha = 0.7f),
                            ) {
                                Text(text = note)
                            }
                        }

                        // The two buttons take equal halves of the width and call onConfirm and
                        // onEdit; both receive the negated disabled flag.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                        ) {
                            PrimaryButton("انجام شد", onConfirm, Modifier.weight(1f), !isDisabled)
                            SecondaryButton("ویرایش", onEdit, Modifier.weight(1f), !isDisabled)
                        }
                    } else {
                        // With no action, the assign callback is the only button, and it follows
                        // the same disabled flag.
                        PrimaryButton("تعیین اقدام بعدی", onAssign, Modifier.fillMaxWidth(), !isDisabled)
                    }
                }
            }
        }
    }
}
