/*
 * serializer() returns the shared ShopCheckoutDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ShopCheckoutDataCompanion {
    public final KSerializer serializer() {
        return ShopCheckoutDataSerializer.INSTANCE;
    }
}
