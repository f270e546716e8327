/*
 * Maps a contact role label to a ContactTypeVisual made of an icon, a background color and a
 * foreground color. Matching uses exact string equality; null and any unlisted label get the
 * default visual. Several roles share a color pair while keeping their own icon.
 */
package app.chat.ui;

import app.dossier.share.AppColors;
import app.dossier.share.Typography;

public abstract class RoleMapper {
    public static final int ROLE_COUNT = 0;

    static {
        // The role collection built here is not kept.
        kotlin.collections.CollectionsKt.listOf(new String[]{"خریدار", "فروشنده", "مالک", "مستاجر", "سازنده", "سرنخ"});
    }

    public static final ContactTypeVisual fromLabel(String label) {
        if (label == null) {
            return new ContactTypeVisual(Typography.defaultIcon, AppColors.defaultBackground, AppColors.defaultForeground);
        }
        return switch (label) {
            // Some roles accept two labels, and both map to the same visual.
            case "خریدار", "متقاضی خرید" -> new ContactTypeVisual(Typography.buyerIcon, AppColors.buyerBackground, AppColors.buyerForeground);
            case "فروشنده", "فروشنده ملک" -> new ContactTypeVisual(Typography.sellerIcon, AppColors.defaultBackground, AppColors.defaultForeground);
            case "مالک" -> new ContactTypeVisual(Typography.ownerIcon, AppColors.ownerBackground, AppColors.ownerForeground);
            case "مستاجر", "متقاضی اجاره" -> new ContactTypeVisual(Typography.tenantIcon, AppColors.ownerBackground, AppColors.ownerForeground);
            case "سازنده" -> new ContactTypeVisual(Typography.builderIcon, AppColors.builderBackground, AppColors.builderForeground);
            case "موجر" -> new ContactTypeVisual(Typography.landlordIcon, AppColors.defaultBackground, AppColors.defaultForeground);
            case "اشخاص حقوقی" -> new ContactTypeVisual(Typography.legalEntityIcon, AppColors.defaultBackground, AppColors.defaultForeground);
            // This label contains a zero-width non-joiner (U+200C). A version written without it,
            // or with a plain space in its place, falls to default.
            case "سرمایه\u200cگذار" -> new ContactTypeVisual(Typography.investorIcon, AppColors.builderBackground, AppColors.builderForeground);
            case "سرنخ" -> new ContactTypeVisual(Typography.leadIcon, AppColors.defaultBackground, AppColors.defaultForeground);
            default -> new ContactTypeVisual(Typography.defaultIcon, AppColors.defaultBackground, AppColors.defaultForeground);
        };
    }
}
