package app.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthResult
import app.api.DeniedResult
import app.api.UpdateChecker
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AppVersionData
import update.ApkDownloader
import update.ApkInstaller

/**
 * The app-update view model (Hilt key f4.n, ComponentProvider 6): asks the server for its version
 * when a check is due or on demand, downloads the package and hands it to the installer.
 */
class AppUpdateManager(
    internal val updateChecker: UpdateChecker,
    private val apkDownloader: ApkDownloader,
    private val apkInstaller: ApkInstaller,
    context: Context,
) : ViewModel() {
    internal val store = UpdateStore(context)
    val state = MutableStateFlow(
        AppUpdateUiState(UpdateCheckPhase.Idle, false, false, false, null, 0f, "", null, null, false),
    )
    internal var apkFile: File? = null
    private val packageName = context.packageName
    private val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()

    init {
        viewModelScope.launch { CheckIfDueCoroutine(this@AppUpdateManager).run() }
        // While the app runs, the background check (the first commit's CheckForUpdateCoroutine) comes every 12 hours,
        // the interval after which CheckIfDueCoroutine counts a check as due.
        viewModelScope.launch {
            while (true) {
                kotlinx.coroutines.delay(43200000L)
                CheckForUpdateCoroutine(this@AppUpdateManager).run()
            }
        }
    }

    /** Asks the server; a check that is not in the background shows its progress and outcome. */
    internal suspend fun check(background: Boolean, shouldScheduleIfAvailable: Boolean, manualCheck: Boolean) {
        if (!background) {
            state.update { it.copy(phase = UpdateCheckPhase.Checking, manualCheck = manualCheck, message = null, error = null) }
        }
        when (val result = updateChecker.checkVersion(versionCode)) {
            is AuthResult.Success -> {
                store.saveCheckTime(System.currentTimeMillis())
                val info = result.data as AppVersionData
                val forced = info.forceUpdate || versionCode < info.minSupportedVersionCode
                if ((info.updateAvailable || info.available) && info.versionCode > versionCode) {
                    // A version put off with "later" shows again only when forced, asked for, or scheduled.
                    val show = forced || manualCheck || shouldScheduleIfAvailable || store.versionCode() != info.versionCode
                    state.update {
                        it.copy(phase = UpdateCheckPhase.Available, visible = show, updateRequired = true, forceUpdate = forced, version = info)
                    }
                } else {
                    state.update {
                        it.copy(phase = UpdateCheckPhase.UpToDate, visible = manualCheck, updateRequired = false, forceUpdate = false, version = info, message = "اپ به\u200cروز است")
                    }
                }
            }
            is AuthResult.Error -> if (!background) failed(result.message, manualCheck)
            is DeniedResult -> if (!background) failed(result.message, manualCheck)
        }
    }

    /** A failed check shows its message only when the user asked for it. */
    private fun failed(message: String, manualCheck: Boolean) = state.update {
        it.copy(phase = if (manualCheck) UpdateCheckPhase.Error else UpdateCheckPhase.Idle, visible = manualCheck, error = message)
    }

    fun checkForUpdates() {
        viewModelScope.launch { ManualCheckCoroutine(this@AppUpdateManager).run() }
    }

    /** Downloads the offered version (the update card's action in the Available and Error phases). */
    fun startUpdate() {
        val version = state.value.version ?: return
        viewModelScope.launch { DownloadUpdateCoroutine(this@AppUpdateManager, version).run() }
    }

    /** Puts the offered version off: the prompt hides, the banner stays. */
    fun later() {
        val version = state.value.version ?: return
        viewModelScope.launch { RunUpdateWorkCoroutine(this@AppUpdateManager, version).run() }
    }

    /** ReadyToInstall: hands the downloaded package to the installer again. */
    fun retry() = install()

    /** InstallPermissionRequired: the settings page where the user lets this app install packages. */
    fun installIntent(): Intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))

    internal fun install() {
        val file = apkFile ?: return
        state.update { it.copy(phase = UpdateCheckPhase.Installing) }
        apkInstaller.install(file)
    }
}
