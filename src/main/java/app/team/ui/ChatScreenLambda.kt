/*
 * Renders one of several unrelated pieces of UI, chosen by caseId, from two captured values and an
 * optional scope that each case casts to the type it needs. Callers build an instance and call
 * Content at once; ReplyThreadContent uses case 1 for the star action in the thread header. Cases
 * cover announcement detail, a star toggle, a tool header, tool panels, the navigation host, image
 * load states, an action list and button text. A value of the wrong type for the chosen case fails
 * at its cast with a ClassCastException.
 */
package app.team.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.material3.ButtonColors
import app.dashboard2.MoreAction
import app.dossier.share.TextStyles
import network.dto.TeamAnnouncementDto
import network.dto.TeamThreadDto
import app.tools.SmartTool
import app.tools.FifthToolPanel
import app.tools.FirstToolPanel
import app.tools.FourthToolPanel
import app.tools.SecondToolPanel
import app.tools.SixthToolPanel
import app.tools.ThirdToolPanel
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.ui.graphics.ColorFilter

class ChatScreenLambda(
    val capturedValue: Any?,
    val caseId: Int,
    val capturedOwner: Any?
) {
    @Composable
    fun Content(scope: Any?) {
        // Each branch casts capturedValue, capturedOwner and scope to different types, so the
        // meaning of both fields depends entirely on caseId.
        when (caseId) {
            0 -> {
                val announcement = capturedValue as TeamAnnouncementDto
                // A blank createdBy is replaced by a fixed agency label as the subtitle, and
                // closing the detail goes to the owner cast to AnnouncementsViewModel.
                TorvaZaDetail(
                    title = announcement.title,
                    subtitle = if (announcement.createdBy.isBlank()) "اعلامیه آژانس" else announcement.createdBy,
                    onDismiss = { (capturedOwner as AnnouncementsViewModel).dismissDetail() },
                    content = { AnnouncementDetailBody(announcement) }
                )
            }

            1 -> {
                capturedValue as ThreadViewModel
                // The click toggles the star on the view model, while the label reads the thread
                // passed as owner, which may be null.
                TextButton(
                    onClick = { capturedValue.toggleStar() }
                ) {
                    ThreadStarLabel(capturedOwner as TeamThreadDto?)
                }
            }

            2 -> {
                capturedValue as SmartTool
                // The owner must be a () -> Unit back callback, and the badge shows the tool's
                // number as text, so number 3 shows "3".
                DfDetailPageHeader(
                    title = capturedValue.title,
                    onBack = capturedOwner as () -> Unit,
                    subtitle = capturedValue.subtitle,
                    section = "ابزارها",
                    badge = capturedValue.number.toString()
                )
            }

            3 -> {
                capturedValue as Enum<*>
                // Every tool panel reports its result into the shared state.
                val resultState = capturedOwner as MutableState<Any?>
                // Ordinals map to panels in order, so ordinal 2 shows ThirdToolPanel; any ordinal
                // above 5 throws.
                when (capturedValue.ordinal) {
                    0 -> FirstToolPanel { resultState.value = it }
                    1 -> SecondToolPanel { resultState.value = it }
                    2 -> ThirdToolPanel { resultState.value = it }
                    3 -> FourthToolPanel { resultState.value = it }
                    4 -> FifthToolPanel { resultState.value = it }
                    5 -> SixthToolPanel { resultState.value = it }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                // The scope must be PaddingValues, which the host is padded by.
                val padding = scope as PaddingValues
                capturedValue as NavHostController
                // Navigation starts at the "home" route, and the graph gets both the controller
                // and the owner state.
                NavHost(
                    navController = capturedValue,
                    startDestination = "home",
                    modifier = Modifier.padding(padding),
                    builder = { mainNavGraph(capturedValue, capturedOwner as MutableState<*>) }
                )
            }

            5 -> {
                val placeholder = capturedValue as androidx.compose.ui.graphics.ColorFilter
                with(scope as SubcomposeAsyncImageScope) {
                    // Loading shows the placeholder, Error shows a retry row, and any other state,
                    // such as success, draws the loaded image.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading ->
                            ImageLoadingPlaceholder(Modifier.matchParentSize(), placeholder)

                        is AsyncImagePainter.State.Error -> {
                            // Each retry tap raises the owner's counter by one, for example from 0
                            // to 1.
                            val retryState = capturedOwner as MutableIntState
                            ButtonRow(
                                modifier = Modifier.matchParentSize(),
                                placeholder = placeholder,
                                onTryAgain = { retryState.intValue++ }
                            )
                        }

                        else -> SubcomposeAsyncImageContent()
                    }
                }
            }

            6 -> {
                capturedValue as List<MoreAction>
                val onDismiss = capturedOwner as () -> Unit

                // Each action gets one item; a tap runs onDismiss before the action's own onClick.
                capturedValue.forEach { action ->
                    TorvaZaActionItem(
                        label = action.label,
                        selected = false,
                        onClick = { onDismiss(); action.onClick() },
                        icon = action.icon,
                        description = action.description
                    )
                }
            }

            else -> {
                // The fallback case covers every caseId not listed above and expects ButtonColors
                // with a String owner.
                capturedValue as ButtonColors
                // The text takes its color from the button colors' contentColor, and the owner
                // must be a String.
                Text(
                    text = capturedOwner as String,
                    color = capturedValue.contentColor,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    style = TextStyles.ButtonStyle
                )
            }
        }
    }
}
