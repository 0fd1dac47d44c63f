/*
 * Log tag for InstallReceiver errors, visible only within this module.
 */
package org.cocos2dx.javascript.splash.update_fragment

internal const val TAG = "AppInstaller"
