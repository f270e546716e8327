package app.api

/**
 * Where the API lives: the app's own addresses unless the system properties ellezo.api.base and
 * ellezo.api.refresh name others (runs and tests point them at the stand-in backend).
 */
object ApiConfig {
    val baseUrl: String get() = System.getProperty("ellezo.api.base") ?: "https://listings.example/api/mobile/v1/"
    val refreshUrl: String get() = System.getProperty("ellezo.api.refresh") ?: "https://backend.example/api/mobile/v1/auth/refresh"
}
