/*
 * Contract for checking and requesting Android runtime permissions, plus shared constants: request
 * codes that tag each permission request or settings screen so their results can be told apart,
 * and one string key per permission.
 */
package org.cocos2dx.javascript.permission;

public interface IPermissionManager {
    /**
     * Request code used when the app settings screen is opened, so its result can be matched on
     * return.
     */
    int REQUEST_CODE_PERMISSION_SETTINGS = 93;
    int REQUEST_CODE_UNKNOWN_SOURCE_PERMISSION = 5;
    int REQUEST_CODE_LOCATION = 1;
    int REQUEST_CODE_PHONE_STATE = 2;
    int REQUEST_CODE_WRITE_STORAGE = 3;
    int REQUEST_CODE_READ_SMS = 4;

    String KEY_PREF_LOCATION_PERMISSION_COUNT = "fine_location_perm_count";
    String KEY_PREF_PHONE_PERMISSION_COUNT = "phone_access_perm_count";
    String KEY_PREF_WRITE_STORAGE_PERMISSION_COUNT = "storage_write_perm_count";
    String KEY_PREF_READ_SMS_PERMISSION_COUNT = "read_sms_perm_count";

    boolean hasPermission(String permission);

    void requestPermissions(String[] permissions, int requestCode);

    boolean shouldShowRequestPermissionRationale(String permission);

}
