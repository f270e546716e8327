package network.dto;

public final class ShopCheckoutRequestCompanion {
    /**
     * Returns the shared static ShopCheckoutRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ShopCheckoutRequestSerializer.instance;
    }
}
