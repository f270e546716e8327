/*
 * Holds eight boolean notification switches and an int digest hour, immutable once built. One
 * constructor takes a presence mask and fills absent fields with true, or with hour 8. The other
 * takes digestHour first and no mask, and stores every argument as given. copy builds a changed
 * instance by taking each field either from an existing instance or from its own argument, then
 * calls the maskless constructor so no defaults apply. equals, hashCode and toString cover all
 * nine fields.
 */
package network.dto;

import kotlinx.serialization.Serializable;
/** Bildirim tercihleri. */
@Serializable
public final class NotificationPrefsDto {

    public final boolean crmReminders;
    public final boolean todayDigest;
    public final boolean customerMatch;
    public final boolean extractComplete;
    public final boolean extractScheduleDue;
    public final boolean overdueFollowup;
    public final boolean licenseAlerts;
    public final boolean announcements;
    public final int digestHour;

    /** Bits of {@code seen} mark the fields that were present; the others take their defaults. */
    public NotificationPrefsDto(int seen, boolean crmReminders, boolean todayDigest, boolean customerMatch,
            boolean extractComplete, boolean extractScheduleDue, boolean overdueFollowup,
            boolean licenseAlerts, boolean announcements, int digestHour) {
        // Mask bits follow field order, 0x1 for crmReminders through 0x100 for digestHour; seen =
        // 0x100 with digestHour 21 gives hour 21 and all eight switches true, whatever booleans
        // were passed.
        this.crmReminders = (seen & 0x1) != 0 ? crmReminders : true;
        this.todayDigest = (seen & 0x2) != 0 ? todayDigest : true;
        this.customerMatch = (seen & 0x4) != 0 ? customerMatch : true;
        this.extractComplete = (seen & 0x8) != 0 ? extractComplete : true;
        this.extractScheduleDue = (seen & 0x10) != 0 ? extractScheduleDue : true;
        this.overdueFollowup = (seen & 0x20) != 0 ? overdueFollowup : true;
        this.licenseAlerts = (seen & 0x40) != 0 ? licenseAlerts : true;
        this.announcements = (seen & 0x80) != 0 ? announcements : true;
        this.digestHour = (seen & 0x100) != 0 ? digestHour : 8;
    }

    /**
     * Java picks this overload by arity: nine parameters, no mask, and the hour as the first int.
     * Values are stored with no range check, so a digestHour outside 0 to 23 is kept as it is.
     */
    public NotificationPrefsDto(int digestHour, boolean crmReminders, boolean todayDigest, boolean customerMatch,
            boolean extractComplete, boolean extractScheduleDue, boolean overdueFollowup,
            boolean licenseAlerts, boolean announcements) {
        this.crmReminders = crmReminders;
        this.todayDigest = todayDigest;
        this.customerMatch = customerMatch;
        this.extractComplete = extractComplete;
        this.extractScheduleDue = extractScheduleDue;
        this.overdueFollowup = overdueFollowup;
        this.licenseAlerts = licenseAlerts;
        this.announcements = announcements;
        this.digestHour = digestHour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotificationPrefsDto)) return false;
        NotificationPrefsDto other = (NotificationPrefsDto) obj;
        if (crmReminders != other.crmReminders) return false;
        if (todayDigest != other.todayDigest) return false;
        if (customerMatch != other.customerMatch) return false;
        if (extractComplete != other.extractComplete) return false;
        if (extractScheduleDue != other.extractScheduleDue) return false;
        if (overdueFollowup != other.overdueFollowup) return false;
        if (licenseAlerts != other.licenseAlerts) return false;
        if (announcements != other.announcements) return false;
        return digestHour == other.digestHour;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 or 1237; these are folded with the 31 multiplier in field
        // order, with the hour last.
        int h = Boolean.hashCode(crmReminders);
        h = h * 31 + Boolean.hashCode(todayDigest);
        h = h * 31 + Boolean.hashCode(customerMatch);
        h = h * 31 + Boolean.hashCode(extractComplete);
        h = h * 31 + Boolean.hashCode(extractScheduleDue);
        h = h * 31 + Boolean.hashCode(overdueFollowup);
        h = h * 31 + Boolean.hashCode(licenseAlerts);
        h = h * 31 + Boolean.hashCode(announcements);
        h = h * 31 + Integer.hashCode(digestHour);
        return h;
    }

    @Override
    public final String toString() {
        return "NotificationPrefsDto("
                + "crmReminders=" + crmReminders
                + ", todayDigest=" + todayDigest
                + ", customerMatch=" + customerMatch
                + ", extractComplete=" + extractComplete
                + ", extractScheduleDue=" + extractScheduleDue
                + ", overdueFollowup=" + overdueFollowup
                + ", licenseAlerts=" + licenseAlerts
                + ", announcements=" + announcements
                + ", digestHour=" + digestHour
                + ")";
    }

    /**
     * Static companion instance of NotificationPrefsCompanion, shared by every caller.
     */
    public static final NotificationPrefsCompanion Companion = new NotificationPrefsCompanion();

    /** Fields whose bit is set in {@code mask} keep the value from {@code prefs}. */
    public static NotificationPrefsDto copy(NotificationPrefsDto prefs, boolean crmReminders, boolean todayDigest,
            boolean customerMatch, boolean extractComplete, boolean extractScheduleDue, boolean overdueFollowup,
            boolean licenseAlerts, boolean announcements, int digestHour, int mask) {
        // A set bit overrides the argument with the value from prefs, the reverse sense of the
        // constructor mask. For example, mask 0xFF with digestHour 20 copies all eight switches
        // and sets the hour to 20, and mask 0x1FF returns an instance equal to prefs. With mask 0,
        // prefs is never read and may be null; any set bit with null prefs throws
        // NullPointerException.
        if ((mask & 0x1) != 0) crmReminders = prefs.crmReminders;
        if ((mask & 0x2) != 0) todayDigest = prefs.todayDigest;
        if ((mask & 0x4) != 0) customerMatch = prefs.customerMatch;
        if ((mask & 0x8) != 0) extractComplete = prefs.extractComplete;
        if ((mask & 0x10) != 0) extractScheduleDue = prefs.extractScheduleDue;
        if ((mask & 0x20) != 0) overdueFollowup = prefs.overdueFollowup;
        if ((mask & 0x40) != 0) licenseAlerts = prefs.licenseAlerts;
        if ((mask & 0x80) != 0) announcements = prefs.announcements;
        if ((mask & 0x100) != 0) digestHour = prefs.digestHour;
        // Uses the maskless constructor so that false arguments are kept and not replaced by the
        // default true.
        return new NotificationPrefsDto(digestHour, crmReminders, todayDigest, customerMatch, extractComplete,
                extractScheduleDue, overdueFollowup, licenseAlerts, announcements);
    }
}
