package app.ui.listing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import network.dto.DatasetDto

/** The buttons the sheets' bodies call by these names (app/sheet AccountSummary, ContactSectionContent). */
object ActionButtons {
    /** The sheet's main action: the shared primary button. */
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = PrimaryButton(text, onClick, modifier)
}

/** A text button of the sheets; [isCompact] takes the small padding. */
@Composable
fun ActionTextButton(text: String, onClick: () -> Unit, isCompact: Boolean = false) {
    TextButton(onClick = onClick, contentPadding = if (isCompact) PaddingValues(horizontal = 8.dp, vertical = 4.dp) else androidx.compose.material3.ButtonDefaults.TextButtonContentPadding) {
        Text(text)
    }
}

/** The name a data set (a folder of listings) is shown under: its name, or the file it came from. */
fun DatasetDto.displayName(): String? = name.takeIf { it.isNotBlank() } ?: originalFilename
