/*
 * Supplies the client type string by holding a CocosCTDataModule and asking it for clientType() on
 * each get(), through the same null check as the static method.
 */
package org.cocos2dx.javascript.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CocosCTDataModule_ClientTypeFactory implements Factory<String> {
  private final CocosCTDataModule module;

  public CocosCTDataModule_ClientTypeFactory(CocosCTDataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return clientType(module);
  }

  public static CocosCTDataModule_ClientTypeFactory create(CocosCTDataModule module) {
    return new CocosCTDataModule_ClientTypeFactory(module);
  }

  /**
   * Throws NullPointerException if the module's clientType() returns null, so no caller ever
   * receives a null client type.
   */
  public static String clientType(CocosCTDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.clientType());
  }
}
