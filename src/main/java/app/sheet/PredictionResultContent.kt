/*
 * Renders an editor card for one deal stage from a DealStageDefDto: a header with icon, name and
 * summary line, an action row, and an expandable details section with description, probability
 * slider, rot-days field, color swatches and icon choices. It holds no state of its own. Every
 * field value comes from item and the constructor arguments, and every edit is only handed to a
 * callback, so fields and the slider change on screen only after the caller supplies an updated
 * item. item.locked hides the action row and the probability and days controls, while enabled
 * gates every interactive control.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import network.dto.DealStageDefDto
import kotlin.math.roundToInt

/**
 * Built with the stage, the flags and the callbacks, then drawn by calling the instance as a
 * composable. The callbacks receive raw edits (strings, rounded ints, chosen Long colors or icon
 * strings) and must push a new item for the view to reflect them.
 */
class PredictionResultContent(
    private val item: DealStageDefDto,
    private val showDetails: Boolean,
    private val onSelectedChange: (String) -> Unit,
    private val enabled: Boolean,
    private val onSliderValueChange: (Int) -> Unit,
    private val onTextChange: (Int) -> Unit,
    private val backgroundColor: Color,
    private val onToggleEnabled: () -> Unit,
    private val iconTint: Color,
    private val onCountChange: (String) -> Unit,
    private val transactionCount: Int,
    private val switchBack: () -> Unit,
    private val switchTextEnabled: Boolean,
    private val switchMiddle: () -> Unit,
    private val switchEnabledFlag: Boolean,
    private val switchFront: () -> Unit,
    private val firstItems: List<Long>,
    private val onItemClick: (Long) -> Unit,
    private val secondItems: List<String>,
    private val onSecondItemClick: (String) -> Unit
) {
    /**
     * The opt-in is needed because FlowRow, used for the swatch and icon grids, is marked
     * experimental.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // ترويسة: أيقونة + اسم
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 36dp tile filled with backgroundColor; the same color later marks the selected
                // icon in the details grid, which keeps the two visually linked.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(AppShapes.Medium)
                        .background(backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    // RegionInfo is given the stage's icon string and its result is used as the
                    // vector, the same lookup used for each entry of secondItems.
                    Icon(
                        imageVector = RegionInfo(item.icon),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = iconTint
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // المراحل المقفلة تعرض الاسم نصاً فقط
                    if (item.locked) {
                        Text(
                            text = item.name,
                            color = AppColors.TextPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.HeadlineStyle
                        )
                    } else {
                        // Editable name for unlocked stages; each keystroke goes to onCountChange,
                        // and because value is item.name the field shows the new text only once
                        // the caller updates the item.
                        OutlinedTextField(
                            value = item.name,
                            onValueChange = onCountChange,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = enabled,
                            label = { Text("نام") },
                            singleLine = true
                        )
                    }

                    // تفاصيل صغيرة
                    val probText = if (item.rotDays > 0) " · کهنگی ${item.rotDays} روز" else ""
                    // Summary line: for example, transactionCount 5, probability 40 and rotDays 7
                    // give the count, 40 percent and a rot suffix of 7 days, while rotDays 0 or
                    // negative leaves the suffix empty. The line is cut to one line with an
                    // ellipsis.
                    Text(
                        text = "$transactionCount معامله · احتمال ${item.probability}٪$probText",
                        color = AppColors.TextMuted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.TitleStyle
                    )
                }

                // زر إظهار التفاصيل
                IconButton(
                    onClick = onToggleEnabled,
                    enabled = enabled
                ) {
                    // Arrow direction follows showDetails, pointing up when details are shown and
                    // down otherwise; the button itself only calls onToggleEnabled and is disabled
                    // when enabled is false.
                    Icon(
                        imageVector = if (showDetails) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }

            // أزرار إجراءات إضافية
            if (!item.locked) {
                // The action row exists only for unlocked stages; its three buttons call
                // switchBack, switchMiddle and switchFront.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // Needs both enabled and switchTextEnabled.
                    IconButton(
                        onClick = switchBack,
                        enabled = enabled && switchTextEnabled
                    ) {
                        Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    }
                    // Needs both enabled and switchEnabledFlag.
                    IconButton(
                        onClick = switchMiddle,
                        enabled = enabled && switchEnabledFlag
                    ) {
                        Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                    }
                    // Depends on enabled alone, unlike the two buttons before it.
                    IconButton(
                        onClick = switchFront,
                        enabled = enabled
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }

            // إظهار التفاصيل فقط عند التفعيل
            if (showDetails) {
                // محتوى النص
                OutlinedTextField(
                    value = item.description,
                    onValueChange = onSelectedChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    label = { Text("توضیحات") },
                    minLines = 2
                )

                // Probability and rot days are editable only for unlocked stages; description,
                // colors and icons stay editable for locked ones while details are shown.
                if (!item.locked) {
                    // احتمال الإغلاق
                    Text(
                        text = "احتمال بستن ${item.probability}٪",
                        color = AppColors.TextSecondary,
                        style = TextStyles.TitleStyle
                    )
                    // Keyed on onSliderValueChange, so the adapter lambda is recreated only when
                    // that callback changes. The slider reports floats, and roundToInt turns 42.6
                    // into 43 and 42.4 into 42 before the callback sees them.
                    val onProbabilityChange = remember(onSliderValueChange) {
                        { value: Float -> onSliderValueChange(value.roundToInt()) }
                    }
                    // The range is 0 to 100 with no steps, so dragging calls the callback for
                    // every float position, often repeating the same rounded integer.
                    Slider(
                        value = item.probability.toFloat(),
                        onValueChange = onProbabilityChange,
                        enabled = enabled,
                        valueRange = 0f..100f
                    )

                    // عدد الأيام
                    val onDaysChange = remember(onTextChange) {
                        { text: String -> onTextChange(text.toIntOrNull() ?: 0) }
                    }
                    // Text that is not an integer maps to 0: clearing the field sends 0, "12a"
                    // sends 0, and a number beyond Int range also gives 0. A leading minus parses,
                    // so "-3" passes -3. Since the value is item.rotDays.toString(), a cleared
                    // field comes back as "0" once the caller applies it.
                    OutlinedTextField(
                        value = item.rotDays.toString(),
                        onValueChange = onDaysChange,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = enabled,
                        label = { Text("کهنگی (روز)") },
                        singleLine = true
                    )
                }

                // قائمة الألوان
                Text(
                    text = "رنگ",
                    color = AppColors.TextMuted,
                    style = TextStyles.TitleStyle
                )
                // Color swatches from firstItems, wrapping onto new lines when the row is full.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each Long goes through Color(Long) for its fill, and the swatch whose value
                    // equals stageColorLong(item.color) gets a 2dp ring; duplicate entries would
                    // both be ringed.
                    firstItems.forEach { color ->
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .background(Color(color))
                                .then(
                                    if (stageColorLong(item.color) == color) {
                                        Modifier.border(2.dp, AppColors.TextPrimary, CircleShape)
                                    } else {
                                        // The empty Modifier leaves the chain unchanged for
                                        // unselected swatches.
                                        Modifier
                                    }
                                )
                                .clickable(enabled = enabled) { onItemClick(color) }
                        )
                    }
                }

                // قائمة الأيقونات
                Text(
                    text = "آیکون",
                    color = AppColors.TextMuted,
                    style = TextStyles.TitleStyle
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Icon choices from secondItems: the entry equal to item.icon gets the
                    // backgroundColor fill and the others stay transparent. Clicks pass the string
                    // itself to onSecondItemClick.
                    secondItems.forEach { icon ->
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(AppShapes.Medium)
                                .background(if (item.icon == icon) backgroundColor else Color.Transparent)
                                .clickable(enabled = enabled) { onSecondItemClick(icon) },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = RegionInfo(icon),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = iconTint
                            )
                        }
                    }
                }
            }
        }
    }
}
