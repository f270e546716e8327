/*
 * A two-way cursor over a mutable List that the caller supplies. The field i is the index that
 * next() would return, and add, next, previous and remove each move i so it stays in line with the
 * list after an edit.
 */
package Q;

import java.util.List;
import java.util.ListIterator;

public final class c_2 implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final List h;
   public int i;

   public c_2(int index, List list) {
      this.h = list;
      this.i = index;
   }

   public final void add(Object element) {
      this.h.add(this.i, element);
      ++this.i;
   }

   public final boolean hasNext() {
      int current = this.i;
      boolean result;
      if (current < this.h.size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPrevious() {
      boolean result;
      if (this.i > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Object next() {
      List list = this.h;
      // This post-increment returns the element at the old cursor and then advances. Past the end,
      // the list's get throws.
      int current = this.i++;
      return list.get(current);
   }

   public final int nextIndex() {
      return this.i;
   }

   public final Object previous() {
      List list = this.h;
      int current = --this.i;
      return list.get(current);
   }

   public final int previousIndex() {
      return this.i - 1;
   }

   public final void remove() {
      List list = this.h;
      // This steps the cursor back and deletes the element there. For example, i=3 removes index 2
      // and leaves i=2.
      int current = --this.i;
      list.remove(current);
   }

   public final void set(Object element) {
      this.h.set(this.i, element);
   }
}
