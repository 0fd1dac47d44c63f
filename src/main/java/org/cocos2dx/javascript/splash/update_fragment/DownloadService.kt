/*
 * Downloads an update file over HTTP into the path from Common.getUpdateFilePath and shows a
 * foreground progress notification while it does. A client binds, gets this instance from
 * CommunicationBinder.getService, and calls downloadUpdateFile with a listener. The service must
 * first be started with the "foreground" action, so that notificationBuilder exists before any
 * progress is posted. downloadUpdateFile splits the URL for Retrofit, runs the request
 * synchronously on the caller's thread, and streams the body through downloadFile, which reports
 * progress about once a second. Success, or either caught error, ends foreground mode, stops the
 * service and cancels the notification.
 */
package org.cocos2dx.javascript.splash.update_fragment

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.torbedor.rummy.R

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.splash.AppActivity
import org.cocos2dx.javascript.webapi.WeaverService

import retrofit2.Retrofit

class DownloadService : Service(){
    private lateinit var notificationManager : NotificationManagerCompat
    private lateinit var notificationBuilder : NotificationCompat.Builder
    private var totalFileSize = 0
    private var isXiaomi: Boolean = false
    /**
     * Receives the progress callbacks. downloadUpdateFile sets it and removeListener nulls it;
     * every call site uses ?., so clearing it mid-download just silences the remaining callbacks.
     */
    private var listener: OnFileDownloadListener? = null

    private val binder : IBinder = CommunicationBinder()

    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(this)
    }

    /**
     * Only an intent whose action is exactly "foreground" promotes the service; any other action,
     * or a null one, falls through to the default return.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let {
            if (TextUtils.equals("foreground", it)) {
                startForegroundService()
                Log.d(TAG1,"starting foreground")
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        Log.d(TAG1,"Bound")
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun startForegroundService(service: Intent?): ComponentName? {
        return super.startForegroundService(service)
    }


    inner class CommunicationBinder : Binder() {
        /**
         * Stores the caller's flag in isXiaomi and returns the outer service, so bound clients can
         * call downloadUpdateFile and removeListener on it directly.
         */
        fun getService(isXiaomi: Boolean): DownloadService {
            this@DownloadService.isXiaomi = isXiaomi
            return this@DownloadService
        }
    }


//-------------------------------Util fun---------------------------------------------------
    interface OnFileDownloadListener{
        fun onDownloadStart()
        fun onDownloadUpdate(progress : Int)
        fun onDownloadError(reason: String)
        fun onDownloadSuccess()
    }



    fun downloadUpdateFile(url: String, listener: OnFileDownloadListener?) {
        this.listener = listener
        // Splits after the last slash because Retrofit needs a base URL ending in "/". For
        // "a/b/c.apk", target is 4, which gives base "a/b/" and path "c.apk".
        val target = url.lastIndexOf("/") + 1
        val baseUrl = url.substring(startIndex = 0, endIndex = target)
        val clearUrl = url.substring(startIndex = target)

        val service = Retrofit.Builder().baseUrl(baseUrl).build().create(WeaverService::class.java)
        val call = service.downloadApkFile(clearUrl)


        try {
            listener?.onDownloadStart()
            // execute() blocks until the response arrives. body() is null for a non-2xx response,
            // so !! throws NullPointerException, which is reported as a missing file. An
            // IOException from the request, or from streaming inside downloadFile, becomes the
            // no-connection message.
            val body = call.execute().body()!!
            downloadFile(body)
        } catch (e: IOException) {
            onDownloadError(e, AppActivity.sActivity.getString(R.string.text_no_conn))
        } catch (e : NullPointerException){
            onDownloadError(e, "Update file is not found on the server")
        }
    }

    private fun onDownloadError(e: Exception, msg: String) {
        Log.d(TAG1, "" + e.localizedMessage)
        listener?.onDownloadError(msg)
        stopForegroundService()
    }

    fun removeListener(){
        listener = null
    }


    private fun downloadFile(body: ResponseBody) {
        val bufferSize = 4096

        var total: Long = 0

        // contentLength() is -1 when the server sends no length; the fileSize > 0 check below then
        // keeps progress at 0 instead of dividing by it.
        val fileSize = body.contentLength()
        var lastTime = System.currentTimeMillis()
        var multiTime : Long

        var input: InputStream? = null
        var outputStream: OutputStream? = null

        var data = ByteArray(bufferSize)
        var count: Int

        val path = Common.getUpdateFilePath(this)

        try {
        input = BufferedInputStream(body.byteStream(), 8192)
        outputStream = FileOutputStream(path)

        while (input.read(data).also { count = it } != -1) {
            total += count.toLong()
            // The division is done in Long before narrowing to Int: 2,500,000 of 10,000,000 bytes
            // gives 25.
            val progressPercentage = if (fileSize > 0) (total * 100 / fileSize).toInt() else 0


            multiTime = System.currentTimeMillis()

            // Updates go out at most once per 1000 ms, counted from lastTime, which starts when
            // the download begins. A download shorter than one second therefore reports no
            // intermediate progress.
            if(multiTime - lastTime >= 1000) {
                setNotificationProgress(progressPercentage)
                listener?.onDownloadUpdate(progressPercentage)
                lastTime = System.currentTimeMillis()
            }

            Log.d(TAG1, "" + progressPercentage)
            outputStream.write(data, 0, count)
        }
        Log.d(TAG1, "Download complete")
        stopForegroundService()
        listener?.onDownloadSuccess()

        outputStream.flush()
        } finally {
            outputStream?.close()
            input?.close()
            body.close()
        }
    }

    /**
     * Needs notificationBuilder from startForegroundService, or the lateinit access throws. It
     * re-posts under NOTIFICATION_ID with the bar scaled to NOTIFICATION_PROGRESS_MAX, which
     * matches the 0–100 percentage.
     */
    private fun setNotificationProgress(progressPercentage: Int) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationBuilder.setProgress(NOTIFICATION_PROGRESS_MAX, progressPercentage, false)
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        } else {
            notificationBuilder.setProgress(NOTIFICATION_PROGRESS_MAX, progressPercentage, false)
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    private fun startForegroundService() {
        Log.d(TAG1,"Start foreground service.")
        // On API 26 and later a channel must exist before the notification is posted, so
        // createNotificationChannel builds and posts it. Older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("my_service", "My Background Service")
        }
        else {
            notificationBuilder = NotificationCompat.Builder(this, "my_service")
            notificationBuilder.setOnlyAlertOnce(true)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            notificationBuilder.setLargeIcon(icon)
            notificationBuilder.priority = Notification.PRIORITY_DEFAULT // for under android 26 compatibility
            val notification = notificationBuilder.build()
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    private fun createNotificationChannel(channelId: String, channelName: String){
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)

        notificationBuilder = NotificationCompat.Builder(this, channelId)
        // setProgress(0, 0, false) posts the notification with no bar until the first throttled
        // update.
        val notification =
            notificationBuilder.setOngoing(true).setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Downloading Update").setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_PROGRESS).setProgress(0, 0, false).build()
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun stopForegroundService() {
        // stopForeground(true) drops foreground status together with its notification, and
        // stopSelf ends the service. The cancel also clears any copy that notify re-posted.
        stopForeground(true)
        stopSelf()

        notificationManager.cancel(NOTIFICATION_ID)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the notification again, so none remains if the service is destroyed without
        // going through stopForegroundService.
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
