/*
 * Lists six detail sections, each with a fixed display label.
 */
package app.chat.ui;

public enum Section {
    OVERVIEW("پرونده"),
    CONTACTS("مخاطبین"),
    /**
     * This label contains U+200C, a zero-width non-joiner.
     */
    ACTIVITY("فعالیت\u200cها"),
    SPECS("مشخصات"),
    NOTES("یادداشت"),
    DOCS("مدارک");

    public final String label;

     Section(String label) {
        this.label = label;
    }
}
