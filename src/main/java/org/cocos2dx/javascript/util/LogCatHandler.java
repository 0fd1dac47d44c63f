/*
 * Captures the device logcat into files under the app's files directory and uploads them to a
 * given URL with Volley. saveLogcatToFile first calls clearFiles, which stops the running logcat
 * process, reads every file left in LogCatDir, posts each file's text and deletes it. It then
 * starts a new logcat process writing to a fresh file. The process sits in a static field, so only
 * one capture runs across all instances.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.Common;

public class LogCatHandler {

    private static final Object TAG = "LogCatHandler";
    File internalPath;
    private Activity activity;
    private String url = "";
    File dir;
    public static Process process;


    public LogCatHandler(Activity activity, String url) {

        this.activity = activity;
        internalPath = activity.getFilesDir();
        dir = new File(internalPath.getAbsolutePath() + "/LogCatDir");
        this.url=url;

    }

    public void saveLogcatToFile(String s) {
        clearFiles(s);

        File crashTemp = null;

        Date d = new Date();
        StringBuffer crashResult = new StringBuffer();
        crashResult.append("logcat_");
        // For s = "x" the name is logcat_x_, then the yyyy-MM-dd date, an underscore and the epoch
        // milliseconds, so each call gets a new file.
        crashResult.append(s + "_");
        crashResult.append(new SimpleDateFormat("yyyy-MM-dd").format(d) + "_");
        crashResult.append(d.getTime() + "");
        try {
            if (!dir.exists()) {
                dir.mkdir();
            }
            crashTemp = new File(dir, crashResult.toString());

            // The earlier process is destroyed and dropped before a new "logcat -f" process
            // starts. That process keeps appending to the file until the next call or clearFiles
            // destroys it.
            if (process != null) {
                process.destroy();
                process = null;
            }
            process = Runtime.getRuntime().exec(
                    "logcat -f " + crashTemp.getAbsolutePath());

        } catch (Exception e) {

            System.out.println("ERROR LOG " +e);
        }
    }

    public void clearFiles(String s) {
        if (process != null) {
            process.destroy();
        }
        if (dir.exists()) {
            File dirFiles = new File(dir.getAbsolutePath());
            // Each file is deleted right after its upload is queued, without waiting for the
            // server's answer. Files that could not be read are deleted too.
            for (File children : dirFiles.listFiles()) {
                readCrashFile(children,s);
                children.delete();


            }
        }
    }


    /**
     * Reads the whole file line by line, ending every line with \n, and passes the text to
     * uploadFile. An IOException silently skips the upload for that file.
     */
    public void readCrashFile(final File crashFile, String s) {

        try {
            BufferedReader in = new BufferedReader(new FileReader(crashFile));
            StringBuilder buf = new StringBuilder();
            String str=null;
            while ((str = in.readLine()) != null) {
                buf.append(str).append('\n');
            }
            in.close();
            uploadFile(buf.toString(),s);
        } catch(IOException e) {
        }
    }


    /**
     * Sends the text as form fields together with the file type s and the Android device id, and
     * both listeners ignore the outcome. Every call builds a new Volley request queue.
     */
    private void uploadFile(final String text,String s) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("data", text);
                params.put("InfoType", "LogCat");
                params.put("fileType", s);
                params.put("mobile", "1234567890");
                params.put("deviceID", Common.androidId());
                return params;
            }
        };
        Volley.newRequestQueue(activity.getApplicationContext()).add(postRequest);

    }
}
