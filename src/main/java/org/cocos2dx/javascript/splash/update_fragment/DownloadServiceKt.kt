/*
 * Notification id, 100-step progress scale and log tag shared by DownloadService.
 */
package org.cocos2dx.javascript.splash.update_fragment

const val NOTIFICATION_ID = 100
const val NOTIFICATION_PROGRESS_MAX = 100
const val TAG1 = "DownloadService"
