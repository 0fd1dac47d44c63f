/*
 * Declares the key name under which the update download id is stored.
 */
@file:JvmName("AppUpdateViewModelKt")

package org.cocos2dx.javascript.splash.update_fragment

const val KEY_UPDATE_DOWNLOAD_ID = "update_download_id"
