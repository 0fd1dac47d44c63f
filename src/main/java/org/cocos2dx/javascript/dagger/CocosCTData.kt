/*
 * Holds device and app description strings that Dagger fills through field injection. Each field
 * uses a `@Named` qualifier matching a provider in `CocosCTDataModule`. Reading any `lateinit`
 * field before injection throws `UninitializedPropertyAccessException`.
 */
package org.cocos2dx.javascript.dagger

import javax.inject.Inject
import javax.inject.Named

class CocosCTData @Inject constructor() {
    @Inject
    @Named("clientType")
    lateinit var clientType: String

    @Inject
    @Named("deviceModel")
    lateinit var deviceModel: String

    @Inject
    @Named("carrier")
    lateinit var carrier: String

    @Inject
    @Named("wifi")
    lateinit var wifi: String

    @Inject
    @Named("brand")
    lateinit var brand: String

    @Inject
    @Named("osVersion")
    lateinit var osVersion: String

    @Inject
    @Named("deviceType")
    lateinit var deviceType: String

    @Inject
    @Named("currentAppVersion")
    lateinit var currentAppVersion: String

    @Inject
    @Named("osType")
    lateinit var osType: String

    @Inject
    @Named("pkgId")
    lateinit var pkgId: String

    init {
        // Prints to standard output each time an instance is constructed.
        print("instance Initiated ###########");
    }
}
