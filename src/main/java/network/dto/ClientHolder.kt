/*
 * Groups an OkHttp client, session store and Json with one shared lock.
 */
package network.dto

import app.flow.SessionStore
import okhttp3.OkHttpClient
import kotlinx.serialization.json.Json

class ClientHolder(
    val plainClient: OkHttpClient,
    val sessionStore: SessionStore,
    val json: Json,
) {
    val lock = Any()
}
