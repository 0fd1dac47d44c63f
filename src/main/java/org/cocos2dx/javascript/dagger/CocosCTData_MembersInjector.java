/*
 * Fills the ten string fields of an existing CocosCTData. It can be used in two ways: as an
 * instance that holds ten providers and fills every field in one injectMembers call, or through
 * its static per-field setters. Both CocosCTData_Factory and the component call those static
 * setters directly. The setters write straight into the fields, so CocosCTData must keep them
 * visible inside this package.
 */
package org.cocos2dx.javascript.dagger;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CocosCTData_MembersInjector implements MembersInjector<CocosCTData> {
  /**
   * Like the other nine, this provider is read once on each injectMembers call and never cached
   * here.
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
   * Because all ten arguments are Provider<String>, their order alone decides which value lands in
   * which field; it must stay in step with create() and with CocosCTData_Factory.
   */
  public CocosCTData_MembersInjector(Provider<String> deviceModelProvider,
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

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers only use
   * injectMembers.
   */
  public static MembersInjector<CocosCTData> create(Provider<String> deviceModelProvider,
      Provider<String> carrierProvider, Provider<String> wifiProvider,
      Provider<String> currentAppVersionProvider, Provider<String> brandProvider,
      Provider<String> osVersionProvider, Provider<String> osTypeProvider,
      Provider<String> deviceTypeProvider, Provider<String> clientTypeProvider,
      Provider<String> pkgIdProvider) {
    return new CocosCTData_MembersInjector(deviceModelProvider, carrierProvider, wifiProvider, currentAppVersionProvider, brandProvider, osVersionProvider, osTypeProvider, deviceTypeProvider, clientTypeProvider, pkgIdProvider);
  }

  @Override
  public void injectMembers(CocosCTData instance) {
    // Each provider's get() is called immediately before its field is set, so a provider that
    // throws leaves the earlier fields set and the later ones untouched.
    injectDeviceModel(instance, deviceModelProvider.get());
    injectCarrier(instance, carrierProvider.get());
    injectWifi(instance, wifiProvider.get());
    injectCurrentAppVersion(instance, currentAppVersionProvider.get());
    injectBrand(instance, brandProvider.get());
    injectOsVersion(instance, osVersionProvider.get());
    injectOsType(instance, osTypeProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectClientType(instance, clientTypeProvider.get());
    injectPkgId(instance, pkgIdProvider.get());
  }

  @Named("deviceModel")
  public static void injectDeviceModel(CocosCTData instance, String deviceModel) {
    instance.deviceModel = deviceModel;
  }

  /**
   * Plain field write that replaces any carrier value already on the instance.
   */
  @Named("carrier")
  public static void injectCarrier(CocosCTData instance, String carrier) {
    instance.carrier = carrier;
  }

  /**
   * Plain field write that replaces any wifi value already on the instance.
   */
  @Named("wifi")
  public static void injectWifi(CocosCTData instance, String wifi) {
    instance.wifi = wifi;
  }

  /**
   * Plain field write that replaces any app version value already on the instance.
   */
  @Named("currentAppVersion")
  public static void injectCurrentAppVersion(CocosCTData instance, String currentAppVersion) {
    instance.currentAppVersion = currentAppVersion;
  }

  /**
   * Plain field write that replaces any brand value already on the instance.
   */
  @Named("brand")
  public static void injectBrand(CocosCTData instance, String brand) {
    instance.brand = brand;
  }

  /**
   * Plain field write that replaces any OS version value already on the instance.
   */
  @Named("osVersion")
  public static void injectOsVersion(CocosCTData instance, String osVersion) {
    instance.osVersion = osVersion;
  }

  /**
   * Plain field write that replaces any OS type value already on the instance.
   */
  @Named("osType")
  public static void injectOsType(CocosCTData instance, String osType) {
    instance.osType = osType;
  }

  /**
   * Plain field write that replaces any device type value already on the instance.
   */
  @Named("deviceType")
  public static void injectDeviceType(CocosCTData instance, String deviceType) {
    instance.deviceType = deviceType;
  }

  /**
   * Plain field write that replaces any client type value already on the instance.
   */
  @Named("clientType")
  public static void injectClientType(CocosCTData instance, String clientType) {
    instance.clientType = clientType;
  }

  /**
   * Plain field write, last in the injection order, that replaces any package id value already on
   * the instance.
   */
  @Named("pkgId")
  public static void injectPkgId(CocosCTData instance, String pkgId) {
    instance.pkgId = pkgId;
  }
}
