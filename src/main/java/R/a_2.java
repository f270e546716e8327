/*
 * A fixed window into a b_2 list. The offset i marks the start in h and j is the length, so get(k)
 * reads h.get(i + k).
 */
package R;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;

import java.util.List;

public final class a_2 extends kotlin.collections.AbstractList implements b_2 {
   public final b_2 h;
   public final int i;
   public final int j;

   public a_2(b_2 source, int fromIndex, int toIndex) {
      this.h = source;
      this.i = fromIndex;
      // This validates the bounds against the source size before the length j is computed.
      ListImplementation.checkRangeIndexes$runtime_release(fromIndex, toIndex, ((kotlin.collections.AbstractCollection)source).getSize());
      this.j = toIndex - fromIndex;
   }

   public final int getSize() {
      return this.j;
   }

   public final Object get(int index) {
      ListImplementation.checkElementIndex$runtime_release(index, this.j);
      int position = this.i + index;
      return this.h.get(position);
   }

   public final List subList(int fromIndex, int toIndex) {
      ListImplementation.checkRangeIndexes$runtime_release(fromIndex, toIndex, this.j);
      int offset = this.i;
      // A sublist of this view points straight at the source, with both bounds shifted by i, so
      // views never nest. For example, window (2,6) followed by subList(1,3) gives a_2(h, 3, 5).
      return new a_2(this.h, fromIndex + offset, offset + toIndex);
   }
}
