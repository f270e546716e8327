package Q0;

import androidx.compose.ui.text.platform.DefaultImpl;

public final class i_2 {
   public static final DefaultImpl a;

   static {
      DefaultImpl impl = new DefaultImpl();
      // loadState is filled from getFontLoadState() only when EmojiCompat.isConfigured() is true; otherwise it stays null.
      impl.loadState = androidx.emoji2.text.EmojiCompat.isConfigured() ? impl.getFontLoadState() : null;
      a = impl;
   }
}
