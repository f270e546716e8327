package app.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The access and refresh tokens, kept in the "secure_tokens" preferences with every value
 * encrypted by a Tink AEAD (AES256-GCM, the preference key as associated data). The keyset lives
 * in "secure_tokens_keyset", wrapped by an Android Keystore key where the device has one.
 */
class SecureTokenStore(context: Context) {

    private val aead: Aead = run {
        AeadConfig.register()
        AndroidKeysetManager.Builder()
            .withSharedPref(context, "token_keyset", "secure_tokens_keyset")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://ellezo_token_master_key")
            .build()
            .keysetHandle
            .getPrimitive(RegistryConfiguration.get(), Aead::class.java)
    }

    /** Reads and writes go through the AEAD; callers see plain strings. */
    val prefs: SharedPreferences = AeadPreferences(context.getSharedPreferences("secure_tokens", Context.MODE_PRIVATE), aead)

    fun getAccessToken(): String? = prefs.getString("access_token", null)?.takeIf { it.isNotBlank() }

    fun getRefreshToken(): String? = prefs.getString("refresh_token", null)?.takeIf { it.isNotBlank() }

    fun saveTokens(accessToken: String, refreshToken: String?) {
        prefs.edit().putString("access_token", accessToken).putString("refresh_token", refreshToken).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    /** String values are stored as Base64 of the AEAD ciphertext; the other calls pass through. */
    private class AeadPreferences(private val plain: SharedPreferences, private val aead: Aead) : SharedPreferences by plain {
        override fun getString(key: String, defValue: String?): String? {
            val stored = plain.getString(key, null) ?: return defValue
            return String(aead.decrypt(Base64.decode(stored, Base64.NO_WRAP), key.toByteArray()), Charsets.UTF_8)
        }

        override fun edit(): SharedPreferences.Editor = AeadEditor(plain.edit(), aead)
    }

    private class AeadEditor(private val plain: SharedPreferences.Editor, private val aead: Aead) : SharedPreferences.Editor by plain {
        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            if (value == null) plain.remove(key)
            else plain.putString(key, Base64.encodeToString(aead.encrypt(value.toByteArray(Charsets.UTF_8), key.toByteArray()), Base64.NO_WRAP))
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor = apply { plain.remove(key) }

        override fun clear(): SharedPreferences.Editor = apply { plain.clear() }
    }
}
