/*
 * Dagger members injector for AppActivity: injectMembers takes one CocosCTData from the provider
 * and assigns it straight to the activity's cocosCTData field, which therefore cannot be private.
 */
package org.cocos2dx.javascript.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.cocos2dx.javascript.dagger.CocosCTData;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<CocosCTData> cocosCTDataProvider;

  public AppActivity_MembersInjector(Provider<CocosCTData> cocosCTDataProvider) {
    this.cocosCTDataProvider = cocosCTDataProvider;
  }

  public static MembersInjector<AppActivity> create(Provider<CocosCTData> cocosCTDataProvider) {
    return new AppActivity_MembersInjector(cocosCTDataProvider);}

  @Override
  public void injectMembers(AppActivity instance) {
    // get() runs on every injection, so whether activities share one instance depends on the
    // provider's scope.
    injectCocosCTData(instance, cocosCTDataProvider.get());
  }

  public static void injectCocosCTData(AppActivity instance, CocosCTData cocosCTData) {
    instance.cocosCTData = cocosCTData;
  }
}
