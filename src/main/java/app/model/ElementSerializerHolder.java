/*
 * A holder whose serializer() returns the shared JsonPrimitiveSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ElementSerializerHolder {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
    }
}
