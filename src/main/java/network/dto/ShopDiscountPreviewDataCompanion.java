/*
 * serializer() returns the shared ShopDiscountPreviewDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ShopDiscountPreviewDataCompanion {
    public final KSerializer serializer() {
        return ShopDiscountPreviewDataSerializer.INSTANCE;
    }
}
