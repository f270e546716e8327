/*
 * serializer() hands back ShopDiscountPreviewRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ShopDiscountPreviewRequestCompanion {
    public final KSerializer serializer() {
        return ShopDiscountPreviewRequestSerializer.INSTANCE;
    }
}
