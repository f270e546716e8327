/*
 * Forwards to RefreshData.Companion.serializer() and returns the KSerializer it gives, unchanged.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class RefreshDataCompanion {
    public final KSerializer serializer() {
        return RefreshData.Companion.serializer();
    }
}
