/*
 * Holds fixed lists of Persian labels for CRM pickers: statuses, contact types, price levels, lead
 * sources, stages, property types and deal loss reasons. It also offers three lookups over them.
 * activityLabel maps an activity key to its label, and isMarketClientRole and isTenantRole test
 * role strings against fixed sets.
 */
package app.chat.ui

object CrmOptions {
    val statuses = listOf("جدید", "در حال پیگیری", "بازدید انجام شد", "قرارداد", "بایگانی")
    val contactTypes = listOf(
        "خریدار", "فروشنده", "سازنده", "مالک", "مستاجر", "موجر",
        "سرمایه\u200cگذار", "سرنخ", "متقاضی خرید", "متقاضی اجاره", "فروشنده ملک", "اشخاص حقوقی"
    )
    val priceLevels = listOf("بالا", "متوسط", "پایین")
    val leadSources = listOf("دیوار", "معرف", "ورود به املاک", "تماس ورودی", "اینستاگرام", "سایت", "تلگرام", "موبایل", "سایر")
    /**
     * Each pair holds a short key first and a longer display label second.
     */
    val contactMethods = listOf(
        Pair("تماس", "تماس تلفنی"), Pair("واتساپ", "پیام واتساپ"),
        Pair("پیامک", "پیامک"), Pair("بازدید", "بازدید ملک"),
        Pair("پیگیری", "پیگیری مشتری"), Pair("جلسه", "جلسه حضوری"), Pair("یادداشت", "یادداشت")
    )
    val negotiationStages = listOf("سرنخ", "مذاکره", "بازدید", "پیش\u200cقرارداد", "قرارداد", "بسته\u200cشده", "از دست رفته")
    /**
     * Each pair maps a stored key to its label, and activityLabel searches only this list. So the
     * "note" key, which exists only in followUpActivityTypes, gets the fallback text.
     */
    val activityTypes = listOf(
        Pair("call", "تماس"), Pair("message", "پیام"), Pair("send_file", "ارسال فایل"),
        Pair("visit", "بازدید"), Pair("negotiation", "مذاکره"), Pair("contract_followup", "پیگیری قرارداد"),
        Pair("documents", "دریافت مدارک"), Pair("commission", "پیگیری کمیسیون"), Pair("other", "سایر")
    )
    val followUpActivityTypes = listOf(
        Pair("call", "تماس"), Pair("message", "پیام"), Pair("visit", "بازدید"),
        Pair("negotiation", "مذاکره"), Pair("send_file", "ارسال فایل"),
        Pair("contract_followup", "پیگیری قرارداد"), Pair("note", "یادداشت"), Pair("other", "سایر")
    )
    val dealLossReasons = listOf("قیمت بالا", "رقبا", "انصراف مشتری", "ملک فروخته شد", "مدارک ناقص", "سایر")
    val dealStages = listOf("فعال", "در مذاکره", "قرارداد", "فروخته\u200cشده", "اجاره\u200cرفته", "بایگانی")

    init {
        // Deal types: the list is built but not kept.
        listOf("فروش", "رهن و اجاره", "اجاره", "پیش\u200cفروش")
    }

    val propertyTypes = listOf("آپارتمان", "ویلا", "کلنگی", "اداری", "مغازه", "زمین", "سایر")
    /**
     * Membership is an exact string match with no trimming, unlike isTenantRole.
     */
    val clientRoles = setOf("خریدار", "مستاجر", "متقاضی خرید", "متقاضی اجاره", "سرنخ", "سرمایه\u200cگذار", "سازنده")
    /**
     * The first pair whose key equals the argument supplies the label. A null or unknown key
     * returns the placeholder: "visit" gives its label, while null or "note" gives the dash text.
     */
    fun activityLabel(key: String?) = activityTypes.find { it.first == key }?.second ?: "— بدون اقدام —"
    fun isMarketClientRole(role: String?) = role != null && role in clientRoles
    /**
     * The role is trimmed first, so " مستاجر " still matches. The set also accepts a value that
     * does not appear in contactTypes.
     */
    fun isTenantRole(role: String) = role.trim() in setOf("مستاجر", "متقاضی اجاره", "متقاضی رهن و اجاره")
}
