/*
 * Provides the CocosCTDataComponent implementation, which creates CocosCTData objects and injects
 * them into AppActivity. A Builder optionally takes a CocosCTDataModule and falls back to a new
 * default one. The implementation reads each value straight from the module through the static
 * factory methods, which check for null, and writes it with the MembersInjector setters. It does
 * not go through Provider objects.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Preconditions;

import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.splash.AppActivity_MembersInjector;

public final class DaggerCocosCTDataComponent {
  /**
   * The private constructor keeps this class from being instantiated, so builder() and create()
   * are the only entry points.
   */
  private DaggerCocosCTDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module given, so a default CocosCTDataModule is used.
   */
  public static CocosCTDataComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private CocosCTDataModule cocosCTDataModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException right away; to use the default module, skip this
     * call instead of passing null.
     */
    public Builder cocosCTDataModule(CocosCTDataModule cocosCTDataModule) {
      this.cocosCTDataModule = Preconditions.checkNotNull(cocosCTDataModule);
      return this;
    }

    public CocosCTDataComponent build() {
      // When no module was supplied, a default module is created so that the component always has
      // one.
      if (cocosCTDataModule == null) {
        this.cocosCTDataModule = new CocosCTDataModule();
      }
      return new CocosCTDataComponentImpl(cocosCTDataModule);
    }
  }

  private static final class CocosCTDataComponentImpl implements CocosCTDataComponent {
    private final CocosCTDataModule cocosCTDataModule;

    private final CocosCTDataComponentImpl cocosCTDataComponentImpl = this;

    private CocosCTDataComponentImpl(CocosCTDataModule cocosCTDataModuleParam) {
      this.cocosCTDataModule = cocosCTDataModuleParam;
    }

    @Override
    public CocosCTData getCocosCTData() {
      return injectCocosCTData(CocosCTData_Factory.newInstance());
    }

    @Override
    public void inject(AppActivity target) {
      injectAppActivity(target);
    }

    /**
     * Copies the values in the same order as injectMembers; any null from the module throws here
     * and no object is returned.
     */
    private CocosCTData injectCocosCTData(CocosCTData instance) {
      CocosCTData_MembersInjector.injectDeviceModel(instance, CocosCTDataModule_DeviceModelFactory.deviceModel(cocosCTDataModule));
      CocosCTData_MembersInjector.injectCarrier(instance, CocosCTDataModule_CarrierFactory.carrier(cocosCTDataModule));
      CocosCTData_MembersInjector.injectWifi(instance, CocosCTDataModule_WifiFactory.wifi(cocosCTDataModule));
      CocosCTData_MembersInjector.injectCurrentAppVersion(instance, CocosCTDataModule_CurrentAppVersionFactory.currentAppVersion(cocosCTDataModule));
      CocosCTData_MembersInjector.injectBrand(instance, CocosCTDataModule_BrandFactory.brand(cocosCTDataModule));
      CocosCTData_MembersInjector.injectOsVersion(instance, CocosCTDataModule_OsVersionFactory.osVersion(cocosCTDataModule));
      CocosCTData_MembersInjector.injectOsType(instance, CocosCTDataModule_OsTypeFactory.osType(cocosCTDataModule));
      CocosCTData_MembersInjector.injectDeviceType(instance, CocosCTDataModule_DeviceTypeFactory.deviceType(cocosCTDataModule));
      CocosCTData_MembersInjector.injectClientType(instance, CocosCTDataModule_ClientTypeFactory.clientType(cocosCTDataModule));
      CocosCTData_MembersInjector.injectPkgId(instance, CocosCTDataModule_PkgIdFactory.pkgId(cocosCTDataModule));
      return instance;
    }

    private AppActivity injectAppActivity(AppActivity instance) {
      // Gives each activity it injects its own newly built CocosCTData and overwrites whatever
      // that field held before.
      AppActivity_MembersInjector.injectCocosCTData(instance, getCocosCTData());
      return instance;
    }
  }
}
