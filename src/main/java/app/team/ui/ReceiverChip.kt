/*
 * Renders a receiver as an assist chip labelled with its label, through render with the given
 * composer.
 */
package app.team.ui

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.ui.Receiver
import app.ui2.render

/** A receiver's send chip. */
fun ReceiverChip(receiver: Receiver, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = render(composer) {
    // The wrapper calls onClick and discards its result.
    AssistChip(onClick = { onClick() }, label = { Text(receiver.label) }, enabled = enabled)
}
