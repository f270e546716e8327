/*
 * serializer() returns the shared ListingMarketBenchmarkSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ListingMarketBenchmarkDtoCompanion {
    public final KSerializer serializer() {
        return ListingMarketBenchmarkSerializer.INSTANCE;
    }
}
