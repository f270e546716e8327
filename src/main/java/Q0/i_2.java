package Q0;

import A5.E_2;

public final class i_2 {
   public static final E_2 a;

   static {
      E_2 impl = new E_2();
      // h is filled from i() only when r1.i_2.c() is true; otherwise it stays null.
      impl.h = r1.i_2.c() ? impl.i() : null;
      a = impl;
   }
}
