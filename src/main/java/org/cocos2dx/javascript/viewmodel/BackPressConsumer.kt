/*
 * Shares two one-shot back-press flags that observers receive once, then cleared.
 */
package org.cocos2dx.javascript.viewmodel

import androidx.lifecycle.ViewModel

class BackPressConsumer : ViewModel() {

    val backPress = NoStaleLiveData(false)

    val isBackPressConsumed = NoStaleLiveData(true)

}
