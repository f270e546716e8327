package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the shared kotlinx.serialization.json.JsonArraySerializer.INSTANCE, and no new serializer is made.
 */
public final class ArraySerializerHolder {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonArraySerializer.INSTANCE;
    }
}
