/*
 * Supplies the package id string by holding a CocosCTDataModule and asking it for pkgId() on each
 * get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_PkgIdFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_PkgIdFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return pkgId(module);
  }

  public static CocosCTDataModule_PkgIdFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_PkgIdFactory(module);
  }

  /**
   * Throws NullPointerException if the module's pkgId() returns null, so no caller ever receives a
   * null package id.
   */
  public static String pkgId(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.pkgId());
  }
}
