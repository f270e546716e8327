/*
 * Declares the session Preferences DataStore that holds SessionStore's tokens, profile and
 * licence.
 */
package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate gives one shared instance per process.
 */
internal val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore("session")
