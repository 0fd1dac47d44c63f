/*
 * Supplies the device model string by holding a CocosCTDataModule and asking it for deviceModel()
 * on each get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_DeviceModelFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_DeviceModelFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return deviceModel(module);
  }

  public static CocosCTDataModule_DeviceModelFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_DeviceModelFactory(module);
  }

  /**
   * Throws NullPointerException if the module's deviceModel() returns null, so no caller ever
   * receives a null device model.
   */
  public static String deviceModel(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deviceModel());
  }
}
