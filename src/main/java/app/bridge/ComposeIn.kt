package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Half-raised classes implement the plain Function (…, Composer, Int) that lowered callers call, and
// run their @Composable body through this: a composable lambda is a Function2 of (Composer, Int).
@Suppress("UNCHECKED_CAST")
fun composeIn(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
