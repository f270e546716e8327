package update

import android.content.Context

/** The update view model's downloader binding (SwitchingProvider id 34); the download itself runs in UpdateChecker.downloadApk. */
class ApkDownloader(private val context: Context)
