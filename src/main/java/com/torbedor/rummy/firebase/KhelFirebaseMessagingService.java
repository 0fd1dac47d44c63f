/*
 * Receives Firebase Cloud Messaging pushes and turns those that CleverTap recognizes as its own
 * into system notifications. onMessageReceived copies the data map into a Bundle.
 * handleNotificationIntent then asks buildNotification for a Notification, which parses the
 * payload into NotificationData, wraps its intents in PendingIntents and gets a builder bound to
 * the chosen sound. Payloads without an image are built and posted at once. With an image URL,
 * makeNotification keeps the data and PendingIntents in instance fields and starts a download
 * task, and bigImageNotification later posts the picture notification from those fields and
 * infoIntent. A new FCM token is saved to default shared preferences.
 */
package com.torbedor.rummy.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torbedor.rummy.TorbeDorActivity_;
import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.R;
import com.torbedor.rummy.TwentyOneCard_;
import com.torbedor.rummy.utility.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KhelFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set on each CleverTap push and read again by bigImageNotification after the image download,
     * so the sound for an image notification comes from the extras of the most recent push.
     */
    Intent infoIntent;
    /**
     * This field and the PendingIntent fields below hold the values from the latest
     * makeNotification call; the download task reads them when it finishes, on the main thread.
     */
    NotificationData mNotificationData;
    Context mContext;
    /**
     * Assigned in onMessageReceived before anything is built; getNotificationBuilder uses it to
     * create channels and both posting paths use it to notify.
     */
    private NotificationManager manager;
    PendingIntent mIntent, mIntentOne, mIntentTwo, mIntentThree;

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Log.d("KhelFirebaseMessaging","onNewToken : "+s);
        SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("GCM Registration ID",s);
        editor.putInt("Application Version",119);
        editor.apply();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("KhelFirebaseMessaging","onMessageReceived : "+remoteMessage.getData().toString());
        try{
            manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (remoteMessage.getData().size() > 0) {
                // Every data entry is copied as a string into a Bundle, the form
                // CleverTapAPI.getNotificationInfo and the later Intent extras work with.
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }

                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    // Kept in a field as well as passed on, because the image path rebuilds its
                    // builder from these extras after the download.
                    infoIntent=new Intent();
                    infoIntent.putExtras(extras);
                    handleNotificationIntent(getApplicationContext(),infoIntent);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }
    }

    /**
     * A random id makes successive pushes appear as separate notifications instead of replacing
     * each other. A null result means the payload was rejected or the image path will post later.
     */
    private void handleNotificationIntent(Context context, final Intent pushIntent) {
        Notification notification = buildNotification(context.getApplicationContext(), pushIntent);
        if (notification != null) {
            int notificationId = new Random().nextInt();
            manager.notify(notificationId, notification);
        }
    }

    /**
     * Returns null when readInboundIntent rejects the payload, and also for image payloads, where
     * makeNotification posts asynchronously.
     */
    private Notification buildNotification(Context context, Intent intent) {
        final NotificationData data = readInboundIntent(context, intent);
        if (data == null) {
            return null;
        }
        PendingIntent mIntent = PendingIntent.getActivity(context, 0, data.intent, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent mIntentOne = PendingIntent.getActivity(context, 0, data.actionButtonOne, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent mIntentTwo = PendingIntent.getActivity(context, 0, data.actionButtonTwo, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent mIntentThree = PendingIntent.getActivity(context, 0, data.actionButtonThree, PendingIntent.FLAG_UPDATE_CURRENT);

        final Notification.Builder nb = getNotificationBuilder(context, intent);

        return makeNotification(context, nb, mIntent, mIntentOne, mIntentTwo, mIntentThree, data);
    }

    private Notification.Builder getNotificationBuilder(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.message_tone);
        Notification.Builder notificationBuilder = null;
        try {
            // With no extras at all this throws, and the catch below falls back to the default
            // tone.
            if(extras.containsKey("wzrk_sound")){
                Object mediaInfo = extras.get("wzrk_sound");
                if(mediaInfo instanceof String){
                    String mediaFile = ((String) mediaInfo);
                    if(mediaFile.equals("true")){
                        soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.message_tone);
                    } else if(!mediaFile.isEmpty()) {
                        if(mediaFile.contains(".mp3") || mediaFile.contains(".ogg") || mediaFile.contains(".wav")) {
                            // Drops the last four characters, the dot and the three-letter
                            // extension.
                            mediaFile = mediaFile.substring(0, mediaFile.length() - 4);
                        }
                        // getIdentifier returns 0 for a missing name, so an unknown sound leaves
                        // the default URI in place.
                        if(isExistSoundFile(context, mediaFile)){
                            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + mediaFile);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.message_tone);
        }
        // From Android O on, a notification's sound comes from its channel, and a channel's sound
        // cannot be changed once it is created. One channel per sound, keyed by the sound URI, is
        // used so this sound applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(context);
            notificationBuilder.setSound(soundUri);
        } else {
            NotificationChannel notificationChannel = new NotificationChannel("KPR"+soundUri.toString().hashCode(), "TorbeDorRummy", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(soundUri,  new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            // Creating a channel whose id already exists leaves its settings as they are, so this
            // can run on every push.
            manager.createNotificationChannel(notificationChannel);
            notificationBuilder = new Notification.Builder(context, notificationChannel.getId());
        }
        return notificationBuilder;
    }

    /**
     * Reads three payload shapes. The first is a "message" extra holding JSON with kh_ keys. The
     * second is CleverTap keys, used when "wzrk_pn" is present. The third is mp_ keys. Returns
     * null when no message text is found or when the kh_ deep link mentions referAFriend.
     * Otherwise every link, including a missing one, becomes an Intent.
     */
    private NotificationData readInboundIntent(Context context, Intent intent) {
        final PackageManager pm = context.getPackageManager();
        final String fcmMessage = intent.getStringExtra("message");
        String message = null;
        String defaultTitle = null;
        String defaultDeepLink = null;
        String imageUrlString = null;
        String actionButtonOneString = null;
        String actionButtonTwoString = null;
        String actionButtonThreeString = null;
        String actionButtonOneDeeplinkString = null;
        String actionButtonTwoActionDeeplinkString = null;
        String actionButtonThreeActionDeeplinkString = null;
        String baseIconName = null;
        if(fcmMessage != null){
            try {
                JSONObject fcmJsonObject = new JSONObject(fcmMessage);
                // getString throws when a key is absent, and the catch stops the reads that
                // follow. For {"kh_message":"Hi"}, message is "Hi", the kh_deeplink read throws,
                // and the title stays null, so the app name is used.
                message = fcmJsonObject.getString("kh_message");
                defaultDeepLink = fcmJsonObject.getString("kh_deeplink");
                // Referral pushes in this shape are dropped entirely, with no notification.
                if (defaultDeepLink !=null && defaultDeepLink.contains("referAFriend")) {
                    return null;
                }
                defaultTitle = fcmJsonObject.getString("kh_title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // CleverTap payloads carry "wzrk_pn"; anything else is read as a Mixpanel payload
            if (intent.getExtras().get("wzrk_pn") != null) {
                message = intent.getExtras().getString("nm");
                defaultDeepLink = intent.getExtras().getString("wzrk_dl");
                defaultTitle = intent.getExtras().getString("nt");
                imageUrlString = intent.getExtras().getString("wzrk_bp");
                // "wzrk_acts" is a JSON array of button objects, with "l" as the label and "dl" as
                // the link. Only the first three entries are read. optString returns "" rather
                // than null for a missing key, so every listed button gets a non-null label and is
                // added.
                String wzrk_acts = intent.getExtras().getString("wzrk_acts");
                if (wzrk_acts != null) {
                    try {
                        JSONArray acts = new JSONArray(wzrk_acts);
                        if (acts.length() > 0) {
                            actionButtonOneString = acts.getJSONObject(0).optString("l");
                            actionButtonOneDeeplinkString = acts.getJSONObject(0).optString("dl");
                            if (acts.length() > 1) {
                                actionButtonTwoString = acts.getJSONObject(1).optString("l");
                                actionButtonTwoActionDeeplinkString = acts.getJSONObject(1).optString("dl");
                            }
                            if (acts.length() > 2) {
                                actionButtonThreeString = acts.getJSONObject(2).optString("l");
                                actionButtonThreeActionDeeplinkString = acts.getJSONObject(2).optString("dl");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // This shape carries at most two buttons, plus an icon name that the other shapes
                // do not set.
                message = intent.getExtras().getString("mp_message");
                defaultDeepLink = intent.getExtras().getString("mp_cta");
                defaultTitle = intent.getExtras().getString("mp_title");
                baseIconName = intent.getExtras().getString("mp_icnm");
                imageUrlString = intent.getExtras().getString("mp_image_url");
                actionButtonOneString = intent.getExtras().getString("mp_action_one_text");
                actionButtonTwoString = intent.getExtras().getString("mp_action_two_text");
                actionButtonOneDeeplinkString = intent.getExtras().getString("mp_action_one_action");
                actionButtonTwoActionDeeplinkString = intent.getExtras().getString("mp_action_two_action");
            }

            Utils.log("NotificationMixpanel", "message = " + message + " Imageurlstring = " + imageUrlString + "Button 1" + actionButtonOneDeeplinkString + "Button 2" + actionButtonTwoActionDeeplinkString + "Button 3" + actionButtonThreeActionDeeplinkString + "Image Deep" + defaultDeepLink);
        }

        // The title falls back to the app name whenever the payload gives none.
        final CharSequence title= defaultTitle ==null ? context.getString(R.string.app_name) : defaultTitle;
        if(message == null) {
            return null;
        }

        // -1 is treated as "not found". The fallback order is the named icon, then the
        // application's own icon, then the platform default icon.
        int icon = Utils.getAppIconResourceID(baseIconName);
        ApplicationInfo ai = null;

        try {
            ai = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException ignored) {
        }

        if (icon == -1 && ai != null) {
            icon = ai.icon;
        }

        if (icon == -1) {
            icon = android.R.drawable.sym_def_app_icon;
        }

        CharSequence contentTitle = title;
        if (contentTitle == null && ai != null) {
            contentTitle = pm.getApplicationLabel(ai);
        }

        if (contentTitle == null) {
            contentTitle = context.getString(R.string.gcm_default_msg);
        }

        // Each of the four links becomes an Intent carrying the push extras. A null link yields
        // the lobby default intent, so the body and any button without a link open the lobby.
        final Intent baseIntent = buildNotificationIntent(context, defaultDeepLink, intent.getExtras());
        final Intent buttonOneIntent = buildNotificationIntent(context, actionButtonOneDeeplinkString, intent.getExtras());
        final Intent buttonTwoIntent = buildNotificationIntent(context, actionButtonTwoActionDeeplinkString, intent.getExtras());
        final Intent buttonThreeIntent = buildNotificationIntent(context, actionButtonThreeActionDeeplinkString, intent.getExtras());

        return new NotificationData(icon, contentTitle, message, baseIntent, imageUrlString, actionButtonOneString,
                actionButtonTwoString, actionButtonThreeString, buttonOneIntent, buttonTwoIntent, buttonThreeIntent);
    }

    /**
     * Resource ids are positive, and getIdentifier returns 0 when no raw resource has that name.
     */
    private boolean isExistSoundFile(Context context, String soundName) {
        return context.getResources().getIdentifier(soundName, "raw", context.getPackageName()) > 0;
    }

    /**
     * Immutable holder of everything parsed from one push. url is the big-picture image address,
     * and each action text pairs by position with the action Intent of the same number.
     */
    private static class NotificationData {

        public final int icon;
        public final CharSequence title;
        public final String message;
        public final Intent intent;
        public final String url;
        public final String actionTextOne;
        public final String actionTextTwo;
        public final String actionTextThree;
        public final Intent actionButtonOne;
        public final Intent actionButtonTwo;
        public final Intent actionButtonThree;

        private NotificationData(int icon, CharSequence title, String message, Intent intent, String url, String actionTextOne, String actionTextTwo,
                                 String actionTextThree, Intent actionButtonOne, Intent actionButtonTwo, Intent actionButtonThree) {
            this.icon = icon;
            this.title = title;
            this.message = message;
            this.intent = intent;
            this.url = url;
            this.actionTextOne = actionTextOne;
            this.actionTextTwo = actionTextTwo;
            this.actionTextThree = actionTextThree;
            this.actionButtonOne = actionButtonOne;
            this.actionButtonTwo = actionButtonTwo;
            this.actionButtonThree = actionButtonThree;
        }
    }

    /**
     * A null link gives a null Uri, which getActivityIntent turns into the lobby default intent.
     */
    private Intent buildNotificationIntent(Context context, final String deepLink, Bundle extras){
        Uri uri = null;
        if(deepLink != null){
            uri = Uri.parse(deepLink);
        }
        return  getActivityIntent(context, extras, uri);
    }

    private Intent getActivityIntent(Context context, @NonNull Bundle extras, Uri uri) {
        Intent intent;
        if(uri == null){
            intent = getDefaultIntent(context);
        }else{
            String scheme = uri.getScheme();
            String authority = uri.getHost();
            if(TextUtils.equals(scheme,"torbedor") && TextUtils.equals(authority,"khelDeepLink")){
                if(TextUtils.equals(uri.getLastPathSegment(),"cashGame") && uri.getQuery() != null
                && (TextUtils.equals(TorbeDorActivity_.class.getSimpleName(),KPRApp.currentActivity) || TextUtils.equals(TwentyOneCard_.class.getSimpleName(),KPRApp.currentActivity))){
                    intent = getTableActivityIntent(context, extras, uri);
                }else{
                    intent = new Intent(Intent.ACTION_VIEW, uri, context, LobbyActivity_.class);
                    intent.putExtras(extras);
                    // CLEAR_TOP with SINGLE_TOP brings an existing lobby to the front and delivers
                    // the intent to it rather than stacking a new instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            }else{
                // Carries neither extras nor flags; the system resolves the target from the Uri
                // alone.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
            }

        }
        return intent;
    }

    @NonNull
    private Intent getTableActivityIntent(Context context, @NonNull Bundle extras, Uri uri) {
        Intent intent;
        int cards = 0;
        try {
            cards = Integer.parseInt(uri.getQueryParameter("cards"));
        }catch (NumberFormatException ex){
            ex.printStackTrace();
            cards = 0;
        }
        if(TextUtils.equals(TorbeDorActivity_.class.getSimpleName(),KPRApp.currentActivity)){
            intent = new Intent(Intent.ACTION_VIEW, uri, context, TorbeDorActivity_.class);
        }else if(TextUtils.equals(TwentyOneCard_.class.getSimpleName(),KPRApp.currentActivity)){
            intent = new Intent(Intent.ACTION_VIEW, uri, context,  TwentyOneCard_.class);
        }else if(cards == 21 || cards == 27){
            intent = new Intent(Intent.ACTION_VIEW, uri, context,  TwentyOneCard_.class);
        }else{
            intent = new Intent(Intent.ACTION_VIEW, uri, context,  TorbeDorActivity_.class);
        }
        intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Fallback lobby intent without data or push extras, marked with the extra default_intent=1.
     */
    private Intent getDefaultIntent(Context context) {
        Intent intent = new Intent(context, LobbyActivity_.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("default_intent",1);
        return  intent;
    }

    /**
     * Text-only payloads are built and returned here. Image payloads store the parameters in
     * fields and start the download, then return null so the caller posts nothing yet.
     */
    private Notification makeNotification(Context mContext,
                                         Notification.Builder nb,
                                         PendingIntent mIntent,
                                         PendingIntent mIntentOne,
                                         PendingIntent mIntentTwo,
                                         PendingIntent mIntentThree,
                                         NotificationData mNotificationData){

        // These assignments must happen before the task starts, because bigImageNotification reads
        // them after the download completes.
        this.mContext = mContext;
        this.mNotificationData   = mNotificationData;
        this.mIntent    = mIntent;
        this.mIntentOne = mIntentOne;
        this.mIntentTwo = mIntentTwo;
        this.mIntentThree = mIntentThree;
        if (mNotificationData.url == null || mNotificationData.url.equalsIgnoreCase("")) {
            // The large icon is decoded from the resolved icon resource, while the small
            // status-bar icon is always the fixed notificationicon drawable.
            Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), mNotificationData.icon);
            nb.setSmallIcon(R.drawable.notificationicon);
            nb.setLargeIcon(icon);
            nb.setTicker(mNotificationData.message);
            nb.setWhen(System.currentTimeMillis());
            nb.setContentTitle(mNotificationData.title);
            nb.setContentText(mNotificationData.message);

            if(mIntent != null){
                nb.setContentIntent(mIntent);
            }
            if(mNotificationData.actionTextOne != null){
                // Icon 0 adds a button with text only. Buttons appear in payload order, with one,
                // two, three.
                nb.addAction(0, mNotificationData.actionTextOne, mIntentOne);
            }
            if(mNotificationData.actionTextTwo != null){
                nb.addAction(0, mNotificationData.actionTextTwo, mIntentTwo);
            }
            if(mNotificationData.actionTextThree != null){
                nb.addAction(0, mNotificationData.actionTextThree, mIntentThree);
            }

            // BigTextStyle lets a long message expand instead of being cut to one line.
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            bigTextStyle.bigText(mNotificationData.message);
            nb.setStyle(bigTextStyle);
            nb.setAutoCancel(true);
            Notification notification = nb.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            return notification;
        } else{
            // The image notification is posted once the picture has been downloaded
            String imgurl = mNotificationData.url;
            GetXMLTask task = new GetXMLTask();
            task.execute(imgurl);
        }
        return null;
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread. With several
     * URLs only the last downloaded bitmap would be kept; makeNotification passes one.
     */
    private class GetXMLTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... urls) {
            Bitmap bitmap = null;
            try {
                for (String imgUrl : urls) {
                    bitmap = downloadImage(imgUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Posts the picture notification even when the bitmap is null after a failed download.
            bigImageNotification(bitmap);
        }

        /**
         * inSampleSize 1 decodes at full resolution. A non-200 response yields a null stream, so
         * decoding gives null and close throws. That exception is caught in doInBackground and the
         * task yields null.
         */
        private Bitmap downloadImage(String imgUrl) {
            InputStream is = null;
            Bitmap bitmap = null;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;

            try {
                is = getHttpConnection(imgUrl);
                bitmap = BitmapFactory.decodeStream(is, null, options);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Returns the response body only for HTTP 200. Other status codes and connection errors
         * give null; a URL that is not HTTP fails the cast and is caught the same way.
         */
        private InputStream getHttpConnection(String openconnection) throws IOException {
            URLConnection conn = new URL(openconnection).openConnection();
            HttpURLConnection httpConn = null;
            InputStream data = null;
            try {
                httpConn = (HttpURLConnection) conn;
                httpConn.setRequestMethod("GET");
                httpConn.connect();
                if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    data = httpConn.getInputStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
    }

    /**
     * Runs on the main thread after the download, using the fields from the last makeNotification
     * and infoIntent. The builder is made again through getNotificationBuilder, so the same sound
     * and channel rules apply.
     */
    private void bigImageNotification(Bitmap bitmap){
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), mNotificationData.icon);
        android.app.Notification.BigPictureStyle bigPictureStyle = new android.app.Notification.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(mNotificationData.title);
        bigPictureStyle.bigPicture(bitmap);
        Notification.Builder mBuilder = getNotificationBuilder(mContext,infoIntent);

        mBuilder.setAutoCancel(true);
        mBuilder.setContentTitle(mNotificationData.title);
        mBuilder.setTicker(mNotificationData.message);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setContentText(mNotificationData.message);
        mBuilder.setSmallIcon(R.drawable.notificationicon);
        mBuilder.setLargeIcon(icon);

        if(mIntent != null){
            mBuilder.setContentIntent(mIntent);
        }

        mBuilder.setStyle(bigPictureStyle);
        if(mNotificationData.actionTextOne != null){
            mBuilder.addAction(0, mNotificationData.actionTextOne, mIntentOne);
        }
        if(mNotificationData.actionTextTwo != null){
            mBuilder.addAction(0, mNotificationData.actionTextTwo, mIntentTwo);
        }
        if(mNotificationData.actionTextThree != null){
            mBuilder.addAction(0, mNotificationData.actionTextThree, mIntentThree);
        }
        Notification notification = mBuilder.build();
        // A fixed id, unlike the random ids of text notifications, so each new image notification
        // replaces the previous one.
        int NOTIFICATION_ID = 2;
        manager.notify(NOTIFICATION_ID, notification);
    }
}
