package Q4;

import U1.x_2;

/**
 * Implementations pair a write (a), a read (c) and e(), used together for one value type.
 */
public interface a_2 {
   void a(x_2 target, Object value);

   Object c(T4.b_2 source);

   S4.g_2 e();
}
