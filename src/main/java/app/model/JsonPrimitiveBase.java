/*
 * An abstract primitive JSON element whose toString returns content(). It is serialized by
 * JsonPrimitiveSerializer, and its Companion holder returns that same serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable(with=kotlinx.serialization.json.JsonPrimitiveSerializer.class)
public abstract class JsonPrimitiveBase extends JsonElement {
    public static final ElementSerializerHolder Companion = new ElementSerializerHolder();

    @Override
    public String toString() {
        return content();
    }

    public abstract String content();
}
