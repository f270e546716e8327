package app.privonix

/** A PrivoNix entry as the first commit's ComposableSwitchLambda kind 23 hands it to LinkContactComposables.PrivoNixRow; nothing reads a member of it. */
class PrivoNixEntry
