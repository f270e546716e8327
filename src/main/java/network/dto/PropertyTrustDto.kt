package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a property passed the trust checks. */
@Serializable
data class PropertyTrustDto(@SerialName("trust_passed") val trustPassed: Boolean = false)
