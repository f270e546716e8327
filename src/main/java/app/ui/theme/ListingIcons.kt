package app.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.EventSeat
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.Insights
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the team hub's quick actions (app/team/ui/TeamSectionLambda), material icons of the same meaning. */
object ListingIcons {
    val wrench: ImageVector get() = Icons.Filled.Build
    val members: ImageVector get() = Icons.Filled.Groups
    val inbox: ImageVector get() = Icons.Filled.Inbox
    val performance: ImageVector get() = Icons.Filled.Insights
    val seats: ImageVector get() = Icons.Filled.EventSeat
}
