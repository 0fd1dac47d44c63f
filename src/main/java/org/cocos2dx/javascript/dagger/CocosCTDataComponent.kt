/*
 * Dagger component that uses `CocosCTDataModule`, injects into `AppActivity` and builds
 * `CocosCTData` instances on request.
 */
package org.cocos2dx.javascript.dagger

import dagger.Component

import org.cocos2dx.javascript.splash.AppActivity

@Component(modules = [CocosCTDataModule::class])
interface CocosCTDataComponent {
    fun inject(activity: AppActivity)
    fun getCocosCTData(): CocosCTData
}
