/*
 * Wraps three export-security calls to ApiService and turns each reply into an AuthResult instead
 * of throwing. Each method sends its request, maps a reply with ok false to AuthResult.Error
 * through ErrorMapper with its own fallback text, and otherwise decodes envelope.data with the
 * injected Json into Success. Only verifyCode writes shared state, storing the token and its
 * absolute expiry in ExportSecurityStore.
 */
package app.api

import app.ui.listing.ErrorMapper
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiService
import network.dto.ExportOtpVerifyRequest
import network.dto.ExportPasswordRequest
import network.dto.ExportResendOtpRequest
import network.dto.ExportSecurityChallengeData
import network.dto.ExportSecurityTokenData
import app.security.ExportSecurityStore

class AuthApiClient(
    private val api: ApiService,
    private val store: ExportSecurityStore,
    private val json: Json
) {

    suspend fun resendCode(passwordChallenge: String): AuthResult {
        return try {
            val envelope = api.resendExportOtp(ExportResendOtpRequest(passwordChallenge = passwordChallenge))
            // The envelope's code goes both to ErrorMapper and onto the Error, so callers can
            // branch on it.
            if (!envelope.ok) {
                AuthResult.Error(
                    message = ErrorMapper.messageFor(envelope.code, envelope.error, fallback = "ارسال مجدد ناموفق"),
                    code = envelope.code
                )
            } else {
                // Missing data, or data that decodes to null, makes error() throw
                // IllegalStateException, which the catch below turns into an Error rather than a
                // Success holding null.
                val data = envelope.data?.let { json.decodeFromJsonElement<ExportSecurityChallengeData?>(it) }
                    ?: error("Empty API data")
                AuthResult.Success(data)
            }
        } catch (e: Exception) {
            // Any exception, network or decoding, ends here as an Error built by
            // ErrorMapper.fromException.
            val error = ErrorMapper.fromException("خطای شبکه", e)
            AuthResult.Error(error.message, error.code)
        }
    }

    suspend fun verifyCode(passwordChallenge: String, code: String): AuthResult {
        return try {
            // The code is trimmed before sending, while the challenge string goes out as given.
            val envelope = api.verifyExportOtp(
                ExportOtpVerifyRequest(passwordChallenge = passwordChallenge, code = code.trim())
            )
            if (!envelope.ok) {
                AuthResult.Error(
                    message = ErrorMapper.messageFor(envelope.code, envelope.error, fallback = "کد تأیید نامعتبر"),
                    code = envelope.code
                )
            } else {
                val tokenData = envelope.data?.let { json.decodeFromJsonElement<ExportSecurityTokenData?>(it) }
                    ?: error("Empty API data")
                // expiresIn is given in seconds; the store keeps an absolute expiry time in milliseconds
                val expiresIn = tokenData.expiresIn ?: 300L
                // The store is written only after a successful decode, so a failed verify leaves
                // any earlier token and expiry in place.
                store.token = tokenData.exportToken
                store.expiresAt = System.currentTimeMillis() + expiresIn * 1000L
                AuthResult.Success(tokenData)
            }
        } catch (e: Exception) {
            val error = ErrorMapper.fromException("خطای شبکه", e)
            AuthResult.Error(error.message, error.code)
        }
    }

    suspend fun resetPassword(password: String): AuthResult {
        return try {
            // The password is trimmed before sending, and success yields the same challenge data
            // type as resendCode.
            val envelope = api.verifyExportPassword(ExportPasswordRequest(password = password.trim()))
            if (!envelope.ok) {
                AuthResult.Error(
                    message = ErrorMapper.messageFor(envelope.code, envelope.error, fallback = "تأیید رمز ناموفق"),
                    code = envelope.code
                )
            } else {
                val data = envelope.data?.let { json.decodeFromJsonElement<ExportSecurityChallengeData?>(it) }
                    ?: error("Empty API data")
                AuthResult.Success(data)
            }
        } catch (e: Exception) {
            val error = ErrorMapper.fromException("خطای شبکه", e)
            AuthResult.Error(error.message, error.code)
        }
    }
}
