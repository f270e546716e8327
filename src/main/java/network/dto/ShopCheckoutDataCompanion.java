package network.dto;

public final class ShopCheckoutDataCompanion {
    /**
     * Returns the shared static ShopCheckoutDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ShopCheckoutDataSerializer.instance;
    }
}
