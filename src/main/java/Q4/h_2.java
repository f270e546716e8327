/*
 * An f_2 for an unknown field, built from either an index or a message.
 */
package Q4;

import app.dashboard2.LayoutUtils;

public class h_2 extends f_2 {
   public h_2(int index) {
      super(LayoutUtils.appendInt(index, "An unknown field for index "));
   }

   public h_2(String message) {
      super(message);
   }
}
