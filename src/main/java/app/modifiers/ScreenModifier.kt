package app.modifiers

import androidx.compose.ui.Modifier

/** The settings home's screen modifier (app/license/screen/ScaffoldContent): the screens add nothing past their padding. */
fun Modifier.screenModifier(): Modifier = this
