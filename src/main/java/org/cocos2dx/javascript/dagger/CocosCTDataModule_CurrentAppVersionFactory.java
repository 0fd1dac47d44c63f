/*
 * Supplies the current app version string by holding a CocosCTDataModule and asking it for
 * currentAppVersion() on each get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_CurrentAppVersionFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_CurrentAppVersionFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return currentAppVersion(module);
  }

  public static CocosCTDataModule_CurrentAppVersionFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_CurrentAppVersionFactory(module);
  }

  /**
   * Throws NullPointerException if the module's currentAppVersion() returns null, so no caller
   * ever receives a null version string.
   */
  public static String currentAppVersion(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.currentAppVersion());
  }
}
