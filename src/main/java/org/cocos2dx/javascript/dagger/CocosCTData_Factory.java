/*
 * Builds fully populated CocosCTData objects from ten string providers. Each get() creates a fresh
 * instance with the no-argument constructor, then fills its ten fields one by one through the
 * static setters of CocosCTData_MembersInjector. Nothing is cached: every call yields a new object
 * and calls every provider once more, so values can differ between calls if a provider's answer
 * changes.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CocosCTData_Factory implements Factory<CocosCTData> {
  /**
   * Each of the ten providers is queried exactly once per get(); this factory does not check them
   * for null.
   */
  private final Provider<String> deviceModelProvider;

  private final Provider<String> carrierProvider;

  private final Provider<String> wifiProvider;

  private final Provider<String> currentAppVersionProvider;

  private final Provider<String> brandProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<String> osTypeProvider;

  private final Provider<String> deviceTypeProvider;

  private final Provider<String> clientTypeProvider;

  private final Provider<String> pkgIdProvider;

  /**
   * Parameter order must match create() and the MembersInjector constructor, because all ten share
   * the type Provider<String> and a swap would still compile but fill the wrong fields.
   */
  public CocosCTData_Factory(Provider<String> deviceModelProvider,
      Provider<String> carrierProvider, Provider<String> wifiProvider,
      Provider<String> currentAppVersionProvider, Provider<String> brandProvider,
      Provider<String> osVersionProvider, Provider<String> osTypeProvider,
      Provider<String> deviceTypeProvider, Provider<String> clientTypeProvider,
      Provider<String> pkgIdProvider) {
    this.deviceModelProvider = deviceModelProvider;
    this.carrierProvider = carrierProvider;
    this.wifiProvider = wifiProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
    this.brandProvider = brandProvider;
    this.osVersionProvider = osVersionProvider;
    this.osTypeProvider = osTypeProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.clientTypeProvider = clientTypeProvider;
    this.pkgIdProvider = pkgIdProvider;
  }

  @Override
  public CocosCTData get() {
    // The object starts out unpopulated; the ten injections that follow are what give it its
    // values.
    CocosCTData instance = newInstance();
    // Providers are called in this fixed order, from deviceModel to pkgId, so any side effects a
    // provider has happen in that sequence.
    CocosCTData_MembersInjector.injectDeviceModel(instance, deviceModelProvider.get());
    CocosCTData_MembersInjector.injectCarrier(instance, carrierProvider.get());
    CocosCTData_MembersInjector.injectWifi(instance, wifiProvider.get());
    CocosCTData_MembersInjector.injectCurrentAppVersion(instance, currentAppVersionProvider.get());
    CocosCTData_MembersInjector.injectBrand(instance, brandProvider.get());
    CocosCTData_MembersInjector.injectOsVersion(instance, osVersionProvider.get());
    CocosCTData_MembersInjector.injectOsType(instance, osTypeProvider.get());
    CocosCTData_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    CocosCTData_MembersInjector.injectClientType(instance, clientTypeProvider.get());
    CocosCTData_MembersInjector.injectPkgId(instance, pkgIdProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor; it takes the same ten providers in
   * the same order.
   */
  public static CocosCTData_Factory create(Provider<String> deviceModelProvider,
      Provider<String> carrierProvider, Provider<String> wifiProvider,
      Provider<String> currentAppVersionProvider, Provider<String> brandProvider,
      Provider<String> osVersionProvider, Provider<String> osTypeProvider,
      Provider<String> deviceTypeProvider, Provider<String> clientTypeProvider,
      Provider<String> pkgIdProvider) {
    return new CocosCTData_Factory(deviceModelProvider, carrierProvider, wifiProvider, currentAppVersionProvider, brandProvider, osVersionProvider, osTypeProvider, deviceTypeProvider, clientTypeProvider, pkgIdProvider);
  }

  /**
   * Creates an empty CocosCTData and injects nothing; the component fills the fields itself
   * afterwards.
   */
  public static CocosCTData newInstance() {
    return new CocosCTData();
  }
}
