package app.update

/**
 * Where the app-update flow stands. The lowered update sheet and hub branch on the ordinal:
 * 3 asks for the install permission, 7 is up to date and 8 is an error, so the order stays.
 */
enum class UpdateCheckPhase {
    Idle,
    Checking,
    Available,
    InstallPermissionRequired,
    Downloading,
    ReadyToInstall,
    Installing,
    UpToDate,
    Error,
}
