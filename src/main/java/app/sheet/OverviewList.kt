/*
 * Builds one property detail sheet as a lazy list. The object stores every value the sheet needs,
 * and each call to it as a LazyListScope receiver reads those values and hands a different subset
 * to each item's content object. Five items are always added. A folder form is added only when the
 * property can be edited and has folders. Five more are added only in the OVERVIEW section. A call
 * therefore yields between five and eleven items, in a fixed order.
 */
package app.sheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ui.ScreenContent2
import app.chat.ui.Section
import kotlin.collections.builders.ListBuilder
import app.contract.ComposeScreenLambda
import app.contract.DealSheetContent
import app.contract.ScreenContentLambda
import network.dto.NearbyPoisInitialPayloadDto
import network.dto.PropertyDetailData
import network.dto.PropertyDto

// Adds the property sheet sections to a lazy list; the overview-only sections follow the shared ones.
// The trailing number passed to the shared content classes selects which of their bodies runs.
public class OverviewList(
  public val state: PropertyDetailData,
  public val viewMode: Section,
  public val navigator: PropertyDto,
  public val sessionId: Long,
  public val backgroundColor: Long,
  public val accentColor: Long,
  public val title: String,
  public val headerContent: () -> Unit,
  public val pageTitle: () -> Unit,
  public val pageSubtitle: () -> Unit,
  public val firstAction: () -> Unit,
  public val secondAction: () -> Unit,
  public val thirdAction: () -> Unit,
  public val fourthAction: () -> Unit,
  public val fifthAction: () -> Unit,
  public val sixthAction: () -> Unit,
  public val seventhAction: () -> Unit,
  public val eighthAction: () -> Unit,
  public val ninthAction: () -> Unit,
  public val showBanner: Boolean,
  public val bannerContent: @Composable () -> Unit,
  public val items: ListBuilder<*>,
  public val footer: (Any?) -> Unit,
  public val toolbar: (Any?) -> Unit,
  public val subtitle: String,
  public val emptyState: (Any?) -> Unit,
  public val leadingIcon: () -> Unit,
  public val trailingIcon: () -> Unit,
  public val summary: (Any?) -> Unit,
  public val overviewFooter: (Any?) -> Unit,
  public val overviewContent: () -> Unit,
  public val filter: NearbyPoisInitialPayloadDto?,
  public val compact: Boolean,
  public val emptyMessage: (Any?) -> Unit,
  public val label: String,
  public val caption: String,
  public val readOnly: Boolean,
  public val enabled: Boolean,
  public val primaryAction: () -> Unit,
  public val secondaryAction: () -> Unit,
  public val entries: List<Any?>,
  public val footnote: String,
) : (LazyListScope) -> Unit {
  // Nothing is cached between calls, so every invocation adds the full item sequence again from
  // the current field values. Each item passes null for both key and contentType, so the lazy list
  // tells items apart only by their index.
  public override fun invoke(p1: LazyListScope) {
    // The header item receives the session id, both colors, title and headerContent. The same
    // title is reused by the first overview-only item further down.
    p1.item(
      key = null,
      contentType = null,
      content = composableLambdaInstance(
        -1189109813,
        true,
        ListItemContent2(
          navigator = navigator,
          state = state,
          sessionId = sessionId,
          backgroundColor = backgroundColor,
          accentColor = accentColor,
          title = title,
          headerContent = headerContent,
        ),
      ) as @Composable LazyItemScope.() -> Unit,
    )
    // This item receives pageTitle, the same callback that the sheet content item below also gets.
    // The PropertyDto field is passed here under the displayData parameter.
    p1.item(
      key = null,
      contentType = null,
      content = composableLambdaInstance(
        123217858,
        true,
        DealSheetContent(
          property = state,
          displayData = navigator,
          pageTitle = pageTitle,
          pageSubtitle = pageSubtitle,
          10,
        ),
      ) as @Composable LazyItemScope.() -> Unit,
    )
    // The state and all nine action callbacks go only to this item and to no other.
    p1.item(
      key = null,
      contentType = null,
      content = composableLambdaInstance(
        456491267,
        true,
        ScreenContent2(
          state = state,
          firstAction = firstAction,
          secondAction = secondAction,
          thirdAction = thirdAction,
          fourthAction = fourthAction,
          fifthAction = fifthAction,
          sixthAction = sixthAction,
          seventhAction = seventhAction,
          eighthAction = eighthAction,
          ninthAction = ninthAction,
        ),
      ) as @Composable LazyItemScope.() -> Unit,
    )
    // Both conditions must hold. An editable property with an empty availableFolders list gets no
    // form item, and neither does a non-editable property with folders.
    if (state.canEdit && !state.availableFolders.isEmpty()) {
      // While this item is absent, every later item sits one index earlier. Because items have no
      // keys, their list positions change whenever canEdit or the folder list changes.
      p1.item(
        key = null,
        contentType = null,
        content = composableLambdaInstance(
          -1583980826,
          true,
          FormContentLambda(
            navigator = navigator,
            state = state,
            showBanner = showBanner,
            bannerContent = bannerContent,
            4,
          ),
        ) as @Composable LazyItemScope.() -> Unit,
      )
    }
    // The star-projected items list and footer are passed through unchanged. This is the only item
    // that does not receive state.
    p1.item(
      key = null,
      contentType = null,
      content = composableLambdaInstance(
        789764676,
        true,
        ScreenContentLambda(
          items = items,
          viewMode = viewMode,
          footer = footer,
          8,
        ),
      ) as @Composable LazyItemScope.() -> Unit,
    )
    // This item gets viewMode itself, so it can react to the section even outside the OVERVIEW
    // branch below.
    p1.item(
      key = null,
      contentType = null,
      content = composableLambdaInstance(
        1123038085,
        true,
        SheetContentLambda3(
          viewMode = viewMode,
          state = state,
          pageTitle = pageTitle,
          toolbar = toolbar,
          subtitle = subtitle,
          navigator = navigator,
          showBanner = showBanner,
          emptyState = emptyState,
          leadingIcon = leadingIcon,
          trailingIcon = trailingIcon,
          summary = summary,
        ),
      ) as @Composable LazyItemScope.() -> Unit,
    )
    // This is a reference comparison against Section.OVERVIEW. For example, a non-editable
    // property outside OVERVIEW yields exactly five items.
    if (viewMode === Section.OVERVIEW) {
      // This item uses only the title, the showBanner flag and overviewFooter.
      p1.item(
        key = null,
        contentType = null,
        content = composableLambdaInstance(
          -1390703587,
          true,
          SheetSectionContent(
            title = title,
            showBanner = showBanner,
            overviewFooter = overviewFooter,
            12,
          ),
        ) as @Composable LazyItemScope.() -> Unit,
      )
      // This is the same class as the conditional folder item, but overviewContent fills its
      // bannerContent slot and the trailing number differs. It is added whether or not the folder
      // item appeared.
      p1.item(
        key = null,
        contentType = null,
        content = composableLambdaInstance(
          -1607673452,
          true,
          FormContentLambda(
            navigator = navigator,
            state = state,
            showBanner = showBanner,
            bannerContent = overviewContent,
            5,
          ),
        ) as @Composable LazyItemScope.() -> Unit,
      )
      // This item is built from state alone, plus a fixed number.
      p1.item(
        key = null,
        contentType = null,
        content = composableLambdaInstance(
          -317630123,
          true,
          ComposeScreenLambda(9, state),
        ) as @Composable LazyItemScope.() -> Unit,
      )
      // The nullable filter is forwarded as it is, so ContactSectionContent receives null when
      // there is no nearby-points payload.
      p1.item(
        key = null,
        contentType = null,
        content = composableLambdaInstance(
          972413206,
          true,
          ContactSectionContent(
            navigator = navigator,
            state = state,
            filter = filter,
            compact = compact,
            emptyMessage = emptyMessage,
          ),
        ) as @Composable LazyItemScope.() -> Unit,
      )
      // This last item receives only plain values and two callbacks, with no property state or
      // DTO.
      p1.item(
        key = null,
        contentType = null,
        content = composableLambdaInstance(
          -2032510761,
          true,
          TextFieldItem(
            label = label,
            caption = caption,
            readOnly = readOnly,
            enabled = enabled,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            entries = entries,
            footnote = footnote,
          ),
        ) as @Composable LazyItemScope.() -> Unit,
      )
    }
  }
}
