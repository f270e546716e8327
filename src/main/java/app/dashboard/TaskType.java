/*
 * Fixed set of task kinds. The dashboard's sample reminder row uses Call.
 */
package app.dashboard;

public enum TaskType {
    Call,
    Visit,
    FollowUp,
    Reminder,
}
