/*
 * Helpers for drawing Compose text. b paints each paragraph of a MultiParagraph in turn, c turns a
 * float alpha into a TextPaint's 0–255 alpha, and a checks a style's emoji match mode. The static
 * field a holds a k whose state value is false.
 */
package Q0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import android.text.TextPaint;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;

import java.util.ArrayList;

public abstract class j_2 {
   public static final k a = new k(false);

   public static final void b(MultiParagraph paragraphs, Canvas canvas, Brush brush, float alpha, Shadow shadow, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int blendMode) {
      ArrayList items = paragraphs.getParagraphInfoList$ui_text_release();
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         androidx.compose.ui.text.ParagraphInfo item = (androidx.compose.ui.text.ParagraphInfo)items.get(index);
         item.getParagraph().paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
         // The translation builds up on the canvas, so each paragraph is painted below the one
         // before it. After the loop, the canvas stays shifted by the total height.
         canvas.translate(0.0F, item.getParagraph().getHeight());
      }

   }

   public static final void c(TextPaint paint, float alpha) {
      // A NaN alpha leaves the paint untouched. Any other alpha is clamped to [0, 1] and scaled,
      // so 0.5 gives round(127.5) = 128.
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

   public static final boolean a(TextStyle style) {
      PlatformTextStyle platform = style.getPlatformStyle();
      PlatformParagraphStyle paragraph;
      if (platform != null) {
         paragraph = platform.getParagraphStyle();
      } else {
         paragraph = null;
      }

      androidx.compose.ui.text.EmojiSupportMatch mode;
      if (paragraph != null) {
         mode = new androidx.compose.ui.text.EmojiSupportMatch(paragraph.emojiSupportMatch);
      } else {
         mode = null;
      }

      // This returns false only when the paragraph style sets emojiSupportMatch to 1. A missing
      // platform or paragraph style also gives true.
      return !(mode != null && mode.value == 1);
   }
}
