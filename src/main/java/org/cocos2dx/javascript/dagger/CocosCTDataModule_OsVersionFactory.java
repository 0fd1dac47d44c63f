/*
 * Supplies the OS version string by holding a CocosCTDataModule and asking it for osVersion() on
 * each get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_OsVersionFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_OsVersionFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return osVersion(module);
  }

  public static CocosCTDataModule_OsVersionFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_OsVersionFactory(module);
  }

  /**
   * Throws NullPointerException if the module's osVersion() returns null, so no caller ever
   * receives a null OS version.
   */
  public static String osVersion(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.osVersion());
  }
}
