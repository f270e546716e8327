/*
 * Combines Decoder and CompositeDecoder and adds asElement, which returns a JsonElement.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface JsonElementContainer extends Decoder, CompositeDecoder {
    JsonElement asElement();
}
