/*
 * Shared Compose building blocks and small helpers: Jalali date and time fields, shimmer skeleton
 * placeholders, status cards and banners, coroutine start helpers, recursive directory clearing,
 * lazy-layout index lookup by key, and a keyword search index builder. The date fields are
 * layered. DateSelectorField and DateInputField hold ISO text values and delegate to
 * DatePickerField and DateTimePickerDialog, which work in epoch millis. Those in turn edit plain
 * year, month, day, hour and minute state through YearMonthDayPicker and TimePickerFields. Every
 * conversion between millis and calendar values uses ZoneId.systemDefault(), and picker labels are
 * turned back into numbers with parseDigitsToInt.
 */
@file:JvmName("ComposeScreensKt")

package app.ui.listing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.viewmodel.compose.viewModel
import app.search.SearchIndex
import app.search.model.SearchItem
import app.ui.form.DatePickerDialogMode
import app.ui.form.DateShortcut
import app.dashboard2.DateShortcuts
import app.ui.form.FormColors
import app.ui.lists.ItemContent
import app.feed.ReplyDraftViewModel
import app.ui.results.ResultGestureKey
import app.ui.results.ResultHolder
import app.ui.results.ResultItems
import app.ui.results.ResultItemsContent
import app.ui.results.ResultValue
import app.dossier.share.AppColors
import app.ui.theme.AppDimens
import app.ui.theme.AppIcons
import app.ui.theme.AppShapes
import app.ui.theme.AppTextStyles
import app.ui.theme.DarkColors
import app.ui.theme.JalaliCalendar
import app.update.AppUpdateUiState
import app.util.toStableList
import java.io.FileNotFoundException
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.FileSystem
import okio.Path

/**
 * Holds the built icon after the first read of trendingUpIcon, so later reads reuse the same
 * ImageVector; it is null until then.
 */
private var trendingUpIconCache: ImageVector? = null

/**
 * Built on first access and served from the cache afterwards: two open stroked paths on a 24 by 24
 * viewport, opaque black with round caps and joins, and a fill of alpha zero so only the outline
 * shows.
 */
val trendingUpIcon: ImageVector
    get() {
        trendingUpIconCache?.let { return it }
        val icon = ImageVector.Builder(
            name = "TrendingUp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ) {
                // Arrow head: from (16,7) right by 6 to (22,7), then down by 6 to (22,13).
                moveTo(16f, 7f)
                horizontalLineToRelative(6f)
                verticalLineToRelative(6f)
            }
            path(
                fill = SolidColor(Color(0)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
            ) {
                // Trend line: from (22,7), the step (-8.5, 8.5) reaches (13.5,15.5), the step
                // (-5,-5) reaches (8.5,10.5), and an absolute line ends at (2,17).
                moveTo(22f, 7f)
                lineToRelative(-8.5f, 8.5f)
                lineToRelative(-5f, -5f)
                lineTo(2f, 17f)
            }
        }.build()
        // Stored only after build() returns, so the cache never holds a partly built vector.
        trendingUpIconCache = icon
        return icon
    }

/**
 * Thin wrapper over the standard intercepted(). On a continuation from
 * createCoroutineUnintercepted it asks the context's ContinuationInterceptor, if any, for a
 * wrapper; on other continuations it returns the receiver unchanged. Use it between
 * createUnintercepted and resuming with Unit.
 */
fun <T> Continuation<T>.interceptedOrSelf(): Continuation<T> = intercepted()

/** Parses a number written with Persian or ASCII digits; any other character gives null. */
fun parseDigitsToInt(value: String): Int? {
    // Rebuilds the text as ASCII digits. The return inside the lambda leaves parseDigitsToInt
    // itself, so a sign, space or separator anywhere gives null, never a partial number.
    val normalized = buildString {
        value.forEach { ch ->
            when {
                // The position of ch in the ordered digit string equals its numeric value, so each
                // Persian digit becomes the matching ASCII digit. Input mixing both digit kinds is
                // accepted.
                ch in '۰'..'۹' -> append("۰۱۲۳۴۵۶۷۸۹".indexOf(ch))
                ch in '0'..'9' -> append(ch - '0')
                else -> return null
            }
        }
    }
    // Empty input leaves an empty buffer and so gives null, and a digit run too large for Int also
    // gives null. Leading zeros are dropped, so "07" gives 7.
    return normalized.toIntOrNull()
}

/**
 * The comparison is case-sensitive: only the exact strings "GET" and "HEAD" return false, so
 * "get", "POST" or an empty string all return true.
 */
fun isNonSafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

/**
 * Returns a delegate to declare on Context. The DataStore it yields runs its work in a fresh scope
 * on Dispatchers.IO, where the SupervisorJob keeps one failed child from cancelling the rest. Each
 * call creates its own scope, and nothing here cancels it.
 */
fun createPreferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore(
        name = name,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

/**
 * Forwards every result to delegate but reports the context passed at construction instead of the
 * delegate's own.
 */
private class ContextContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
}

/**
 * Passes both context and resumeWith straight through to the wrapped continuation.
 */
private class RestrictedContinuation<T>(
    private val delegate: Continuation<T>,
) : Continuation<T> by delegate

/** Starts [this] without interception, wrapping [completion] in a continuation that carries its context. */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startWrappedOrReturn(receiver: R, completion: Continuation<T>): Any? {
    // Picks the wrapper by identity with EmptyCoroutineContext: an empty context gets
    // RestrictedContinuation, and any other context gets ContextContinuation carrying that same
    // context.
    val context = completion.context
    val wrapped: Continuation<T> = if (context === EmptyCoroutineContext) {
        RestrictedContinuation(completion)
    } else {
        ContextContinuation(completion, context)
    }
    // Calls the suspend lambda directly as a two-argument function of receiver and continuation,
    // with no dispatcher hop, so it runs on the calling thread until its first suspension. The
    // result is either the finished T value or the COROUTINE_SUSPENDED marker, and callers must
    // tell them apart before using it as T.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
}

/**
 * Fills its parent with a vertical gradient: faint primary tint, fainter secondary tint, then the
 * theme background twice. The four colors sit evenly at 0, one third, two thirds and the bottom.
 * Because the last two match, the bottom third is flat background.
 */
@Composable
fun ScreenGradientBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        AppColors.Primary.copy(alpha = 0.1f),
                        AppColors.Secondary.copy(alpha = 0.05f),
                        if (isSystemInDarkTheme()) DarkColors.Background else AppColors.Background,
                        if (isSystemInDarkTheme()) DarkColors.Background else AppColors.Background,
                    ),
                ),
            ),
    )
}

/**
 * A card showing how many AI requests are left, with a status chip for
 * active, exhausted and disabled quotas.
 */
@Composable
fun RemainingRequestsCard(
    title: String,
    remaining: Int,
    limit: Int,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Enabled is checked first, so a disabled quota is always muted whatever remaining holds. When
    // enabled, remaining 5 gives Success, while 0 or a negative count gives Error.
    val accent = when {
        !enabled -> AppColors.Muted
        remaining > 0 -> AppColors.Success
        else -> AppColors.Error
    }
    val surfaceColor = if (isSystemInDarkTheme()) DarkColors.Surface else AppColors.Surface
    val border = BorderStroke(1.dp, if (isSystemInDarkTheme()) DarkColors.Border else AppColors.Border)

    // Clip comes before background and border so both follow the AppShapes.Card corners. Padding
    // comes last so the content sits inside the border. The gradient runs from the accent tint
    // into a nearly opaque surface color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.Card)
            .background(
                Brush.linearGradient(
                    listOf(
                        accent.copy(alpha = 0.16f),
                        AppColors.Primary.copy(alpha = 0.08f),
                        surfaceColor.copy(alpha = 0.96f),
                    ),
                ),
            )
            .border(border, AppShapes.Card)
            .padding(AppDimens.Large),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.Medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 48dp circular badge whose tint and icon color both follow accent.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(accent.copy(alpha = 0.16f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = AppIcons.AiService,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = accent,
                )
            }
            // weight(1f) takes all width left over by the badge and the chip, which pushes the
            // chip to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = title,
                    color = if (isSystemInDarkTheme()) DarkColors.TextPrimary else AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    style = AppTextStyles.CardTitle,
                )
                // When enabled, remaining and limit are shown exactly as passed, with no clamping.
                // When disabled, a fixed message replaces the counts.
                Text(
                    text = if (enabled) "$remaining از $limit درخواست باقی مانده"
                    else "سرویس AI برای این حساب خاموش است",
                    color = if (isSystemInDarkTheme()) DarkColors.TextSecondary else AppColors.TextSecondary,
                    style = AppTextStyles.CardCaption,
                )
            }
            // The label follows the same three cases, in the same order, as accent, so chip text
            // and color always agree.
            StatusChip(
                text = if (!enabled) "خاموش"
                else if (remaining > 0) "فعال" else "تمام",
                background = accent.copy(alpha = 0.14f),
                contentColor = accent,
            )
        }
    }
}

/**
 * Wraps a controlled text field, a row of primary, secondary and close actions, and an optional
 * error line inside a SectionCard.
 */
@Composable
fun InfoCardContent(
    message: String,
    value: String,
    showMessage: Boolean,
    primaryText: String,
    onPrimaryClick: () -> Unit,
    onValueChange: (String) -> Unit,
    secondaryText: String,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    SectionCard(modifier = modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.Medium)) {
            // Controlled field: it shows only the value the caller passes in. The caller must
            // store what onValueChange reports and pass it back, or typing will not appear.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.Medium)) {
                Button(onClick = onPrimaryClick) { Text(primaryText) }
                OutlinedButton(onClick = onSecondaryClick) { Text(secondaryText) }
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            // The message is drawn in the error color and only while showMessage is true. The
            // message string alone does not decide visibility.
            if (showMessage) {
                Text(
                    text = message,
                    color = AppColors.Error,
                    style = AppTextStyles.CardCaption,
                )
            }
        }
    }
}

/**
 * Banner announcing an available app update; hidden when no update is required.
 */
@Composable
fun DownloadStatusRow(
    state: AppUpdateUiState,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Composes nothing at all when no update is required or no version is attached, so callers can
    // place it unconditionally.
    if (!state.updateRequired) return
    val version = state.version ?: return
    // A blank versionName falls back to a fixed label instead of showing empty text.
    val versionLabel = if (version.versionName.isBlank()) "جدید" else version.versionName
    // A forced update switches the accent to Warning for the background tint, border and label.
    val accent = if (state.forceUpdate) {
        AppColors.Warning
    } else {
        AppColors.Primary
    }

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = AppShapes.Banner,
        color = accent.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, accent.copy(alpha = 0.35f)),
    ) {
        Row(
            modifier = Modifier.padding(AppDimens.Medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = versionLabel, modifier = Modifier.weight(1f), color = accent)
            // The dismiss button exists only for optional updates, so a forced update banner
            // cannot be hidden from here.
            if (!state.forceUpdate) {
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            // The download action shows only a down-arrow icon, with no text.
            Button(onClick = onDownloadClick) {
                Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

@Composable
fun ResultListContent(
    holder: ResultHolder,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
    itemContent: ItemContent,
) {
    // Any value other than ResultValue.Ready composes nothing.
    val value = holder.state.value
    if (value !is ResultValue.Ready) return
    // Keyed on value, so the stable list wrapper is rebuilt only when a different value arrives;
    // recompositions with the same value reuse it.
    val items = remember(value) { ResultItems(value.items.toStableList()) }
    ResultItemsContent(items, onItemClick, modifier, itemContent)
}

@Composable
fun ResultSection(
    holder: ResultHolder,
    onItemClick: () -> Unit,
    itemContent: ItemContent,
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    // With gestures enabled, a pointer-input coroutine runs holder.awaitGestures for this Box, and
    // it restarts only when ResultGestureKey changes. propagateMinConstraints passes the Box's
    // minimum size on to both children.
    Box(
        modifier = if (gesturesEnabled) {
            modifier.pointerInput(ResultGestureKey) { holder.awaitGestures(this) }
        } else {
            modifier
        },
        propagateMinConstraints = true,
    ) {
        // content is placed first and the result list is drawn over it. The list gets the default
        // Modifier, not the section's modifier.
        content()
        ResultListContent(holder = holder, onItemClick = onItemClick, itemContent = itemContent)
    }
}

@Composable
fun SkeletonCards(
    count: Int = 4,
    modifier: Modifier = Modifier,
    itemHeight: Dp = 108.dp,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A count of zero or below draws nothing, because repeat then runs no iterations.
        repeat(count) {
            ShimmerPlaceholder(Modifier.fillMaxWidth().height(itemHeight))
        }
    }
}

/**
 * Hour and minute pickers shown side by side.
 */
@Composable
fun TimePickerFields(
    hour: Int,
    minute: Int,
    onHourChange: (Int) -> Unit,
    onMinuteChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Builds 24 hour and 60 minute labels: each number is zero-padded to two digits, then
    // converted to Persian digits. The shown value uses the same formatting, so it matches one
    // entry in range.
    val hours = (0..23).map { JalaliCalendar.toPersianDigits(String.format("%02d", it)) }
    val minutes = (0..59).map { JalaliCalendar.toPersianDigits(String.format("%02d", it)) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.Medium),
        verticalAlignment = Alignment.Top,
    ) {
        // A picked label is turned back into a number by parseDigitsToInt. A label that fails to
        // parse is dropped, and onHourChange is not called.
        SectionBar(
            label = "ساعت",
            value = JalaliCalendar.toPersianDigits(String.format("%02d", hour)),
            items = hours,
            enabled = true,
            onSelect = { selected -> parseDigitsToInt(selected)?.let(onHourChange) },
            modifier = Modifier.weight(1f),
        )
        SectionBar(
            label = "دقیقه",
            value = JalaliCalendar.toPersianDigits(String.format("%02d", minute)),
            items = minutes,
            enabled = true,
            onSelect = { selected -> parseDigitsToInt(selected)?.let(onMinuteChange) },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun SkeletonList(
    count: Int = 6,
    modifier: Modifier = Modifier,
) {
    // Each row mimics a list item: a 44dp square, two text bars at 55% and 35% of the middle
    // width, and a 52 by 22dp trailing pill.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        repeat(count) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppDimens.ListItemHeight),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerPlaceholder(Modifier.size(44.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    ShimmerPlaceholder(Modifier.fillMaxWidth(0.55f).height(14.dp))
                    ShimmerPlaceholder(Modifier.fillMaxWidth(0.35f).height(12.dp))
                }
                ShimmerPlaceholder(Modifier.width(52.dp).height(22.dp))
            }
        }
    }
}

@Composable
fun CompactSkeletonCards(
    count: Int,
    modifier: Modifier,
) {
    // Same layout as SkeletonCards, with a fixed card height of 120dp instead of the 108dp
    // default.
    SkeletonCards(count, modifier, 120.dp)
}

/**
 * Dialog for picking a Jalali date, a time, or both.
 */
@Composable
fun DateTimePickerDialog(
    initialMillis: Long,
    mode: DatePickerDialogMode,
    onConfirm: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    // The instant is placed in the system zone and its Gregorian year, month and day are converted
    // to Jalali. Hour and minute come from the same zoned instant.
    val zone = ZoneId.systemDefault()
    val zoned = Instant.ofEpochMilli(initialMillis).atZone(zone)
    val (jalaliYear, jalaliMonth, jalaliDay) =
        JalaliCalendar.toJalali(zoned.year, zoned.monthValue, zoned.dayOfMonth)
    val localTime = Instant.ofEpochMilli(initialMillis).atZone(zone).toLocalDateTime()

    // All five fields are remembered with initialMillis as the key. Edits survive recomposition,
    // but a new initial value resets every field.
    var year by remember(initialMillis) { mutableIntStateOf(jalaliYear) }
    var month by remember(initialMillis) { mutableIntStateOf(jalaliMonth) }
    var day by remember(initialMillis) { mutableIntStateOf(jalaliDay) }
    var hour by remember(initialMillis) { mutableIntStateOf(localTime.hour) }
    var minute by remember(initialMillis) { mutableIntStateOf(localTime.minute) }

    // The when has no else branch, so adding a DatePickerDialogMode value will not compile until
    // it gets a title here.
    val title = when (mode) {
        DatePickerDialogMode.Date -> "انتخاب تاریخ شمسی"
        DatePickerDialogMode.TimeOnly -> "انتخاب ساعت"
        DatePickerDialogMode.DateAndTime -> "انتخاب تاریخ و ساعت"
    }

    // The day is clamped to the length of the selected month.
    val selectedMillis = JalaliCalendar.toEpochMillis(
        year,
        month,
        day.coerceIn(1, JalaliCalendar.monthLength(year, month)),
        hour,
        minute,
        zone,
    )

    // Confirm recomputes the millis with the same clamping as the preview, so the confirmed value
    // matches what is shown. The day state itself stays unclamped. Pick day 31, switch to a month
    // whose monthLength is 30, and 30 is used; switching back restores 31.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm(
                        JalaliCalendar.toEpochMillis(
                            year,
                            month,
                            day.coerceIn(1, JalaliCalendar.monthLength(year, month)),
                            hour,
                            minute,
                            zone,
                        ),
                    )
                },
            ) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.Medium)) {
                // Live preview of the clamped selection, formatted back from millis in the same
                // zone.
                Text(
                    JalaliCalendar.formatDate(selectedMillis, zone) + " " +
                        JalaliCalendar.formatTime(selectedMillis, zone),
                )
                // Date pickers are hidden only in TimeOnly mode. There the untouched date state
                // keeps the initial date, so confirming changes only the time.
                if (mode != DatePickerDialogMode.TimeOnly) {
                    YearMonthDayPicker(
                        year = year,
                        month = month,
                        day = day,
                        onYearChange = { year = it },
                        onMonthChange = { month = it },
                        onDayChange = { day = it },
                    )
                }
                // Time fields are hidden only in Date mode. Hour and minute then stay at their
                // initial values, so a date-only pick keeps the original time of day.
                if (mode != DatePickerDialogMode.Date) {
                    TimePickerFields(
                        hour = hour,
                        minute = minute,
                        onHourChange = { hour = it },
                        onMinuteChange = { minute = it },
                    )
                }
            }
        },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DatePickerField(
    millis: Long,
    onChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    showClear: Boolean = false,
    onClear: (() -> Unit)? = null,
    shortcuts: List<DateShortcut> = DateShortcuts.defaults(),
    dateLabel: String = "تاریخ",
    timeLabel: String = "ساعت",
) {
    // Null means no dialog. A non-null value opens DateTimePickerDialog in that mode.
    var pickerMode by remember { mutableStateOf<DatePickerDialogMode?>(null) }

    val zone = ZoneId.systemDefault()
    val dateStr = JalaliCalendar.formatDate(millis, zone)
    val timeStr = JalaliCalendar.formatTime(millis, zone)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.Medium),
        ) {
            // Opens the dialog in Date mode, so the existing time of day carries through to the
            // confirmed value.
            Surface(
                onClick = { if (enabled) pickerMode = DatePickerDialogMode.Date },
                modifier = Modifier.weight(1f),
                enabled = enabled,
                shape = AppShapes.Field,
                color = AppColors.SurfaceVariant.copy(alpha = 0.55f),
            ) {
                Column(Modifier.padding(AppDimens.Medium)) {
                    Text(dateLabel, style = AppTextStyles.FieldHint, color = AppColors.TextMuted)
                    Text(dateStr)
                }
            }
            // Opens the dialog in TimeOnly mode, so only hour and minute can change and the date
            // stays the same.
            Surface(
                onClick = { if (enabled) pickerMode = DatePickerDialogMode.TimeOnly },
                modifier = Modifier.weight(1f),
                enabled = enabled,
                shape = AppShapes.Field,
                color = AppColors.SurfaceVariant.copy(alpha = 0.55f),
            ) {
                Column(Modifier.padding(AppDimens.Medium)) {
                    Text(timeLabel, style = AppTextStyles.FieldHint, color = AppColors.TextMuted)
                    Text(timeStr)
                }
            }
        }
        if (shortcuts.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A shortcut replaces the whole value with the start of the resolved day in the
                // system zone, dropping the current time of day.
                shortcuts.forEach { shortcut ->
                    AssistChip(
                        onClick = {
                            onChange(
                                shortcut.resolve().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                            )
                        },
                        label = { Text(shortcut.label) },
                        enabled = enabled,
                    )
                }
                // The clear chip lives inside the shortcuts row. With an empty shortcuts list it
                // never appears, even when showClear is true and onClear is given.
                if (showClear && onClear != null) {
                    AssistChip(
                        onClick = onClear,
                        label = { Icon(Icons.Default.Close, contentDescription = null) },
                        enabled = enabled,
                    )
                }
            }
        }
    }

    // The dialog is composed after the column, so it overlays the field. Confirming clears
    // pickerMode before reporting, which closes the dialog whatever onChange does.
    pickerMode?.let { mode ->
        DateTimePickerDialog(
            initialMillis = millis,
            mode = mode,
            onConfirm = { selected ->
                pickerMode = null
                onChange(selected)
            },
            onDismiss = { pickerMode = null },
        )
    }
}

@Composable
fun ShortVerticalSpacers(
    modifier: Modifier = Modifier,
) {
    // Shimmer layout of a 200dp block, title bars at 70% and 45% width, two 80dp chips side by
    // side, and a closing 120dp block.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ShimmerPlaceholder(Modifier.fillMaxWidth().height(200.dp))
        ShimmerPlaceholder(Modifier.fillMaxWidth(0.7f).height(22.dp))
        ShimmerPlaceholder(Modifier.fillMaxWidth(0.45f).height(18.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ShimmerPlaceholder(Modifier.width(80.dp).height(28.dp))
            ShimmerPlaceholder(Modifier.width(80.dp).height(28.dp))
        }
        ShimmerPlaceholder(Modifier.fillMaxWidth().height(120.dp))
    }
}

/**
 * Read-only field that opens the Jalali date picker when tapped,
 * with optional supporting text and quick date shortcuts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DateInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    hint: String = "انتخاب از تقویم شمسی",
    supportingText: String? = null,
    enabled: Boolean,
    showClear: Boolean = true,
    shortcuts: List<DateShortcut> = ZoneId.systemDefault().let { zone ->
        val today = { LocalDate.now(zone) }
        // The shared today lambda reads the clock when a chip is tapped, not when the list is
        // built, so a screen left open past midnight still resolves from the current day.
        listOf(
            DateShortcut("today", "امروز") { today() },
            DateShortcut("tomorrow", "فردا") { today().plusDays(1) },
            DateShortcut("week", "۱ هفته دیگر") { today().plusWeeks(1) },
            DateShortcut("month", "۱ ماه دیگر") { today().plusMonths(1) },
        )
    },
) {
    // Controls whether the picker dialog is composed. It is reset on both confirm and dismiss.
    var showPicker by remember { mutableStateOf(false) }

    val zone = ZoneId.systemDefault()
    // A value formatStoredDate cannot read becomes empty, and the hint is shown in its place.
    val dateStr = JalaliCalendar.formatStoredDate(value) ?: ""
    // The dialog opens on the stored date when it parses, otherwise on the current moment.
    val initialMillis = JalaliCalendar.parseDateMillis(value, zone) ?: System.currentTimeMillis()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Medium),
    ) {
        Surface(
            onClick = { if (enabled) showPicker = true },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            shape = AppShapes.Field,
            color = AppColors.SurfaceVariant.copy(alpha = 0.55f),
        ) {
            Column(Modifier.padding(AppDimens.Medium)) {
                Text(label, style = AppTextStyles.FieldHint, color = AppColors.TextMuted)
                Text(dateStr.ifBlank { hint })
            }
        }
        // The supporting line is skipped for both null and blank text.
        if (supportingText != null && !supportingText.isBlank()) {
            Text(
                text = supportingText,
                color = AppColors.TextMuted,
                style = AppTextStyles.FieldHint,
            )
        }
        // The chip row is composed when there are shortcuts, or when a clear chip applies because
        // a date is shown.
        if (shortcuts.isNotEmpty() || (showClear && !dateStr.isBlank())) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Emits the resolved LocalDate as ISO text (year-month-day), the same form the
                // dialog confirm produces.
                shortcuts.forEach { shortcut ->
                    AssistChip(
                        onClick = { onValueChange(shortcut.resolve().toString()) },
                        label = { Text(shortcut.label) },
                        enabled = enabled,
                    )
                }
                // Clearing sends an empty string. formatStoredDate then yields nothing, and the
                // field falls back to its hint.
                if (showClear && !dateStr.isBlank()) {
                    AssistChip(
                        onClick = { onValueChange("") },
                        label = { Icon(Icons.Default.Close, contentDescription = null) },
                        enabled = enabled,
                    )
                }
            }
        }
    }

    // The dialog runs in Date mode, and its millis are turned back into a LocalDate in the same
    // zone, so any time part is discarded.
    if (showPicker) {
        DateTimePickerDialog(
            initialMillis = initialMillis,
            mode = DatePickerDialogMode.Date,
            onConfirm = { millis ->
                showPicker = false
                onValueChange(Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().toString())
            },
            onDismiss = { showPicker = false },
        )
    }
}

@Composable
fun YearMonthDayPicker(
    year: Int,
    month: Int,
    day: Int,
    onYearChange: (Int) -> Unit,
    onMonthChange: (Int) -> Unit,
    onDayChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Years offered run from one year before the current Jalali year to five after, seven entries
    // in all. A selected year outside that range is still shown as the value but is missing from
    // the list.
    val now = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault())
    val nowYear = JalaliCalendar.toJalali(now.year, now.monthValue, now.dayOfMonth).first
    val years = (nowYear - 1..nowYear + 5).map { JalaliCalendar.toPersianDigits(it.toString()) }
    val monthNames = JalaliCalendar.monthNames
    // The day list is rebuilt from monthLength for the current year and month, so it shrinks or
    // grows as they change.
    val maxDay = JalaliCalendar.monthLength(year, month)
    val days = (1..maxDay).map { JalaliCalendar.toPersianDigits(it.toString()) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Medium),
    ) {
        SectionBar(
            label = "سال",
            value = JalaliCalendar.toPersianDigits(year.toString()),
            items = years,
            enabled = true,
            onSelect = { selected -> parseDigitsToInt(selected)?.let(onYearChange) },
        )
        // A month outside 1 to 12 is shown as its plain number through getOrElse. A selection maps
        // back through indexOf plus one, so the first name gives 1.
        SectionBar(
            label = "ماه",
            value = monthNames.getOrElse(month - 1) { month.toString() },
            items = monthNames,
            enabled = true,
            onSelect = { selected -> onMonthChange(monthNames.indexOf(selected) + 1) },
        )
        // Days use the same Persian-digit labels as years and are parsed back the same way.
        SectionBar(
            label = "روز",
            value = JalaliCalendar.toPersianDigits(day.toString()),
            items = days,
            enabled = true,
            onSelect = { selected -> parseDigitsToInt(selected)?.let(onDayChange) },
        )
    }
}

/**
 * Date-time field: an empty value shows a tap-to-fill button and shortcuts,
 * a filled value shows the full date and time pickers.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DateSelectorField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    hint: String = "انتخاب از تقویم شمسی",
    enabled: Boolean,
    showClear: Boolean = true,
    shortcuts: List<DateShortcut> = DateShortcuts.defaults(),
) {
    val zone = ZoneId.systemDefault()
    // An unparseable or empty value falls back to the current moment, which seeds both the fill
    // action and the pickers.
    val epoch = JalaliCalendar.parseDateTimeMillis(value, zone) ?: System.currentTimeMillis()
    // The date-time form is tried first and the date-only form second, so either stored shape
    // counts as filled.
    val dateStr = JalaliCalendar.formatStoredDateTime(value) ?: JalaliCalendar.formatStoredDate(value) ?: ""

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Medium),
    ) {
        // Empty state: one tap stores a value, and the field then switches to the full pickers on
        // the next composition.
        if (dateStr.isBlank()) {
            Surface(
                onClick = {
                    if (enabled) {
                        // Seconds and nanos are zeroed, so the stored ISO text ends at minutes.
                        // For example, 09:41:27.5 becomes 09:41, because toString omits zero
                        // seconds.
                        onValueChange(
                            Instant.ofEpochMilli(epoch).atZone(zone).toLocalDateTime()
                                .withSecond(0).withNano(0).toString(),
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                shape = AppShapes.Field,
                color = AppColors.SurfaceVariant.copy(alpha = 0.55f),
            ) {
                Column(Modifier.padding(AppDimens.Medium)) {
                    Text(label, style = AppTextStyles.FieldHint, color = AppColors.TextMuted)
                    Text(hint)
                }
            }
        } else {
            Text(
                text = label,
                color = AppColors.TextMuted,
                style = AppTextStyles.FieldHint,
            )
            // Filled state: edits come back as millis and are stored as minute-precision ISO
            // date-time text. Clearing stores an empty string, which returns the field to the
            // empty state.
            DatePickerField(
                millis = epoch,
                onChange = { millis ->
                    onValueChange(
                        Instant.ofEpochMilli(millis).atZone(zone).toLocalDateTime()
                            .withSecond(0).withNano(0).toString(),
                    )
                },
                enabled = enabled,
                showClear = showClear,
                onClear = { onValueChange("") },
                shortcuts = shortcuts,
            )
        }
        // Shortcuts appear here only while empty. In the filled state they are handed to
        // DatePickerField instead. Both paths store midnight of the resolved day.
        if (dateStr.isBlank() && shortcuts.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                shortcuts.forEach { shortcut ->
                    AssistChip(
                        onClick = {
                            onValueChange(shortcut.resolve().atStartOfDay(zone).toLocalDateTime().toString())
                        },
                        label = { Text(shortcut.label) },
                        enabled = enabled,
                    )
                }
            }
        }
    }
}

@Composable
fun PlaceholderList(
    count: Int = 5,
    modifier: Modifier = Modifier,
) {
    // Rows of an 8dp dot, three stacked bars at 62%, 92% and a fixed 56dp width, and a 36dp
    // trailing square, with extra padding at the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppDimens.Small, bottom = AppDimens.Large),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        repeat(count) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ShimmerPlaceholder(Modifier.size(8.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    ShimmerPlaceholder(Modifier.fillMaxWidth(0.62f).height(14.dp))
                    ShimmerPlaceholder(Modifier.fillMaxWidth(0.92f).height(12.dp))
                    ShimmerPlaceholder(Modifier.width(56.dp).height(10.dp))
                }
                ShimmerPlaceholder(Modifier.size(36.dp))
            }
        }
    }
}

/**
 * Collapsible vacancy date section; starts expanded when a date is already set.
 */
@Composable
fun VacancyDateField(
    vacancyDate: String,
    enabled: Boolean,
    onVacancyDateChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dateStr = JalaliCalendar.formatStoredDate(vacancyDate) ?: ""
    // Keyed on dateStr, so the state is recreated whenever the formatted date changes: setting a
    // date expands the section, and clearing it to an empty value collapses it.
    var expanded by remember(dateStr) { mutableStateOf(!dateStr.isBlank()) }
    // Turns the arrow 180 degrees while expanded and animates between the two angles.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "occMore",
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Medium),
    ) {
        // Tapping the header only toggles expansion and does nothing when disabled. The value
        // changes only through the nested DateInputField.
        Surface(
            onClick = { expanded = !expanded },
            enabled = enabled,
            shape = AppShapes.Field,
            color = AppColors.CardBackground,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppDimens.Medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the formatted date, or empty text when no date is set.
                Text(text = dateStr, modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(arrowRotation),
                )
            }
        }
        // The date input slides and fades in and out. It stays composed only while visible, so its
        // own picker state is dropped on collapse.
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            DateInputField(
                value = vacancyDate,
                onValueChange = onVacancyDateChange,
                label = "تاریخ",
                enabled = enabled,
            )
        }
    }
}

/**
 * Creates the coroutine without starting it or applying an interceptor. The caller starts it by
 * resuming the result with Unit, usually after interceptedOrSelf so it runs on the context's
 * dispatcher.
 */
fun <R, T> (suspend R.() -> T).createUnintercepted(
    receiver: R,
    completion: Continuation<T>,
): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

/** Recursively deletes everything inside [directory]; a missing directory is ignored. */
fun deleteContents(fileSystem: FileSystem, directory: Path) {
    // A missing directory ends the call quietly. Any other listing failure propagates at once,
    // before anything is deleted.
    val files = try {
        fileSystem.list(directory)
    } catch (_: FileNotFoundException) {
        return
    }
    // Keeps only the first failure, so one bad entry does not stop the remaining entries from
    // being tried.
    var exception: IOException? = null
    for (file in files) {
        try {
            // Subdirectories are emptied first, because a directory must be empty before delete
            // can remove it.
            if (fileSystem.metadata(file).isDirectory) {
                deleteContents(fileSystem, file)
            }
            fileSystem.delete(file)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    // The first recorded failure is rethrown only after every entry was attempted. directory
    // itself is left in place.
    if (exception != null) {
        throw exception
    }
}

fun valuesEqual(first: Int, second: Int): Boolean = first == second

/** Finds the current index of [key], preferring [lastKnownIndex] when it still holds that key. */
@OptIn(ExperimentalFoundationApi::class)
fun findIndexByKey(lastKnownIndex: Int, key: Any?, itemProvider: LazyLayoutItemProvider): Int {
    // A null key or an empty provider skips both lookups and keeps lastKnownIndex as is.
    if (key != null && itemProvider.itemCount != 0) {
        // Fast path: if the item at the old index still has the same key, no search is needed.
        if (lastKnownIndex < itemProvider.itemCount && key == itemProvider.getKey(lastKnownIndex)) {
            return lastKnownIndex
        }
        // Otherwise the key is searched for. If an item was inserted before it, a key once at
        // index 4 is now found at 5.
        val index = itemProvider.getIndex(key)
        if (index != -1) {
            return index
        }
    }
    // A key no longer present, where getIndex gives -1, also keeps lastKnownIndex.
    return lastKnownIndex
}

fun buildSearchIndex(items: ArrayList<SearchItem>): SearchIndex {
    // Items sharing an id collapse to one entry, with the last such item in the list kept.
    val itemsById = items.associateBy { it.id }
    // Each tier is built from the same map with its own flag, so one item can appear in several
    // tiers.
    val primaryKeywords = buildKeywordIndex(itemsById) { it.isPrimary }
    val secondaryKeywords = buildKeywordIndex(itemsById) { it.isSecondary }
    val tertiaryKeywords = buildKeywordIndex(itemsById) { it.isTertiary }
    // Fills a fresh SearchIndex, pointing it at the three tier maps and the id map built above.
    return SearchIndex().apply {
        this.primaryKeywords = primaryKeywords
        this.secondaryKeywords = secondaryKeywords
        this.tertiaryKeywords = tertiaryKeywords
        this.itemsById = itemsById
    }
}

/**
 * Maps each normalized keyword (the whole name and every word of at least
 * two characters) to the matching items.
 */
fun buildKeywordIndex(
    itemsById: Map<*, SearchItem>,
    predicate: (SearchItem) -> Boolean,
): LinkedHashMap<String, MutableList<SearchItem>> {
    val index = LinkedHashMap<String, MutableList<SearchItem>>()
    for (item in itemsById.values.filter(predicate)) {
        // Keywords are the normalized full name plus each whitespace-separated word of at least
        // two characters. The length is checked before normalizing, and the set drops repeats, so
        // a one-word name is indexed once.
        val keywords = buildSet {
            add(normalizeForSearch(item.name))
            // Leading or trailing whitespace yields empty pieces, and the length check skips them.
            for (word in item.name.split(Regex("\\s+"))) {
                if (word.length >= 2) {
                    add(normalizeForSearch(word))
                }
            }
        }.filter { !it.isBlank() }
        for (keyword in keywords) {
            // LinkedHashMap keeps keywords in first-seen order, and each list holds items in the
            // map's iteration order. Because of the set, an item appears at most once per keyword.
            index.getOrPut(keyword) { ArrayList() }.add(item)
        }
    }
    return index
}

/**
 * The loading placeholder the screens show while their first load runs: the shimmer cards above. Written from its
 * callers (app/sheet HomeContent and ActionLambda call `ComposeScreensKt.LoadingSkeleton(modifier, composer, changed)`,
 * the dataset map and the personal file detail `LoadingSkeleton(null)` / `LoadingSkeleton()`).
 */
@Composable
fun LoadingSkeleton(modifier: Modifier?) {
    // A null modifier falls back to Modifier. 16dp padding is then added outside the default four
    // 108dp cards.
    SkeletonCards(modifier = (modifier ?: Modifier).padding(16.dp))
}

/** [LoadingSkeleton] with no modifier. */
@Composable
fun LoadingSkeleton() = LoadingSkeleton(null)
