/*
 * Forwards to DealJourneyCtaDto.Companion.serializer() and returns its KSerializer unchanged.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealJourneyCtaDtoCompanion {
    public final KSerializer serializer() {
        return DealJourneyCtaDto.Companion.serializer();
    }
}
