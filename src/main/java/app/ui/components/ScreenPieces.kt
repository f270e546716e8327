package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import app.dossier.share.AppColors
import app.ui.listing.LoadingPlaceholder
import app.ui.listing.isDarkTheme

// The status, field and button pieces ReplyScreenContent calls, written from its calls.

/** A failed load's [message], in the error colour. */
@Composable
fun ErrorMessage(message: String, modifier: Modifier = Modifier) {
    Text(message, modifier.fillMaxWidth(), color = AppColors.Danger)
}

/** A whole screen's progress mark while it loads. */
@Composable
fun FullScreenLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A list's grey placeholder cards while its first page loads. */
@Composable
fun LoadingPlaceholderList() = LoadingPlaceholder(4, Modifier.padding(16.dp))

/** A text field under [label]. */
@Composable
fun LabeledTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: String) {
    OutlinedTextField(value, onValueChange, modifier, label = { Text(label) })
}

/** An outlined button of [label]. */
@Composable
fun OutlinedActionButton(label: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton({ onClick() }, modifier, enabled = enabled) { Text(label) }
}

/** A small text button of [text]. */
@Composable
fun SmallTextButton(text: String, onClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick, enabled = enabled) { Text(text) }
}

/** A button of [label] in the danger colour. */
@Composable
fun DangerButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick, Modifier.fillMaxWidth(), enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = AppColors.Danger, contentColor = Color.White)) {
        Text(label)
    }
}

/** A card's surface: its shadow of [elevation] dp and the theme's surface colour, in [shape]. */
@Composable
fun Modifier.cardSurface(shape: Shape, elevation: Float = 1f): Modifier =
    shadow(elevation.dp, shape).background(if (isDarkTheme()) app.dossier.share.DarkColors.Surface else AppColors.Surface, shape)
