package app.util

import androidx.compose.runtime.Immutable

/** A read-only copy of a list that Compose may treat as stable. */
@Immutable
class StableList<T>(private val items: List<T>) : List<T> by items

fun <T> Iterable<T>.toStableList(): StableList<T> = StableList(toList())
