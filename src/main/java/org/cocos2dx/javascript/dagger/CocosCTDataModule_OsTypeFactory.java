/*
 * Supplies the OS type string by holding a CocosCTDataModule and asking it for osType() on each
 * get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_OsTypeFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_OsTypeFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return osType(module);
  }

  public static CocosCTDataModule_OsTypeFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_OsTypeFactory(module);
  }

  /**
   * Throws NullPointerException if the module's osType() returns null, so no caller ever receives
   * a null OS type.
   */
  public static String osType(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.osType());
  }
}
