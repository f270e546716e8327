/*
 * Collects shared pieces for the listing screens in one companion object. It holds two vector
 * icons built lazily once, HTTP helpers used when merging cached and revalidated response headers,
 * a mapping from deep-link targets to navigation routes, and Material 3 composables. Most sheets
 * go through BasicDialog, a ModalBottomSheet wrapper: ConfirmDialog adds an icon, text and
 * ActionPanel, and ScrollableSheet stacks TitledRow, a body and an optional BottomSheetContainer
 * footer. CrossfadeContent delegates to AnimatedKeyedContent, which keeps outgoing states composed
 * until they fade out. The abstract instance part resolves a global item index against an interval
 * list that a subclass provides through getItemSource.
 */
package app.ui.listing

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.navigation.Routes
import app.navigation.DeepLinkTarget
import app.ui.notifications.ItemStateCoroutine
import app.dashboard2.DfNotificationVisual
import app.ui.theme.AppIcons
import app.ui.theme.AppShapes
import app.dossier.share.AppColors
import app.ui.theme.DarkColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.util.AbstractList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okio.Buffer

/**
 * Shared icons, networking helpers and reusable Material 3 composable widgets.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
abstract class SharedWidgets {

    /**
     * Holds no mutable shared state apart from the two lazy icon caches, so any widget or helper
     * here can be called from anywhere without setup or call order.
     */
    companion object {

        /** Timer icon — built once and cached. */
        val timerIcon: ImageVector by lazy {
            // The lazy delegate runs this builder on first access only and returns the same
            // ImageVector afterwards. The viewport equals the default size, so one path unit is
            // one dp.
            ImageVector.Builder(
                name = "Timer",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Top stem of the stopwatch: a 4-unit horizontal stroke from (10,2) to (14,2).
                // Color(0) has zero alpha, so fill adds nothing and only the 2-unit rounded black
                // stroke is visible; an Icon tint recolours it.
                path(
                    fill = SolidColor(Color(0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f
                ) {
                    moveTo(10f, 2f)
                    lineTo(14f, 2f)
                }
                // The hand: a stroke from the dial centre (12,14) up and right to (15,11), three
                // units along each axis.
                path(
                    fill = SolidColor(Color(0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f
                ) {
                    moveTo(12f, 14f)
                    lineTo(15f, 11f)
                }
                // The dial: a circle of radius 8 centred on (12,14).
                path(
                    fill = SolidColor(Color(0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f
                ) {
                    // The pen starts at the centre and moves 8 left to (4,14). One arc then runs
                    // 16 right to (20,14) and a second runs 16 back to (4,14). Two half arcs are
                    // needed because an arc whose end equals its start draws nothing.
                    moveTo(12f, 14f)
                    moveToRelative(-8f, 0f)
                    arcToRelative(8f, 8f, 0f, true, true, 16f, 0f)
                    arcToRelative(8f, 8f, 0f, true, true, -16f, 0f)
                }
            }.build()
        }

        /** Zap icon — built once and cached. */
        val zapIcon: ImageVector by lazy {
            // Built the same way as the timer icon: cached after first use, a 24-unit viewport,
            // and a stroke-only outline.
            ImageVector.Builder(
                name = "Zap",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // A single closed outline of a lightning bolt. The radius-1 and radius-0.5 arcs
                // round the corners between the straight edges.
                path(
                    fill = SolidColor(Color(0)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f
                ) {
                    // Traced from (4,14): the arc goes to (3.22,12.37), the long diagonal to
                    // (13.12,2.17), the small tip arc to (13.98,2.63), and the short inward edge
                    // to (12.06,8.65).
                    moveTo(4f, 14f)
                    arcToRelative(1f, 1f, 0f, false, true, -0.78f, -1.63f)
                    lineToRelative(9.9f, -10.2f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, 0.86f, 0.46f)
                    lineToRelative(-1.92f, 6.02f)
                    // Absolute arc into the inner corner (13,10). The line after it reaches
                    // (20,10), the right end of the upper horizontal edge.
                    arcTo(1f, 1f, 0f, false, false, 13f, 10f)
                    horizontalLineToRelative(7f)
                    arcToRelative(1f, 1f, 0f, false, true, 0.78f, 1.63f)
                    // The lower half mirrors the upper: the diagonal ends at (10.88,21.83), the
                    // tip arc at (10.02,21.37), and the edge at (11.94,15.35). The arcTo then
                    // lands on (11,14), and close() returns to the start point (4,14).
                    lineToRelative(-9.9f, 10.2f)
                    arcToRelative(0.5f, 0.5f, 0f, false, true, -0.86f, -0.46f)
                    lineToRelative(1.92f, -6.02f)
                    arcTo(1f, 1f, 0f, false, false, 11f, 14f)
                    close()
                }
            }.build()
        }

        /** Returns true if a header name is end-to-end, i.e. NOT a hop-by-hop header. */
        fun isNotHopByHopHeader(name: String): Boolean =
            !("Connection".equals(name, ignoreCase = true)
                    || "Keep-Alive".equals(name, ignoreCase = true)
                    || "Proxy-Authenticate".equals(name, ignoreCase = true)
                    || "Proxy-Authorization".equals(name, ignoreCase = true)
                    || "TE".equals(name, ignoreCase = true)
                    || "Trailers".equals(name, ignoreCase = true)
                    || "Transfer-Encoding".equals(name, ignoreCase = true)
                    || "Upgrade".equals(name, ignoreCase = true))


        /**
         * Checks if the buffer's initial bytes are printable (safe for logging/display).
         */
        fun Buffer.isPrintableBuffer(): Boolean {
            // Only EOFException is caught. It signals that the copied prefix ran out of bytes in
            // the middle of a multi-byte UTF-8 sequence, and that case is reported as not
            // printable.
            try {
                // Works on a separate copy so that the receiver's bytes are not consumed. Callers
                // can still read or log the whole body afterwards.
                val prefix = Buffer()
                // Takes at most 64 bytes, which covers 16 code points even at 4 bytes each. An
                // empty buffer copies 0 bytes, the loop exits on its first check, and the result
                // is true.
                val byteCount = minOf(size, 64L)
                copyTo(prefix, 0, byteCount)
                // Inspects no more than 16 code points. A prefix shorter than that stops early
                // once it is exhausted.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    // Control characters that are also whitespace, such as tab or newline, are
                    // allowed. Any other control character, such as a NUL byte, makes the buffer
                    // non-printable at once.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                // Reached when every inspected code point was acceptable or the prefix ran out
                // cleanly on a character boundary.
                return true
            } catch (_: EOFException) {
                return false
            }
        }

        /** Navigates to the given [target] screen within the app's navigation graph. */
        fun NavController.navigateToTarget(target: DeepLinkTarget) {
            // Each target object maps to a fixed route string. Targets that carry data build their
            // route from that data, either by concatenation or through a Routes helper. For
            // example, FilingInsights with datasetId "42" navigates to "filing/42/insights".
            when (target) {
                DeepLinkTarget.Filing -> navigate("filing")
                DeepLinkTarget.RetentionWarnings -> navigate("filing/retention-warnings")
                is DeepLinkTarget.FilingDataset -> navigate(Routes.filingUrl(target.id))
                is DeepLinkTarget.FilingInsights -> navigate("filing/" + target.datasetId + "/insights")
                is DeepLinkTarget.FilingMap -> navigate("filing/" + target.datasetId + "/map")
                is DeepLinkTarget.FilingRecord -> navigate(Routes.listingUrl(target.id))
                DeepLinkTarget.Crm -> navigate("crm")
                is DeepLinkTarget.CrmDetail -> navigate(Routes.propertyUrl(target.id, false))
                is DeepLinkTarget.CrmDetailEdit -> navigate(Routes.propertyUrl(target.id, true))
                DeepLinkTarget.CrmToday -> navigate("crm/today")
                DeepLinkTarget.Extract -> navigate("extract")
                DeepLinkTarget.ExtractSchedules -> navigate("extract/schedules")
                DeepLinkTarget.CloudExtract -> navigate("cloud-extract")
                DeepLinkTarget.More -> navigate("more")
                DeepLinkTarget.Tools -> navigate("tools")
                // Create does not have a route of its own. It opens the deals route with
                // openCreate set, so the create flow starts from that screen.
                DeepLinkTarget.Create -> navigate(Routes.dealsUrl(openCreate = true))
                DeepLinkTarget.Support -> navigate("support")
                is DeepLinkTarget.SupportTopic -> navigate("support/" + target.id)
                DeepLinkTarget.Calendar -> navigate("calendar")
                DeepLinkTarget.Home -> navigate("home")
                DeepLinkTarget.Notifications -> navigate("notifications")
                DeepLinkTarget.Settings -> navigate("settings")
                DeepLinkTarget.Plans -> navigate("plans")
                is DeepLinkTarget.Plan -> navigate("plans")
            }
        }

        /**
         * Nullable Boolean gives three possible states: true, false and null. Each one is its own
         * content key, so switching between any two of them cross-fades.
         */
        @Composable
        fun CrossfadeContent(
            targetState: Boolean?,
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            label: String,
            content: @Composable (Boolean?) -> Unit
        ) {
            // updateTransition keeps the Transition across recompositions and animates it toward
            // each new targetState. The label only names it for animation tooling.
            val transition = updateTransition(targetState, label)
            // No contentKey is passed, so the identity default is used and every distinct state
            // gets its own faded layer.
            transition.AnimatedKeyedContent(modifier, animationSpec, content = content)
        }

        /** Cross-fades between the transition's states, keeping outgoing content alive until it fades out. */
        @Composable
        fun <T> Transition<T>.AnimatedKeyedContent(
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            contentKey: (targetState: T) -> Any? = { it },
            content: @Composable (T) -> Unit
        ) {
            // Ordered list of states that are composed right now, seeded with the state the
            // transition starts in. A snapshot list is used so that changes to it trigger
            // recomposition of the Box below.
            val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
            // Caches one composable lambda per visible state. It is cleared and rebuilt together
            // whenever the visible set changes, so no lambda refers to a stale list.
            val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
            // Once the transition has settled, every state except the target is dropped. Clearing
            // the map means the next block runs again and rebuilds a single entry for the
            // remaining state.
            if (currentState == targetState) {
                if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
                    currentlyVisible.removeAll { it != targetState }
                    contentMap.clear()
                }
            }
            // A target missing from the map is either new or needs a rebuild after pruning. For
            // example, going from false to true with visible [false] gives [false, true]. The
            // false layer then fades 1→0 while the true layer fades 0→1.
            if (!contentMap.contains(targetState)) {
                val replacementIndex =
                    currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }
                if (replacementIndex == -1) {
                    currentlyVisible.add(targetState)
                } else {
                    // A state with the same key replaces its entry in place. It keeps its position
                    // and its key() group, so its content is not recreated.
                    currentlyVisible[replacementIndex] = targetState
                }
                // Every entry is rebuilt so that each lambda captures the state it draws from the
                // current list.
                contentMap.clear()
                currentlyVisible.fastForEach { stateForContent ->
                    contentMap[stateForContent] = {
                        val alpha by animateFloat(transitionSpec = { animationSpec }) {
                            if (it == stateForContent) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(stateForContent)
                        }
                    }
                }
            }
            // Box stacks all visible layers on top of each other. Later entries in the list, which
            // are the newer targets, draw above the older ones.
            Box(modifier) {
                currentlyVisible.fastForEach {
                    // key() ties each layer's composition to its content key. A layer that keeps
                    // its key keeps its remembered state when earlier entries are removed.
                    key(contentKey(it)) {
                        contentMap[it]?.invoke()
                    }
                }
            }
        }

        // --- Dialog ---
        /** Confirmation sheet with an icon, message and confirm/dismiss buttons. */
        @Composable
        fun ConfirmDialog(
            title: String?,
            message: String,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier = Modifier,
            confirmText: String,
            dismissText: String = "\u0627\u0646\u0635\u0631\u0627\u0641",
            danger: Boolean = false,
            loading: Boolean = false,
            dismissIcon: ImageVector = if (danger) AppIcons.Warning else AppIcons.Info
        ) {
            // Swipe-down, a scrim tap and back press all report through onDismissRequest, which is
            // wired to the same onDismiss callback that the secondary button uses.
            BasicDialog(
                onDismissRequest = onDismiss,
                modifier = modifier
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.SheetHorizontal)
                        .padding(bottom = Spacing.SheetBottom),
                    verticalArrangement = Arrangement.spacedBy(Spacing.Regular),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon defaults to Warning for danger dialogs and Info otherwise. Its tint
                    // follows danger separately, so a custom icon is still tinted red or primary.
                    Icon(
                        imageVector = dismissIcon,
                        contentDescription = null,
                        tint = if (danger) AppColors.Danger else AppColors.Primary
                    )
                    // Title is optional. Without it, the icon sits directly above the message.
                    if (title != null) {
                        Text(
                            text = title,
                            color = AppColors.TextPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.Title
                        )
                    }
                    Text(
                        text = message,
                        color = AppColors.TextMuted,
                        style = TextStyles.Body
                    )
                    // The loading flag goes straight to ActionPanel, where it disables the primary
                    // action. The dismiss button keeps its own handler regardless.
                    ActionPanel(
                        primaryText = confirmText,
                        onPrimary = onConfirm,
                        loading = loading,
                        secondaryText = dismissText,
                        onSecondary = onDismiss,
                        danger = danger
                    )
                }
            }
        }

        // --- Basic Dialog Wrapper ---
        /** Generic modal bottom sheet used for dialogs; [dismissible] controls whether it can be closed. */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun BasicDialog(
            onDismissRequest: () -> Unit,
            modifier: Modifier = Modifier,
            dismissible: Boolean = true,
            sheetState: SheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { dismissible || it != SheetValue.Hidden }
            ),
            content: @Composable ColumnScope.() -> Unit
        ) {
            // Dismissible sheets use LoadingIndicator, a grab bar with an accent line, as their
            // handle. Non-dismissible sheets get DividerLine, a blank spacer, so no grab bar is
            // shown.
            val dragHandle: @Composable () -> Unit =
                if (dismissible) { { LoadingIndicator() } } else { { DividerLine() } }
            // A non-dismissible sheet is held open in three ways. The default sheetState vetoes
            // the move to Hidden, this callback ignores dismiss requests, and
            // shouldDismissOnBackPress turns off the back gesture. A caller-supplied sheetState
            // bypasses the first of these.
            ModalBottomSheet(
                onDismissRequest = {
                    if (dismissible) onDismissRequest()
                },
                modifier = modifier,
                sheetState = sheetState,
                shape = AppShapes.Sheet,
                containerColor = AppColors.Surface,
                tonalElevation = 0.dp,
                scrimColor = Color.Black.copy(alpha = 0.45f),
                dragHandle = dragHandle,
                properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissible)
            ) {
                // Content runs in the sheet's ColumnScope, so callers can use weight and alignment
                // modifiers on their children.
                content()
            }
        }

        // --- Action Sheet ---
        /** Action sheet listing the given actions; shows nothing when hidden or empty. */
        @Composable
        fun ActionSheet(
            visible: Boolean,
            onDismiss: () -> Unit,
            actions: AbstractList<*>,
            title: String = "\u0627\u0642\u062f\u0627\u0645\u0627\u062a \u0628\u06cc\u0634\u062a\u0631"
        ) {
            // When hidden, nothing is composed at all, so the sheet and its state are created
            // fresh each time visible turns true.
            if (!visible) return
            // An empty list shows no sheet instead of one with only a title.
            if (actions.isEmpty()) return
            BasicDialog(
                onDismissRequest = onDismiss
            ) {
                // The list sits under SectionTitle, which adds the heading and spaces the rows
                // evenly.
                SectionTitle(
                    title = title,
                    modifier = Modifier
                        .padding(horizontal = Spacing.SheetHorizontal)
                        .padding(bottom = Spacing.SheetBottom)
                ) {
                    // Each entry is shown as plain text from its toString(). The list is typed
                    // with a star projection, so the element type is not used here.
                    actions.forEach { action ->
                        Text(
                            text = action.toString(),
                            color = AppColors.TextPrimary,
                            style = TextStyles.Body
                        )
                    }
                }
            }
        }

        // --- Notification Item ---
        /** Renders a single notification card; its colours depend on the [section] it belongs to. */
        @Composable
        fun NotificationItem(
            title: String,
            body: String,
            timeAgo: String,
            visual: DfNotificationVisual,
            isRead: Boolean,
            onClick: () -> Unit,
            modifier: Modifier,
            section: ItemStateCoroutine
        ) {
            // Only the Older section dims the title colour. The body text is muted in every
            // section.
            val isOlder = section == ItemStateCoroutine.Older
            // Background by section: Today uses the visual's container colour at alpha 0.35 in
            // dark theme and 0.55 in light; Earlier uses the opaque theme surface; Older uses that
            // surface at alpha 0.72 or 0.92, so it blends a little into what lies behind it.
            val background = when (section) {
                ItemStateCoroutine.Today ->
                    visual.container.copy(alpha = if (isDarkTheme()) 0.35f else 0.55f)
                ItemStateCoroutine.Earlier ->
                    if (isDarkTheme()) DarkColorPalette.Surface else AppColors.Surface
                ItemStateCoroutine.Older -> {
                    val surface = if (isDarkTheme()) DarkColorPalette.Surface else AppColors.Surface
                    surface.copy(alpha = if (isDarkTheme()) 0.72f else 0.92f)
                }
            }
            // Border by section: Today always uses the accent at 0.28; Earlier uses the accent at
            // 0.16 only while unread and the plain theme border once read; Older always uses the
            // plain border. isRead therefore changes the look only in the Earlier section.
            val borderColor = when (section) {
                ItemStateCoroutine.Today -> visual.accent.copy(alpha = 0.28f)
                ItemStateCoroutine.Earlier ->
                    if (!isRead) visual.accent.copy(alpha = 0.16f)
                    else if (isDarkTheme()) DarkColorPalette.Border else AppColors.Border
                ItemStateCoroutine.Older ->
                    if (isDarkTheme()) DarkColorPalette.Border else AppColors.Border
            }

            // The whole card is the click target, and the 1 dp border is drawn in the section's
            // colour.
            Surface(
                onClick = onClick,
                modifier = modifier.fillMaxWidth(),
                shape = AppShapes.Card,
                color = background,
                shadowElevation = 0.dp,
                border = BorderStroke(1.dp, borderColor)
            ) {
                Row(
                    modifier = Modifier.padding(Spacing.Regular),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.Regular)
                ) {
                    // weight(1f) gives the title and body all the width left over after the time
                    // label, which keeps its natural width at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            color = if (isOlder) AppColors.TextMuted else AppColors.TextPrimary,
                            style = TextStyles.Title
                        )
                        Text(
                            text = body,
                            color = AppColors.TextMuted,
                            style = TextStyles.Body
                        )
                    }
                    // The time label takes the visual's accent colour in every section.
                    Text(
                        text = timeAgo,
                        color = visual.accent,
                        style = TextStyles.Caption
                    )
                }
            }
        }

        // --- Section Header ---
        /** Renders a section label with a coloured dot and an unread count badge. */
        @Composable
        fun SectionHeader(label: String, unreadCount: Int, section: ItemStateCoroutine, modifier: Modifier) {
            // Each section has a dot colour picked from the dark or light palette: Highlight for
            // Today, Primary for Earlier, TextMuted for Older.
            val dotColor = when (section) {
                ItemStateCoroutine.Today ->
                    if (isDarkTheme()) DarkColorPalette.Highlight else AppColors.Highlight
                ItemStateCoroutine.Earlier ->
                    if (isDarkTheme()) DarkColorPalette.Primary else AppColors.Primary
                ItemStateCoroutine.Older ->
                    if (isDarkTheme()) DarkColorPalette.TextMuted else AppColors.TextMuted
            }
            // The badge fill is the dot colour at low alpha (0.16 dark, 0.1 light), while the
            // count text uses the full dot colour. This keeps the badge matched to the dot.
            val badgeColor = dotColor.copy(alpha = if (isDarkTheme()) 0.16f else 0.1f)
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Tight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 8 dp circular dot drawn by clipping before the background is painted.
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(dotColor)
                )
                // The label takes all remaining width and is cut to one ellipsized line, so a long
                // label never pushes the badge off the row.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = if (isDarkTheme()) DarkColorPalette.TextPrimary else AppColors.TextPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.Title
                )
                // The badge appears only for a positive count, and the number is shown in full.
                // Unlike UnreadBadge, there is no 99+ cap here.
                if (unreadCount > 0) {
                    Surface(
                        shape = AppShapes.Pill,
                        color = badgeColor,
                        shadowElevation = 0.dp
                    ) {
                        Text(
                            text = unreadCount.toString(),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            color = dotColor,
                            style = TextStyles.Caption
                        )
                    }
                }
            }
        }

        // --- Mark All Read Row ---
        /** Button row that marks all notifications as read; hidden when nothing is unread and idle. */
        @Composable
        fun MarkAllReadRow(unreadCount: Int, isMarking: Boolean, onMarkAllRead: () -> Unit, modifier: Modifier = Modifier) {
            // The row stays visible while a mark operation runs, even after the count reaches 0.
            // For example, unreadCount 0 with isMarking true still shows the row with a spinner.
            if (unreadCount <= 0 && !isMarking) return
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clickable only when there is something to mark and no operation is already
                // running, so repeated taps cannot start a second request.
                val clickable = unreadCount > 0 && !isMarking
                val containerColor = if (isDarkTheme()) DarkColorPalette.PrimarySoft else AppColors.PrimarySoft
                // enabled blocks clicks when not clickable. The explicit Button role lets
                // accessibility services announce the pill as a button. The border fades from 0.28
                // to 0.12 alpha when disabled.
                Surface(
                    onClick = onMarkAllRead,
                    modifier = Modifier
                        .defaultMinSize(minHeight = 40.dp)
                        .semantics { role = Role.Button },
                    enabled = clickable,
                    shape = AppShapes.Pill,
                    color = containerColor.copy(alpha = if (isDarkTheme()) 0.28f else 0.55f),
                    shadowElevation = 0.dp,
                    border = BorderStroke(
                        1.dp,
                        (if (isDarkTheme()) DarkColorPalette.Primary else AppColors.Primary)
                            .copy(alpha = if (clickable) 0.28f else 0.12f)
                    )
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = Spacing.Regular),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.Tight),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 16 dp spinner takes the place of the check icon while marking. The
                        // icon is tinted muted when the row is disabled.
                        if (isMarking) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                        } else {
                            Icon(
                                imageVector = Icons.Default.Done,
                                contentDescription = null,
                                tint = if (clickable) AppColors.Primary else AppColors.TextMuted
                            )
                        }
                    }
                }
            }
        }

        // --- Unread Badge ---
        /** Displays a small count bubble. Caps at 99+. */
        @Composable
        fun UnreadBadge(count: Int, modifier: Modifier = Modifier) {
            // Zero or negative counts render nothing, so callers can pass a raw count without
            // checking it first.
            if (count <= 0) return
            // The label is capped at three characters: 7 → "7", 99 → "99", 100 or more → "99+".
            val label = if (count > 99) "99+" else count.toString()
            // A fixed 22 dp square with the pill shape draws as a circle, and the label is centred
            // inside it.
            Surface(
                modifier = modifier.size(22.dp, 22.dp),
                shape = AppShapes.Pill,
                color = if (isDarkTheme()) DarkColorPalette.Primary else AppColors.Primary,
                shadowElevation = 0.dp
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = label,
                        color = Color.White,
                        style = TextStyles.Caption
                    )
                }
            }
        }

        // --- Action Panel ---
        /** Row with a primary action button and a secondary button. */
        @Composable
        fun ActionPanel(
            primaryText: String,
            onPrimary: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            loading: Boolean = false,
            secondaryText: String = "\u0627\u0646\u0635\u0631\u0627\u0641",
            onSecondary: () -> Unit,
            danger: Boolean = false
        ) {
            // Row layout: the primary action is weighted to fill the width, and the secondary
            // button that follows keeps its own width.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Regular),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Danger actions are drawn here as a red Surface rather than through
                // PrimaryButton. The spinner or label sits inside it.
                if (danger) {
                    Surface(
                        onClick = onPrimary,
                        modifier = Modifier.weight(1f),
                        enabled = enabled && !loading,
                        shape = AppShapes.Button,
                        color = AppColors.Danger
                    ) {
                        Box(
                            modifier = Modifier.padding(vertical = Spacing.Regular),
                            contentAlignment = Alignment.Center
                        ) {
                            // While loading, an 18 dp white spinner replaces the label text.
                            if (loading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(18.dp),
                                    color = Color.White,
                                    strokeWidth = 2.dp
                                )
                            } else {
                                Text(
                                    text = primaryText,
                                    color = Color.White,
                                    style = TextStyles.Title
                                )
                            }
                        }
                    }
                } else {
                    // Non-danger actions use PrimaryButton. While loading, the label switches to a
                    // fixed waiting string, and loading is also passed on along with the disabled
                    // state.
                    PrimaryButton(
                        if (loading) "\u0644\u0637\u0641\u0627\u064b \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f\u2026" else primaryText,
                        onPrimary,
                        Modifier.weight(1f),
                        enabled && !loading,
                        loading
                    )
                }
                // The secondary button is shown in every case and is not told about loading.
                SecondaryButton(secondaryText, onSecondary)
            }
        }

        // --- Loading State ---
        /** Sheet handle bar with a fading accent line underneath. */
        @Composable
        fun LoadingIndicator(modifier: Modifier = Modifier) {
            // BasicDialog uses this as the drag handle of dismissible sheets. The top and bottom
            // padding set the gap between the sheet edge and its content.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.Regular, bottom = Spacing.Tight),
                verticalArrangement = Arrangement.spacedBy(Spacing.Regular),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 40×4 dp rounded grab bar in the outline colour at 45% alpha.
                Box(
                    Modifier
                        .width(40.dp)
                        .height(4.dp)
                        .clip(CircleShape)
                        .background(AppColors.Outline.copy(alpha = 0.45f))
                )
                // 2 dp full-width line whose gradient goes transparent → primary → transparent, so
                // it fades out toward both edges.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    AppColors.Primary.copy(alpha = 0.35f),
                                    Color.Transparent
                                )
                            )
                        )
                )
            }
        }

        // --- Toggle Row ---
        /** A toggle row with a label and expandable content shown while [value] is true. */
        @Composable
        fun ToggleRow(
            label: String,
            value: Boolean,
            onToggle: () -> Unit,
            modifier: Modifier = Modifier,
            subtitle: String?,
            showExpanded: @Composable ColumnScope.() -> Unit
        ) {
            // The caller owns value. Tapping only calls onToggle, so the row changes look and
            // shows or hides its content only when the caller passes a new value.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.Regular)
            ) {
                // The header tint strengthens from 0.35 to 0.55 alpha while on.
                Surface(
                    onClick = onToggle,
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppShapes.Pill,
                    color = AppColors.PrimarySoft.copy(alpha = if (value) 0.55f else 0.35f)
                ) {
                    Column(modifier = Modifier.padding(Spacing.Regular)) {
                        Text(
                            text = label,
                            color = AppColors.TextPrimary,
                            style = TextStyles.Title
                        )
                        // A null subtitle is omitted. An empty string would still add an empty
                        // Text.
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                color = AppColors.TextMuted,
                                style = TextStyles.Body
                            )
                        }
                    }
                }
                // Expanded content is composed only while value is true. Turning it off disposes
                // that content along with any state it remembered.
                if (value) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Spacing.Regular)
                    ) {
                        showExpanded()
                    }
                }
            }
        }

        // --- Bottom Sheet Container ---
        /** Footer container for bottom sheets — a divider above a tinted, padded box. */
        @Composable
        fun BottomSheetContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
            // BottomSheetContainer draws the footer: a faint divider on top, then a tinted box
            // with sheet side padding and extra top padding.
            Column(modifier = modifier.fillMaxWidth()) {
                // The divider uses the outline colour at 25% alpha to separate the footer from the
                // body.
                HorizontalDivider(color = AppColors.Outline.copy(alpha = 0.25f))
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(AppColors.SurfaceVariant.copy(alpha = 0.35f))
                        .padding(horizontal = Spacing.SheetHorizontal)
                        .padding(top = Spacing.Section, bottom = Spacing.SheetBottom)
                ) {
                    content()
                }
            }
        }

        // --- Titled Row ---
        /** Header row with an optional leading icon, overline, title, subtitle and close button. */
        @Composable
        @JvmName("TitledRow")
        fun TitledRow(
            title: String,
            modifier: Modifier = Modifier,
            subtitle: String?,
            overline: String?,
            icon: ImageVector?,
            iconRes: Int?,
            iconBackground: Color,
            iconTint: Color,
            onClick: (() -> Unit)?
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.SheetHorizontal)
                    .padding(bottom = Spacing.Section),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Regular),
                verticalAlignment = Alignment.Top
            ) {
                // When both are given, the drawable resource wins over the vector icon. With
                // neither, the text column starts at the row edge.
                if (iconRes != null) {
                    BrandIcon(iconRes, null, 44.dp, 28.dp, iconBackground)
                } else if (icon != null) {
                    // Vector icons sit in a 44 dp avatar-shaped tile with a 22 dp glyph, the same
                    // tile size used for the resource branch.
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .clip(AppShapes.Avatar)
                            .background(iconBackground),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = iconTint
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Blank strings such as "   " count as absent, just like null, so no empty
                    // caption line is reserved.
                    val overlineText = if (overline != null && !overline.isBlank()) overline else null
                    if (overlineText != null) {
                        Text(
                            text = overlineText,
                            color = AppColors.Primary,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.Caption
                        )
                    }
                    Text(
                        text = title,
                        color = AppColors.TextPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.Title
                    )
                    // The subtitle follows the same blank-or-null rule as the overline.
                    val subtitleText = if (subtitle != null && !subtitle.isBlank()) subtitle else null
                    if (subtitleText != null) {
                        Text(
                            text = subtitleText,
                            color = AppColors.TextMuted,
                            style = TextStyles.Body
                        )
                    }
                }
                // The close button appears only when a handler is supplied. It is 48 dp, which
                // also sets its touch target.
                if (onClick != null) {
                    IconButton(
                        onClick = onClick,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(AppColors.SurfaceVariant)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }

        // --- Chip Button ---
        /** Clickable chip-style button for filter/sort options. */
        @Composable
        fun ChipButton(
            label: String,
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            icon: ImageVector? = null,
            value: String? = null,
            danger: Boolean = false
        ) {
            // Priority is danger, then selected, then default. For example, a chip that is both
            // danger and selected uses Danger colours.
            val textColor = if (danger) AppColors.Danger else if (selected) AppColors.Primary else AppColors.TextPrimary
            val secondaryColor = if (danger) AppColors.Danger else if (selected) AppColors.Primary else AppColors.TextMuted
            // The background follows the same priority: DangerSoft at 0.7, PrimarySoft at 0.65, or
            // SurfaceVariant at 0.5.
            Surface(
                onClick = onClick,
                modifier = modifier.fillMaxWidth(),
                shape = AppShapes.Pill,
                color = if (danger) AppColors.DangerSoft.copy(alpha = 0.7f)
                else if (selected) AppColors.PrimarySoft.copy(alpha = 0.65f)
                else AppColors.SurfaceVariant.copy(alpha = 0.5f)
            ) {
                Row(
                    modifier = Modifier.padding(Spacing.Regular),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.Tight),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (icon != null) {
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = textColor
                        )
                    }
                    // The label is weighted to fill the row, which pushes the optional value text
                    // to the trailing edge. Selected chips use SemiBold.
                    Text(
                        text = label,
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        style = TextStyles.Body
                    )
                    if (value != null) {
                        Text(
                            text = value,
                            color = secondaryColor,
                            style = TextStyles.Caption
                        )
                    }
                }
            }
        }

        // --- Scrollable Sheet ---
        /** Sheet body with a header, optionally scrollable content and an optional footer. */
        @Composable
        @JvmName("ScrollableSheet")
        fun ScrollableSheet(
            title: String,
            modifier: Modifier = Modifier,
            subtitle: String? = null,
            overline: String? = null,
            icon: ImageVector? = null,
            iconRes: Int? = null,
            iconBackground: Color = AppColors.PrimarySoft,
            iconTint: Color = AppColors.Primary,
            onClick: (() -> Unit)?,
            scrollable: Boolean = true,
            heightFraction: Float = 0.52f,
            footer: (@Composable () -> Unit)? = null,
            content: @Composable ColumnScope.() -> Unit
        ) {
            // Screen height in dp from the current configuration, so the sheet is sized again
            // after rotation.
            val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
            // The fraction is clamped to 0.35..0.92. On an 800 dp screen the default 0.52 gives
            // 416 dp, 0.1 gives 280 dp and 1.0 gives 736 dp.
            val maxHeight = heightFraction.coerceIn(0.35f, 0.92f) * screenHeight
            // The scroll position is remembered for the life of the sheet and used only when
            // scrollable is true.
            val scrollState = rememberScrollState()
            // With a footer the sheet takes the full height so the footer stays at the bottom.
            val sheetModifier = if (footer != null) {
                modifier.fillMaxWidth().height(maxHeight.dp)
            } else {
                // Without a footer the height is only capped, so short content wraps and the sheet
                // stays small.
                modifier.fillMaxWidth().heightIn(max = maxHeight.dp)
            }

            Column(
                modifier = sheetModifier
            ) {
                // The header row gets every icon and text argument unchanged. onClick there
                // controls the close button.
                TitledRow(
                    title = title,
                    subtitle = subtitle,
                    overline = overline,
                    icon = icon,
                    iconRes = iconRes,
                    iconBackground = iconBackground,
                    iconTint = iconTint,
                    onClick = onClick
                )
                // With a footer, weight(1f) fills the space between header and footer so the
                // footer stays at the bottom. Without one, fill=false lets the body shrink to its
                // content up to the cap. In both cases the bounded height is what lets
                // verticalScroll scroll.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = footer != null)
                        .fillMaxWidth()
                        .then(
                            if (scrollable) Modifier.verticalScroll(scrollState)
                            else if (footer != null) Modifier.fillMaxWidth()
                            else Modifier.wrapContentHeight()
                        )
                        .padding(horizontal = Spacing.SheetHorizontal)
                        .padding(bottom = if (footer == null) Spacing.SheetBottom else Spacing.Regular),
                    verticalArrangement = Arrangement.spacedBy(Spacing.Section)
                ) {
                    content()
                }
                if (footer != null) {
                    // The footer lambda is wrapped in BottomSheetContainer, so it gets the
                    // divider, tint and sheet padding.
                    BottomSheetContainer(content = footer)
                }
            }
        }

        // --- Section Title ---
        /** Section title followed by its content. */
        @Composable
        fun SectionTitle(title: String, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
            // The title and every child are spaced by regular spacing. Children go in the same
            // Column's scope.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.Regular)
            ) {
                Text(
                    text = title,
                    color = AppColors.Primary,
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.SectionTitle
                )
                content()
            }
        }

        // --- Divider ---
        /** Full-width vertical gap of regular spacing. */
        @Composable
        fun DividerLine(modifier: Modifier = Modifier) {
            // Draws no line, only a full-width blank gap of regular height. BasicDialog uses it as
            // the handle of non-dismissible sheets.
            Spacer(
                modifier = modifier
                    .fillMaxWidth()
                    .height(Spacing.Regular)
            )
        }

        /**
         * Lifts a Flow into lifecycle-aware Compose state, collecting only while the
         * lifecycle is at least [minActiveState].
         */
        @Composable
        fun <T> collectLifecycleState(
            flow: Flow<T>,
            initialValue: T,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
            context: CoroutineContext = EmptyCoroutineContext
        ): State<T> {
            // produceState starts at initialValue and restarts its producer whenever flow,
            // lifecycle, minActiveState or context changes. The old collection is cancelled with
            // it.
            return produceState(initialValue, flow, lifecycle, minActiveState, context) {
                // repeatOnLifecycle runs the block each time the lifecycle reaches minActiveState
                // and cancels it when the lifecycle drops below. With STARTED, collection stops
                // after onStop and starts again on onStart. The state keeps the last value in
                // between.
                lifecycle.repeatOnLifecycle(minActiveState) {
                    // An empty context adds nothing, so the flow is collected directly and the
                    // extra withContext switch is skipped.
                    if (context == EmptyCoroutineContext) {
                        flow.collect { this@produceState.value = it }
                    } else {
                        // Other contexts, such as a dispatcher, run the collection inside them.
                        // Each emission still writes to the same produced state.
                        withContext(context) {
                            flow.collect { this@produceState.value = it }
                        }
                    }
                }
            }
        }

        /**
         * Wraps collectLifecycleState for StateFlow. It reads flow.value as the starting value, so
         * the first frame already shows the current value rather than a placeholder. It uses the
         * composition's current lifecycle owner and collects while STARTED.
         */
        @Composable
        fun <T> collectLifecycleStateOf(
            flow: StateFlow<T>
        ): State<T> =
            collectLifecycleState(
                flow = flow,
                initialValue = flow.value,
                lifecycle = LocalLifecycleOwner.current.lifecycle,
                minActiveState = Lifecycle.State.STARTED,
                context = EmptyCoroutineContext
            )


        /** Combines cached response headers with the headers of a validating network response. */
        fun mergeHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            // Headers.Builder keeps insertion order and allows repeated names. Cached headers
            // therefore come first, followed by the network's.
            val result = Headers.Builder()
            // Because && binds tighter than ||, a cached header is dropped in two cases. The first
            // is a Warning whose value starts with "1", a 1xx warn code. The second is an
            // end-to-end header outside the three Content headers that the network response also
            // carries. Everything else is kept.
            for (i in 0 until cachedHeaders.size) {
                val name = cachedHeaders.name(i)
                val value = cachedHeaders.value(i)
                // Example: cached Date:A, Content-Type:text/html, Warning:110 and network Date:B,
                // Content-Type:text/plain. This loop keeps only Content-Type:text/html, and the
                // next adds Date:B. The result is Date:B with the cached content type.
                if ("Warning".equals(name, ignoreCase = true) && value.startsWith("1") ||
                    !"Content-Length".equals(name, ignoreCase = true) &&
                    !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) &&
                    isNotHopByHopHeader(name) &&
                    networkHeaders[name] != null
                ) {
                    // Omit.
                } else {
                    // Kept cached headers include the Content headers, hop-by-hop headers, names
                    // absent from the network response, and Warnings with other codes.
                    result.add(name, value)
                }
            }
            // Adds every end-to-end network header apart from the three Content headers. Those
            // names were dropped from the cached set above, so the network values, including
            // repeated ones, replace them.
            for (i in 0 until networkHeaders.size) {
                val name = networkHeaders.name(i)
                if (!"Content-Length".equals(name, ignoreCase = true) &&
                    !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) &&
                    isNotHopByHopHeader(name)
                ) {
                    result.add(name, networkHeaders.value(i))
                }
            }
            return result.build()
        }

        /** Creates an async Handler, falling back to reflection below API 28. */
        fun createHandler(looper: Looper): Handler {
            // On API 28 and above, the public createAsync factory returns a Handler whose messages
            // are asynchronous, so they are not held back by synchronization barriers.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                // Below API 28, reflection looks up the constructor that takes a Looper, a
                // Callback and a boolean async flag.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // No callback and async set to true, matching what createAsync produces.
                return constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Access, instantiation and lookup failures are only logged, and execution falls
                // through to the plain Handler at the end.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself is unwrapped. RuntimeException and
                // Error are rethrown as they are, and anything else, including a null cause, is
                // wrapped in a RuntimeException.
                val cause = e.cause
                when (cause) {
                    is RuntimeException -> throw cause
                    is Error -> throw cause
                    else -> throw RuntimeException(cause)
                }
            }
            // Fallback after a logged reflection failure: an ordinary Handler on the same looper,
            // whose messages are not asynchronous.
            return Handler(looper)
        }

        /**
         * Plain equality of two primitive Ints, with no boxing involved.
         */
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        /**
         * The number of bytes required to store [this] bitmap in memory. Uses
         * `bitmap.getAllocationByteCount()` and estimates from the config if that fails.
         */
        fun Bitmap.bitmapByteSize(): Int {
            // A recycled bitmap fails with IllegalStateException whose message includes its size
            // and config, before any size is read.
            check(!this.isRecycled) {
                "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config"
            }
            try {
                // allocationByteCount reports the memory actually backing the bitmap, which can be
                // larger than width×height×bytes-per-pixel when a buffer is reused.
                return this.allocationByteCount
            } catch (e: Exception) {
                // Estimates from the config's bytes per pixel. For example, 100×50 RGB_565 gives
                // 100×50×2 = 10,000 bytes. A config of ARGB_8888 or null falls to 4, giving
                // 20,000.
                return width * height * when (this.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565,
                    Bitmap.Config.ARGB_4444 -> 2

                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }
    }

    // region ItemSource delegation

    fun getItem(index: Int): Any {
        // The interval list returns the interval that contains this global index. The interval
        // carries its startIndex and its content value.
        val blockInfo = getItemSource()[index]
        // Converts to an index within the interval. With intervals of sizes 3 and 5, global index
        // 4 falls in the second interval (startIndex 3) at local index 1.
        val localIndex = index - blockInfo.startIndex
        // The interval content's optional key factory, which works on local indices.
        val contentTemplate = blockInfo.value.key
        if (contentTemplate != null) {
            // When a key factory exists, it receives the local index. If no key comes back, the
            // default lazy-layout key for the global index is used instead.
            return contentTemplate.invoke(localIndex) ?: getDefaultLazyLayoutKey(index)
        }
        // Intervals without a key factory always get the default key built from the global index.
        return getDefaultLazyLayoutKey(index)
    }

    /**
     * A subclass supplies the interval list. getItem calls this on every lookup rather than
     * caching it, so each call sees whatever list is current.
     */
    abstract fun getItemSource(): IntervalList<LazyLayoutIntervalContent.Interval>

}
