/*
 * serializer() returns the shared ShopCheckoutRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ShopCheckoutRequestCompanion {
    public final KSerializer serializer() {
        return ShopCheckoutRequestSerializer.INSTANCE;
    }
}
