/*
 * An unchecked argument exception that carries a message and, optionally, a cause.
 */
package Q4;

public class f_2 extends IllegalArgumentException {
   public f_2(String message) {
      super(message);
   }

   public f_2(String message, Throwable cause) {
      super(message, cause);
   }
}
