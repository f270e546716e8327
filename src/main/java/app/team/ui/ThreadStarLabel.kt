/*
 * Draws the star toggle's label for a team thread, with a filled star icon and its text when the
 * thread is starred and an outlined star with another text otherwise.
 */
package app.team.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import network.dto.TeamThreadDto

/** The star toggle's label: a filled star for a starred thread. */
@Composable
fun ThreadStarLabel(thread: TeamThreadDto?) {
    // A null thread or a null flag counts as not starred, because only an exact true passes the
    // comparison.
    val starred = thread?.isStarred == true
    Icon(if (starred) Icons.Filled.Star else Icons.Outlined.StarBorder, contentDescription = null)
    Text(if (starred) "ستاره‌دار" else "ستاره", modifier = Modifier.padding(start = 4.dp))
}
