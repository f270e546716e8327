package network.dto;

public final class ListingMarketBenchmarkDtoCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static ListingMarketBenchmarkSerializer, not a new one per call.
        return ListingMarketBenchmarkSerializer.instance;
    }
}
