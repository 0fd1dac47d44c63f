/*
 * Supplies the wifi string by holding a CocosCTDataModule and asking it for wifi() on each get(),
 * through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_WifiFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_WifiFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return wifi(module);
  }

  public static CocosCTDataModule_WifiFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_WifiFactory(module);
  }

  /**
   * Throws NullPointerException if the module's wifi() returns null, so no caller ever receives a
   * null wifi value.
   */
  public static String wifi(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.wifi());
  }
}
