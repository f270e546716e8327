/*
 * Fixed set of notification kinds. Declaration order sets each constant's ordinal.
 */
package app.dashboard;

public enum NotificationType {
    ExtractSuccess,
    NewMatch,
    PriceDrop,
    License,
    FollowUp,
    Support,
    Announcement,
    General,
}
