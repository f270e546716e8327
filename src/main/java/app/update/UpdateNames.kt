package app.update

/** The update manager and its phase under the names the first-commit notification list and update sheet use. */
typealias UpdateChecker = AppUpdateManager
typealias UpdateStatus = UpdateCheckPhase
