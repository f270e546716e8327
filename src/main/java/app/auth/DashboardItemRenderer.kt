/*
 * Renders one of many small dashboard and list-screen fragments, chosen by an integer slot, as a
 * three-argument function the Compose runtime invokes with a composer and change flags. Each call
 * casts the shared State's current value to the UI-state type its slot expects, derives display
 * text, counts or sums from it, and hands them to shared composables such as banners, empty
 * states, stat panels, headers and labels. Most slots first check the change flags and the
 * composer's skipping status so unchanged content is skipped; slots 0, 1 and 15 always render.
 * Slot 16 nests a new renderer for slot 15 inside an animated visibility, so both read the same
 * State. A slot and the State it is built with must match, because a value of another type makes
 * the cast throw.
 */
package app.auth

import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import app.bridge.FoundationBridge
import androidx.compose.foundation.layout.padding
import app.bridge.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.bridge.UiBridge
import androidx.compose.ui.unit.IntOffset
import app.calendar.CalendarState
import app.chat.ui.DealsUiState
import app.chat.ui.TodayUiState
import app.chat.ui.PropertiesUiState
import app.contract.ContractsHomeUiState
import app.crypto.aes.LinkContactComposables
import app.dashboard.DashboardState
import app.tabs.TabsComposable
import app.dossier.share.DarkColors
import app.dossier.share.DesignSpacing
import app.dossier.share.LightColors
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.extract.ContactFormState
import app.filing.ActionUtils
import app.filing.DatasetsUiState
import app.filing.FilingSearchUiState
import app.filing.AdUiState as ListingsState
import app.insights.ui.DatasetInsightsUiState
import app.license.OrderUiState
import app.license.screen.ScreenState
import notifications.NotificationsUiState
import app.schedule.ui.ExtractSchedulesUiState
import app.sheet.RegionInfo
import app.support.SupportTicketsUiState
import app.torvaza.FilingMapper
import app.ui.common.Colors
import app.bridge.UiBridge.updateCompositeKeyHash
import app.ui.listing.EmptyStateIcon
import app.ui.listing.ContinueOnWebCard
import app.ui.listing.EmptyState
import app.ui.listing.FilterRow
import app.ui.listing.ListingComponents
import app.ui.listing.SectionHeader
import app.ui.listing.StatusBanner
import app.ui.screens2.ComposeUi
import app.ui.listing.ListingScreens
import app.ui2.ScheduleSummary
import app.ui2.SectionTitle
import java.time.Instant
import java.util.Locale
import kotlin.math.roundToInt
import app.bridge.RuntimeBridge

// slot selects which item content is rendered for the given state
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class DashboardItemRenderer(val slot: Int, val state: State<*>) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Entry point the runtime calls. No branch reads the receiver. Composer is always cast to
     * Composer, and changed, where it is read, is cast to a Number holding bit flags. Any slot
     * without its own branch, including negative values, falls through to the support-categories
     * branch at the end.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        when (slot) {
            0 -> {
                val c = composer as Composer
                // Shows an error banner only when the auth state carries an error message. A null
                // message emits nothing, and this branch never consults the change flags.
                val msg = (state.value as AuthUiState).errorMessage
                if (msg != null) {
                    StatusBanner(msg, Colors.Error, null, null, null, null, null, c, 48, 124)
                }
            }
            1 -> {
                val c = composer as Composer
                // Same pattern as slot 0, but it reads the success message and uses the success
                // colour.
                val msg = (state.value as AuthUiState).successMessage
                if (msg != null) {
                    StatusBanner(msg, Colors.Success, null, null, null, null, null, c, 48, 124)
                }
            }
            2 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                // Masking with 0x11 keeps two bits. When they equal 16 and the composer is already
                // skipping, the group is skipped and the previous output stays; otherwise the
                // content is recomposed. Every later branch except slot 15 repeats this check.
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // hasActiveFilters switches the title, subtitle and icon together. A filtered
                    // empty list shows the no-results icon, and an unfiltered one shows the plain
                    // empty icon.
                    val hasFilters = (state.value as ContractsHomeUiState).hasActiveFilters
                    EmptyState(
                        if (hasFilters) "قراردادی مطابق فیلترها پیدا نشد" else "قراردادی نیست",
                        if (hasFilters) "فیلتر یا جستجو را تغییر دهید" else "اولین قرارداد را ایجاد کنید",
                        Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        if (hasFilters) EmptyStateIcon.NoResults else EmptyStateIcon.Empty,
                        null,
                        null,
                        null,
                        c,
                        384, 112
                    )
                }
            }
            3 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Only a query that is non-blank counts as a search. A query of spaces alone
                    // is blank, so it shows the plain empty state.
                    val hasSearch = (state.value as TodayUiState).query.isNotBlank()
                    EmptyState(
                        if (hasSearch) "نتیجه\u200cای یافت نشد" else "امروز کاری ندارید",
                        if (hasSearch) "عبارت جستجو یا فیلتر را تغییر دهید" else "پیگیری جدیدی برای امروز ثبت نشده",
                        Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        if (hasSearch) EmptyStateIcon.NoResults else EmptyStateIcon.Empty,
                        null,
                        null,
                        null,
                        c,
                        384, 112
                    )
                }
            }
            4 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val uiState = state.value as DealsUiState
                    // A deal is active when RegionInfo reports its stage as neither won nor lost
                    // against the stage definitions. A stage it recognises as neither, including
                    // an unknown one, is therefore counted as active.
                    val active = uiState.deals.count {
                        !RegionInfo.isWonStage(it.stage, uiState.defs) && !RegionInfo.isLostStage(it.stage, uiState.defs)
                    }
                    // Prefers the sum of column totals. Only when that sum is zero or negative
                    // does it fall back to summing deal amounts, with null amounts counted as
                    // zero. Example: columns summing to 0 and deals of 500 and null give 500.
                    val totalValue = uiState.columns.sumOf { it.totalAmount }.takeIf { it > 0 }
                        ?: uiState.deals.sumOf { it.amount ?: 0L }
                    val totalValueTxt = ListingComponents.formatNumber(totalValue) + " تومان"
                    // Each deal contributes its amount times its probability over 100. When the
                    // deal has no probability, the stage's default probability is used. Each
                    // result is truncated toward zero before summing. Example: amount 1000, no
                    // probability and a stage probability of 40 give 400.
                    val weightedValue = uiState.deals.sumOf {
                        ((it.amount ?: 0L) * (it.probability ?: RegionInfo.stageProbability(it.stage, uiState.defs)) / 100.0).toLong()
                    }
                    val weightedValueTxt = ListingComponents.formatNumber(weightedValue) + " تومان"
                    // Won value uses its own rule. A stage definition with the same name decides
                    // by its outcome, and only a stage without a definition falls back to a
                    // substring test on the stage name. The sum then takes finalAmount, not
                    // amount, with null counted as zero.
                    val wonDeals = uiState.deals.filter { deal ->
                        val stageDef = uiState.defs.firstOrNull { it.name == deal.stage }
                        if (stageDef != null) stageDef.outcome == "won"
                        else deal.stage?.contains("بسته") == true
                    }
                    val wonValue = wonDeals.sumOf { it.finalAmount ?: 0L }
                    val wonValueTxt = ListingComponents.formatNumber(wonValue) + " تومان"
                    // Completion is the won share of decided deals as a whole percent, truncated.
                    // It stays 0 when there are no deals or when none are won or lost. Example: 3
                    // won and 1 lost give 75.
                    var completion = 0
                    if (uiState.deals.isNotEmpty()) {
                        val wonCount = uiState.deals.count { RegionInfo.isWonStage(it.stage, uiState.defs) }
                        val lostCount = uiState.deals.count { RegionInfo.isLostStage(it.stage, uiState.defs) }
                        val decidedCount = wonCount + lostCount
                        if (decidedCount != 0) {
                            completion = (wonCount.toDouble() / decidedCount * 100).toInt()
                        }
                    }
                    TabsComposable.DealStats(
                        active,
                        totalValueTxt,
                        weightedValueTxt,
                        wonValueTxt,
                        completion,
                        null,
                        c, 0
                    )
                }
            }
            5 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Box with horizontal padding around the section header
                    val boxModifier = Modifier.padding(horizontal = DesignSpacing.screenPadding)
                    // Emits a Box node by hand. The measure policy is fetched for top-start
                    // alignment without content propagation. The compound key hash, composition
                    // locals and materialized padding modifier are captured before the node is
                    // started.
                    val measurePolicy = app.bridge.FoundationBridge.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val materialized = app.bridge.UiBridge.materializeModifier(c, boxModifier)
                    val factory = app.bridge.UiBridge.Constructor
                    // An applier of the wrong kind is reported through the runtime bridge before
                    // any node is started.
                    if (c.applier !is Applier<*>) {
                        RuntimeBridge.invalidApplier()
                    }
                    // A reusable node is started, then created on first insertion or reused on
                    // recomposition. Every setter and the header below must run between this start
                    // and endNode.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeBridge.set(c, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                    RuntimeBridge.set(c, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insertion or when the remembered
                    // value differs from the current hash, so unchanged recompositions skip the
                    // update.
                    if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                        app.bridge.UiBridge.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
                    }
                    RuntimeBridge.set(c, materialized, app.bridge.UiBridge.SetModifier)
                    // Uses the state's totalCount when positive, and otherwise the number of
                    // loaded properties. Example: totalCount 0 with 12 properties loaded shows 12.
                    val totalCount = (state.value as PropertiesUiState)
                        .let { if (it.totalCount > 0) it.totalCount else it.properties.size }
                    // The header is composed as the box's only child, so it must stay between the
                    // node setters and endNode.
                    SectionHeader(
                        title = "فایل\u200cها",
                        count = totalCount,
                        onNewClick = null,
                        onFilterClick = null,
                        fontScale = 0f,
                        semanticsTag = null,
                        modifier = null,
                        isLoading = false,
                        isError = false,
                        c, 6, 508
                    )
                    // Closes the node opened by startReusableNode. Without it, the composer's
                    // start and end calls would no longer pair up.
                    c.endNode()
                }
            }
            6 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Stats are counted from the loaded list only, by substring matches on
                    // dealType and an exact match on status. A null dealType counts in neither
                    // sale nor rent. A dealType matching both rent terms counts once, while one
                    // matching a sale term and a rent term counts in both.
                    val properties = (state.value as PropertiesUiState).properties
                    ComposeUi.PropertyStats(
                        total = properties.size,
                        sale = properties.count { it.dealType?.contains("فروش") == true },
                        rent = properties.count { it.dealType?.contains("اجاره") == true || it.dealType?.contains("رهن") == true },
                        active = properties.count { it.status == "فعال" },
                        modifier = null,
                        c, 0
                    )
                }
            }
            7 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The title joins a fixed prefix with the formatted selected day. Its colour
                    // follows the current theme, taking the dark or light section-title colour.
                    Text(
                        text = "رویدادهای ${ActionUtils.formatDayTitle((state.value as CalendarState).selectedDay)}",
                        modifier = Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        color = if (FilterRow.isDarkTheme(c)) DarkColors.sectionTitle else LightColors.sectionTitle,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        style = TextStyles.sectionTitle, composer = c
                    )
                }
            }
            8 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val formState = state.value as ContactFormState
                    // Missing counters default to 0, so the stats panel always receives integers.
                    val callCount = formState.callCount ?: 0
                    val copyCount = formState.copyCount ?: 0
                    val smsCount = formState.smsCount ?: 0
                    val reminderEnabled = formState.reminderEnabled
                    val dealCount = formState.callCount ?: 0
                    val hasAppointment = formState.summary != null
                    // For the last-contact label, a positive timestamp is read as epoch
                    // milliseconds, turned into an ISO instant string and formatted as relative
                    // time, with one specific relative label replaced by another. Without a
                    // timestamp, the label depends on an appointment summary or a positive
                    // dealCount, and otherwise it is a dash.
                    val lastContactText = run {
                        val lastModified = formState.lastContactAt?.takeIf { it.toLong() > 0L }
                        if (lastModified != null) {
                            val dayLabel = TextFormatter.formatRelativeTime(
                                Instant.ofEpochMilli(lastModified.toLong()).toString()
                            )
                            if (dayLabel == "اخیراً") "امروز" else dayLabel
                        } else if (hasAppointment || dealCount > 0) "امروز" else "—"
                    }
                    // The summary's wrap count takes precedence over the form's own. A zero,
                    // negative or missing count shows a dash.
                    val wrapCount = formState.summary?.wrapCount ?: formState.wrapCount
                    val wrapCountText = wrapCount?.takeIf { it > 0 }?.toString() ?: "—"
                    // Average duration takes averageMinutes if positive, else the fallback if
                    // positive, else null, which shows a dash.
                    val avgDuration = formState.averageMinutes?.takeIf { it > 0 }
                        ?: formState.fallbackAverageMinutes?.takeIf { it > 0 }
                    // Under one minute, the duration is shown in seconds, rounded and at least 1:
                    // 0.25 gives 15, and 0.004 gives 1. Otherwise it is shown in minutes with one
                    // decimal, formatted with Locale.US so the separator is a dot before local
                    // digits are substituted. Example: 2.46 gives 2.5.
                    val avgDurationText = if (avgDuration != null && avgDuration > 0) {
                        if (avgDuration < 1.0) {
                            val seconds = (avgDuration * 60).roundToInt().coerceAtLeast(1)
                            TextFormatter.toLocalDigits(seconds.toString()) + " ثانیه"
                        } else {
                            val text = String.format(Locale.US, "%.1f", avgDuration)
                            TextFormatter.toLocalDigits(text) + " دقیقه"
                        }
                    } else "—"
                    LinkContactComposables.ContactStats(
                        callCount, copyCount, smsCount, reminderEnabled,
                        lastContactText, wrapCountText, avgDurationText,
                        Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        c, 0xC00000
                    )
                }
            }
            9 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The schedules list from the extract-schedules state is passed as is, with
                    // the same screen padding as the other sections.
                    ScheduleSummary(
                        (state.value as ExtractSchedulesUiState).schedules,
                        Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        c, 48
                    )
                }
            }
            10 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The label reflects whether more search results are loading. Slots 11 and 12
                    // follow the same pattern for listings and datasets, and slot 13 does the same
                    // for saving a list.
                    Text(
                        text = if ((state.value as FilingSearchUiState).isLoadingMore) "در حال بارگذاری…" else "مشاهده بیشتر", composer = c
                    )
                }
            }
            11 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    Text(
                        text = if ((state.value as ListingsState).isLoadingMore) "در حال بارگذاری…" else "بارگذاری بیشتر", composer = c
                    )
                }
            }
            12 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    Text(
                        text = if ((state.value as DatasetsUiState).isLoadingMore) "در حال بارگذاری…" else "بارگذاری بیشتر", composer = c
                    )
                }
            }
            13 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Casts to the same ad state type as slot 11, under its unaliased name, but
                    // reads isMutatingList instead of isLoadingMore.
                    Text(
                        text = if ((state.value as app.filing.AdUiState).isMutatingList) "در حال ذخیره…" else "ذخیره", composer = c
                    )
                }
            }
            14 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The card's link is built by inserting datasetId as a path segment of a fixed
                    // workspace address.
                    val datasetId = (state.value as DatasetInsightsUiState).datasetId
                    ContinueOnWebCard(
                        title = "ادامه در میزکار وب",
                        subtitle = "مقایسه و تحلیل عمیق این پوشه در مرورگر",
                        url = "https://portal.example/workspace/datasets/$datasetId/",
                        modifier = Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        c, 0xC36
                    )
                }
            }
            15 -> {
                val c = composer as Composer
                // Renders without checking the change flags. In this file it is used as the
                // animated content of slot 16, and isDashboard false sets it apart from slot 18.
                ListingScreens.OverviewSection(
                    (state.value as DashboardState).overview,
                    isDashboard = false, modifier = null, c, 48
                )
            }
            16 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The fade is combined with a vertical slide driven by a spring of stiffness
                    // 400 that settles within one pixel on each axis.
                    val enterTransition = fadeIn()
                    // The offset function is remembered inside a replace group. It is built only
                    // on the first pass, when the slot holds Composer.Empty, and the same
                    // FilingMapper instance is reused on later recompositions.
                    c.startReplaceGroup(-2144196588)
                    var remembered = c.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = FilingMapper(10)
                        c.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val initialOffsetY = remembered as (Int) -> Int
                    c.endReplaceGroup()
                    // The content is a remembered lambda wrapping a new renderer for slot 15 with
                    // the same State, so the animated overview reads the same dashboard value as
                    // this branch.
                    app.bridge.AnimationBridge.AnimatedVisibility(
                        null,
                        enterTransition + slideInVertically(
                            spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
                            initialOffsetY
                        ),
                        null, null,
                        RuntimeBridge.rememberComposableLambda(-2099784915, true, DashboardItemRenderer(15, state), c, 54),
                        c, 196998
                    )
                }
            }
            17 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Chart data and labels both come from the dashboard state and are passed as
                    // two separate arguments, with screen padding.
                    ComposeUi.DashboardChart(
                        (state.value as DashboardState).chartData,
                        (state.value as DashboardState).chartLabels,
                        Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        c, 384
                    )
                }
            }
            18 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Same overview as slot 15, but with isDashboard true and subject to the skip
                    // check.
                    ListingScreens.OverviewSection(
                        (state.value as DashboardState).overview,
                        isDashboard = true, modifier = null, c, 48
                    )
                }
            }
            19 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The order from the order state is summarised with screen padding.
                    ActionUtils.OrderSummary(
                        (state.value as OrderUiState).order,
                        Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        c, 48
                    )
                }
            }
            20 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The message is asserted non-null, so this slot may only be composed while
                    // the notifications state holds an error. A null message throws.
                    StatusBanner(
                        (state.value as NotificationsUiState).errorMessage!!,
                        Colors.Error,
                        null, null, null, null, null, c, 48, 124
                    )
                }
            }
            21 -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // While saving, the subtitle switches to a saving notice instead of the
                    // explanatory text.
                    val isSaving = (state.value as ScreenState).isSaving
                    SectionTitle(
                        title = "اعلان\u200cها",
                        subtitle = if (isSaving) "در حال ذخیره…" else "انتخاب کنید چه اعلان\u200cهایی روی گوشی\u200cتان نمایش داده شود",
                        modifier = Modifier.padding(horizontal = DesignSpacing.screenPadding),
                        c, 390, 0
                    )
                }
            }
            else -> {
                val c = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The default branch for every slot above 21 or below 0. The state must hold
                    // SupportTicketsUiState, whose categories are listed with screen padding.
                    val categories = (state.value as SupportTicketsUiState).data.categories
                    ListingScreens.SupportCategories(
                        categories, 48, c,
                        Modifier.padding(horizontal = DesignSpacing.screenPadding)
                    )
                }
            }
        }
    }
}
