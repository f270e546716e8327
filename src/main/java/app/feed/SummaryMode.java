/*
 * Names two modes, Draft and Summarize, with ordinals 0 and 1.
 */
package app.feed;

public enum SummaryMode {
    Draft, Summarize
}
