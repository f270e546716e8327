/*
 * Four feed filter values, with ordinals 0 to 3 in declaration order.
 */
package app.sheet;

public enum FeedFilter {
    ALL,
    FOLLOW_UP,
    NEW,
    TODAY
}
