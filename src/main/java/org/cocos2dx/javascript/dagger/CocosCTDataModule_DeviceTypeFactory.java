/*
 * Supplies the device type string by holding a CocosCTDataModule and asking it for deviceType() on
 * each get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_DeviceTypeFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_DeviceTypeFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return deviceType(module);
  }

  public static CocosCTDataModule_DeviceTypeFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_DeviceTypeFactory(module);
  }

  /**
   * Throws NullPointerException if the module's deviceType() returns null, so no caller ever
   * receives a null device type.
   */
  public static String deviceType(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deviceType());
  }
}
