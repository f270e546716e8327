package network.dto;

public final class ShopDiscountPreviewDataCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static ShopDiscountPreviewDataSerializer, not a new one per call.
        return ShopDiscountPreviewDataSerializer.INSTANCE;
    }
}
