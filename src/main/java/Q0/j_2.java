package Q0;

import I0.I;
import I0.n_2;
import I0.u_2;
import I0.w_2;

import android.text.TextPaint;

import h0.O_2;
import h0.p_2;
import h0.r_2;

import java.util.ArrayList;

public abstract class j_2 {
   public static final k a = new k(false);

   /**
    * Items draw in list order. After each draw, canvas.j gets that item's b(), so each draw uses
    * the offsets of all earlier items.
    */
   public static final void b(n_2 paragraphs, r_2 canvas, p_2 brush, float alpha, O_2 shadow, T0.j_2 decoration, j0.e_2 drawStyle, int blendMode) {
      ArrayList items = paragraphs.h;
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         I0.p_2 item = (I0.p_2)items.get(index);
         item.a.g(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
         canvas.j(0.0F, item.a.b());
      }

   }

   public static final void c(TextPaint paint, float alpha) {
      // NaN leaves the paint unchanged. Other values are clamped to 0..1 and scaled, e.g. 0.5
      // gives round(127.5) = 128.
      if (!Float.isNaN(alpha)) {
         float clamped = alpha;
         if (alpha < 0.0F) {
            clamped = 0.0F;
         }

         alpha = clamped;
         if (clamped > 1.0F) {
            alpha = 1.0F;
         }

         paint.setAlpha(Math.round(alpha * 255));
      }

   }

   public static final boolean a(I style) {
      w_2 platform = style.c;
      u_2 paragraph;
      if (platform != null) {
         paragraph = platform.b;
      } else {
         paragraph = null;
      }

      I0.i_2 mode;
      if (paragraph != null) {
         mode = new I0.i_2(paragraph.b);
      } else {
         mode = null;
      }

      // True unless a mode with a == 1 is present. A missing c or b gives true.
      return !(mode != null && mode.a == 1);
   }
}
