/*
 * Holds fixed lists of Persian display terms as read-only Lists built with listOf, each keeping
 * its source order.
 */
package app.chat.ui;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * The same word ends both the deal-status list and the publish-status list, so a term by itself
 * does not say which list it came from.
 */
public abstract class TermLists {

  /**
   * Several terms contain U+200C, a zero-width non-joiner, so any string comparison must keep that
   * character.
   */
  public static final List PROPERTY_RENT_KEYWORDS = CollectionsKt.listOf(
      "فروش",
      "رهن و اجاره",
      "اجاره",
      "پیش\u200cفروش"
  );

  public static final List PROPERTY_TYPE_TERMS = CollectionsKt.listOf(
    "آپارتمان",
    "ویلا",
    "کلنگی",
    "اداری",
      "مغازه",
      "زمین",
      "سایر"
      );

  // Property deal status (معامله)
  public static final List DEAL_STATUS_TERMS = CollectionsKt.listOf(
    "فعال",
    "در مذاکره",
    "قرارداد",
    "فروخته\u200cشده",
    "اجاره\u200cرفته",
    "بایگانی"
      );

  // Property publish status (انتشار)
  public static final List PUBLISH_STATUS_TERMS = CollectionsKt.listOf(
    "پیش\u200cنویس",
      "منتشرشده",
      "مخفی",
      "بایگانی"
      );

  // Property owner type (مالک)
  public static final List OWNER_TYPE_TERMS = CollectionsKt.listOf(
      "شخصی",
    "مشاور املاک",
      "بنگاه"
      );
}
