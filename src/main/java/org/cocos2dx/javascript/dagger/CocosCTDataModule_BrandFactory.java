/*
 * Supplies the brand string by holding a CocosCTDataModule and asking it for brand() on each
 * get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_BrandFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_BrandFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return brand(module);
  }

  public static CocosCTDataModule_BrandFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_BrandFactory(module);
  }

  /**
   * Throws NullPointerException if the module's brand() returns null, so no caller ever receives a
   * null brand.
   */
  public static String brand(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.brand());
  }
}
