/*
 * Callback that receives a permission outcome, with SUCCESS and FAILURE as codes.
 */
package org.cocos2dx.javascript.permission;

public interface PermissionResultCallback {
    int SUCCESS = 9;
    int FAILURE = 10;

    void onPermissionResult(int permission);

}
