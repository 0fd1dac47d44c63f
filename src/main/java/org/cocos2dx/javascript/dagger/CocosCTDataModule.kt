/*
 * Dagger module supplying each named string that `CocosCTData` fields ask for. Each `@Named` value
 * here must match the qualifier on a field, or Dagger reports a missing binding at build time. The
 * providers are unscoped, so values are read again on every injection. Device fields come from
 * `Build`, and connection details come from `Common`.
 */
package org.cocos2dx.javascript.dagger

import android.os.Build

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.manager.CleverTapManager

@Module
class CocosCTDataModule {
    @Provides
    @Named("clientType")
    fun clientType(): String{
        return CleverTapManager.clientType
    }

    @Provides
    @Named("deviceModel")
    fun deviceModel(): String{
        return Build.MODEL
    }

    @Provides
    @Named("carrier")
    fun carrier(): String{
        return Common.carrier
    }

    @Provides
    @Named("wifi")
    fun wifi(): String{
        // Turns the Wi-Fi flag into the text "Yes" or "No".
        return if(Common.isWifiAvailable) "Yes" else "No"
    }

    @Provides
    @Named("brand")
    fun brand(): String{
        return Build.BRAND
    }

    @Provides
    @Named("osVersion")
    fun osVersion(): String{
        return Build.VERSION.RELEASE
    }

    @Provides
    @Named("deviceType")
    fun deviceType(): String{
        return Common.deviceType
    }

    @Provides
    @Named("currentAppVersion")
    fun currentAppVersion(): String{
        // Fixed string, not read from the build configuration, so it must be changed by hand when
        // the app version changes.
        return "10.8.9.28"
    }

    @Provides
    @Named("osType")
    fun osType(): String{
        return "Android"
    }

    @Provides
    @Named("pkgId")
    fun pkgId(): String{
        return "com.torbedor.rummy"
    }

}
