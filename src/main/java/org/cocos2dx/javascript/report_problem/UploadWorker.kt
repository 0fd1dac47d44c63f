/*
 * Runs as a WorkManager job. doWork reads the report fields and an optional file path from the
 * worker's input data, builds a multipart form, posts it synchronously with OkHttp, and turns the
 * outcome into the job result. A field missing from the input is left out of the form rather than
 * sent empty.
 */
package org.cocos2dx.javascript.report_problem

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File
import java.io.IOException

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Posts a problem report (the form fields and the chosen image, if any) as multipart form data to
 * the rummy server given in "rummy_path".
 */
class UploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (key in FIELDS) {
            inputData.getString(key)?.let { body.addFormDataPart(key, it) }
        }
        // A missing path, or a path to a file that no longer exists, just leaves the image out;
        // the report is still posted.
        inputData.getString("file")?.let { File(it) }?.takeIf { it.exists() }?.let {
            body.addFormDataPart("file", it.name, it.asRequestBody("image/*".toMediaType()))
        }
        val request = Request.Builder()
            .url(inputData.getString("rummy_path") + REPORT_ACTION)
            .post(body.build())
            .build()
        // A non-2xx reply or an IOException both give failure rather than retry, so WorkManager
        // does not rerun the job. use closes the response either way.
        return try {
            OkHttpClient().newCall(request).execute().use {
                if (it.isSuccessful) Result.success() else Result.failure()
            }
        } catch (e: IOException) {
            Result.failure()
        }
    }

    companion object {
        const val REPORT_ACTION = "reportProblem.action"
        private val FIELDS = arrayOf("playerID", "roomId", "gameName", "category", "msg")
    }
}
