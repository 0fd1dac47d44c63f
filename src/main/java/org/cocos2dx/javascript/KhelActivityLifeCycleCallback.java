/*
 * Tracks, from application-wide activity lifecycle events, the activity most recently reported and
 * whether it is on screen. Each callback overwrites both public fields, which other code reads
 * directly.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class KhelActivityLifeCycleCallback implements Application.ActivityLifecycleCallbacks {
  /**
   * Still points at the last reported activity after it is destroyed, because onActivityDestroyed
   * stores it too.
   */
  public Activity activity;
  /**
   * True only after onActivityStarted or onActivityResumed; every other callback except save-state
   * resets it to false.
   */
  public boolean isVisible;

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    this.activity = activity;
    this.isVisible = false;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    this.activity = activity;
    this.isVisible = true;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.activity = activity;
    this.isVisible = true;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    this.activity = activity;
    this.isVisible = false;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    this.activity = activity;
    this.isVisible = false;
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    this.activity = activity;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    this.activity = activity;
    this.isVisible = false;
  }
}
