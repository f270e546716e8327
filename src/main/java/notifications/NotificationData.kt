package notifications

/** A notification's data as the first commit's ComposableSwitchLambda kind 24 hands it to ScreenComposablesKt.deepLinkScreen; nothing reads a member of it. */
class NotificationData
