package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Updater.set compiles to a mangled name that Java can't write; RuntimeBridge.set forwards here.
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
