/*
 * A serializer contract that pairs encoding and decoding of values with their descriptor.
 */
package Q4;

import kotlinx.serialization.encoding.Encoder;

public interface a_2 {
   void serialize(Encoder target, Object value);

   Object deserialize(kotlinx.serialization.encoding.Decoder source);

   kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
