/*
 * Supplies the carrier string by holding a CocosCTDataModule and asking it for carrier() on each
 * get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_CarrierFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_CarrierFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return carrier(module);
  }

  public static CocosCTDataModule_CarrierFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_CarrierFactory(module);
  }

  /**
   * Throws NullPointerException if the module's carrier() returns null, so no caller ever receives
   * a null carrier.
   */
  public static String carrier(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.carrier());
  }
}
