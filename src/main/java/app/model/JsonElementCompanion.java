/*
 * A companion whose serializer() returns the shared JsonElementSerializer instance for
 * JsonElement.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class JsonElementCompanion {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
    }
}
