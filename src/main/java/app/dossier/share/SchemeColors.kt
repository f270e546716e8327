package app.dossier.share

import androidx.compose.ui.graphics.Color

/**
 * Colours of the material3 colour scheme, as the lowered callers read them (packed Color longs). Values: the tree gives none for these names; plain readable ones were picked by name; each on-colour is a text colour of AppColors (textPrimary, textSecondary) that reads on its surface.
 */
object SchemeColors {
    @JvmField val Background: Long = Color(0xFFF5F5F5).value.toLong()
    @JvmField val Error: Long = Color(0xFFD32F2F).value.toLong()
    @JvmField val ErrorContainer: Long = Color(0xFFFDECEA).value.toLong()
    @JvmField val OnBackground: Long = Color(0xFF1A1A1A).value.toLong()
    @JvmField val OnErrorContainer: Long = Color(0xFFD32F2F).value.toLong()
    @JvmField val OnPrimaryContainer: Long = Color(0xFF1A1A1A).value.toLong()
    @JvmField val OnSecondaryContainer: Long = Color(0xFF1A1A1A).value.toLong()
    @JvmField val OnSurfaceVariant: Long = Color(0xFF5F6368).value.toLong()
    @JvmField val OnTertiaryContainer: Long = Color(0xFF1A1A1A).value.toLong()
    @JvmField val Outline: Long = Color(0xFFE0E0E0).value.toLong()
    @JvmField val OutlineVariant: Long = Color(0xFFE0E0E0).value.toLong()
    @JvmField val Primary: Long = Color(0xFF1E88E5).value.toLong()
    @JvmField val PrimaryContainer: Long = Color(0xFFE3F2FD).value.toLong()
    @JvmField val Secondary: Long = Color(0xFF5F6368).value.toLong()
    @JvmField val SecondaryContainer: Long = Color(0xFFE3F2FD).value.toLong()
    @JvmField val Surface: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val SurfaceVariant: Long = Color(0xFFF1F3F4).value.toLong()
    @JvmField val Tertiary: Long = Color(0xFF9AA0A6).value.toLong()
    @JvmField val TertiaryContainer: Long = Color(0xFFE3F2FD).value.toLong()
}
