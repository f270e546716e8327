/*
 * Wraps deal finance defaults, converted by DealFinanceSettingsDataSerializer, defaulting to a
 * fresh DealFinanceDefaultsDto.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = DealFinanceSettingsDataSerializer::class)
data class DealFinanceSettingsData(
    val defaults: DealFinanceDefaultsDto = DealFinanceDefaultsDto(),
)
