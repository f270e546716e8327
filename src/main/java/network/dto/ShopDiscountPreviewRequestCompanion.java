package network.dto;

public final class ShopDiscountPreviewRequestCompanion {
    /**
     * Returns the shared static ShopDiscountPreviewRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ShopDiscountPreviewRequestSerializer.instance;
    }
}
