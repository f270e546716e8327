package app.license.screen

import android.content.Context

/** The string [id] of the app's resources, read through [context] (HomeListContent's labels). */
internal fun pickString(context: Context, id: Int): String = context.getString(id)
