package Q0;

import G4.M_2;

import L4.m_2;

public abstract class h_2 {
   /**
    * Set once during class initialization, taken from m_2.a.
    */
   public static final H4.d_2 a;

   static {
      // reading M_2.a initializes M_2 before m_2.a is read
      N4.e_2 preloaded = M_2.a;
      a = m_2.a;
   }
}
