/*
 * Declares the extract_prefs Preferences DataStore that ExtractSettingsStore reads and edits.
 */
package app.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate gives one shared instance per process.
 */
internal val Context.extractPrefsDataStore: DataStore<Preferences> by preferencesDataStore("extract_prefs")
