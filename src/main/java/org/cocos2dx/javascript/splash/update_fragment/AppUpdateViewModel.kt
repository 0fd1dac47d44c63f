/*
 * Drives the app-update screen. A tap on an update button checks write-storage permission below
 * Android 13. It then either installs an update file already on disk or starts and binds
 * DownloadService, and the download begins on the IO dispatcher once the service connects.
 * Listener callbacks post status text, progress and completion into LiveData fields. On success
 * the file is installed, unless a Xiaomi device still lacks install-from-unknown-sources
 * permission. The connection callbacks set isBound and downloadService, and onCleared unbinds.
 */
package org.cocos2dx.javascript.splash.update_fragment

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.torbedor.rummy.R

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.KPRApp
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.viewmodel.Clickable
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel
import org.cocos2dx.javascript.webapi.model.response.BuildDetails

class AppUpdateViewModel(
    val app: Application,
    val buildDetails: BuildDetails
) : KprAndroidViewModel(app), Clickable {
    /**
     * Set only by the connection callbacks; startDownload dereferences it with !!, so the service
     * must be connected before a download starts.
     */
    var downloadService: DownloadService? = null
    var isBound: Boolean = false

    private var lastOpenCursor: Cursor? = null
    private var appInstaller: AppInstaller = AppInstaller()
    /**
     * On Xiaomi this flag changes how the update file URI is built and adds an unknown-sources
     * permission step before installing.
     */
    private val isXiaomi = Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)

    /**
     * Receives CLICK_UPDATE or CLICK_LATER so an observer can tell which choice was made; starts
     * at 0.
     */
    val clickListener = MutableLiveData(0)
    val downloadStatus = MutableLiveData("")
    val downloadProgress = MutableLiveData(0)
    var isDownloading = MutableLiveData(false)
    var downloadComplete = MutableLiveData(false)
    /**
     * Set true when write-storage permission is missing, so the screen can ask for it.
     */
    val writePermissionRequest = MutableLiveData(false)
    val installFromUnknownSourcesPermission = MutableLiveData(false)
    var hasUpdateFile = MutableLiveData(false)
    var enableInstall = MutableLiveData(false)

    init {
        // Computed once at creation; setHasUpdateFile recomputes it later.
        hasUpdateFile.value = hasFile()
    }

    suspend fun install() {
        appInstaller.install(
            app,
            Common.getUpdateFilePathUri(app, isXiaomi),
            isXiaomi
        )
    }

    /**
     * Download apk file
     */
    private suspend fun downloadApkFile(apkUrl: String) {
        // An update file left on disk is installed directly instead of being downloaded again.
        if (hasFile()) {
            install()
        } else {
            initDownloadService(apkUrl)
        }
    }

    /**
     * Initialize download service.
     * Binds to a service only once if not already connected to it.
     *
     * @param apkUrl Application file url (.apk)
     */
    private fun initDownloadService(apkUrl: String) {
        // When already bound, the download starts at once; otherwise onServiceConnected starts it
        // after binding.
        if (isBound) {
            startDownload(apkUrl)
            return
        }
        val i = Intent(app, DownloadService::class.java)
        i.action = "foreground"
        // The service is both started and bound, so it is not kept alive only by this binding.
        app.startService(i)
        app.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Launch a coroutine that downloads the file
     *
     * @param apkUrl Application file url (.apk)
     */
    private fun startDownload(apkUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO, so setDownloading hops to the main thread to set the LiveData value.
            setDownloading(true)
            downloadService!!.downloadUpdateFile(apkUrl, listener)
        }
    }

    /**
     * Reports download start, progress, success and errors
     */
    private val listener: DownloadService.OnFileDownloadListener =
        object : DownloadService.OnFileDownloadListener {

            override fun onDownloadStart() {
                downloadProgress.postValue(0)
                downloadStatus.postValue("Starting Download...")
            }

            override fun onDownloadUpdate(progress: Int) {
                downloadStatus.postValue("Downloading...")
                downloadProgress.postValue(progress)
            }

            override fun onDownloadSuccess() {
                downloadComplete.postValue(true)
                downloadStatus.postValue("Download Successful")
                setDownloading(false)
                downloadProgress.postValue(0)

                // The install button uses the same check. On Xiaomi at API 26 and above without
                // install permission, the screen is asked to get it. installUpdateForXiaomi
                // installs without repeating the check.
                if (isXiaomi && !app.packageManager.canRequestPackageInstalls() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    installFromUnknownSourcesPermission.postValue(true)
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        install()
                    }
                }
            }

            override fun onDownloadError(reason: String) {
                downloadStatus.postValue("Download Failed. reason: $reason")
                setDownloading(false)
                // Deletes the partial file so hasFile does not later treat a failed download as a
                // ready update.
                Common.delUpdateFile(app)
                downloadProgress.postValue(0)
            }
        }

    /**
     * Starts the download once bound to the service
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Any binder other than CommunicationBinder throws ClassCastException here.
            val binder = service as DownloadService.CommunicationBinder
            downloadService = binder.getService(isXiaomi)
            isBound = true
            // Uses buildDetails.url, the same URL downloadUpdate passes to downloadApkFile.
            startDownload(buildDetails.url)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Clearing the flag makes the next initDownloadService start and bind the service
            // again.
            isBound = false
            downloadService = null
        }
    }

    private fun setDownloading(download: Boolean) {
        // Callers include IO coroutines and service callbacks, so the value is set through
        // KPRApp's main-thread executor.
        KPRApp.mainThread().execute {
            isDownloading.value = download
        }
    }

    private fun hasFile(): Boolean {
        // Checks only that the file exists, not its size or completeness.
        return File(Common.getUpdateFilePath(app)).exists()
    }

    override fun onClick(id: Int) {
        when (id) {
            R.id.non_mand,
            R.id.mand -> {
                // Permission is checked only below Android 13; from 13 on, the download proceeds
                // directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(
                            app,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadUpdate()
                    } else {
                        writePermissionRequest.value = true
                    }
                } else {
                    downloadUpdate()
                }
            }

            R.id.not_now -> {
                clickListener.value = CLICK_LATER
                // Stores the time the user postponed the update.
                Preferences.setUpdatePromptTime(System.currentTimeMillis())
            }

            R.id.install -> {
                // Cleared before installing; enableInstall sets it again.
                enableInstall.value = false
                if (isXiaomi && !app.packageManager.canRequestPackageInstalls() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    installFromUnknownSourcesPermission.postValue(true)
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        // If the file is no longer on disk, nothing happens.
                        if (hasFile()) {
                            install()
                        }
                    }
                }
            }
        }
    }

    fun downloadUpdate() {
        clickListener.value = CLICK_UPDATE
        viewModelScope.launch(Dispatchers.IO) {
            downloadApkFile(buildDetails.url)
        }
    }

    override fun onCleared() {
        super.onCleared()

        if (lastOpenCursor != null) {
            lastOpenCursor!!.close()
        }
        downloadService?.removeListener()
        // Unbinds only when bound, because unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (isBound) {
            app.unbindService(serviceConnection)
            isBound = false
        }
    }

    fun setHasUpdateFile() {
        hasUpdateFile.value = hasFile()
        // With no file on disk, downloadComplete is reset so it cannot stay true without a file.
        if (hasUpdateFile.value == false) downloadComplete.value = false
    }

    fun enableInstall(b: Boolean) {
        enableInstall.postValue(b)
        Log.d("DownloadService", isDownloading.value.toString())
        // While a download is running, the file on disk is incomplete, so hasUpdateFile is forced
        // false.
        if (isDownloading.value == true) {
            hasUpdateFile.value = false
        }
    }

    fun installUpdateForXiaomi(){
        viewModelScope.launch(Dispatchers.IO) {
            install()
        }
    }

    companion object {
        /**
         * Distinct values posted into clickListener by downloadUpdate and the not-now button.
         */
        const val CLICK_UPDATE = 16
        const val CLICK_LATER = 32
    }

    /**
     * Passes app and buildDetails to the constructor. Whatever modelClass is requested, it returns
     * an AppUpdateViewModel.
     */
    class Factory(val app: Application, private val buildDetails: BuildDetails) :
        ViewModelProvider.AndroidViewModelFactory(app) {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AppUpdateViewModel(app, buildDetails) as T
        }
    }



}
