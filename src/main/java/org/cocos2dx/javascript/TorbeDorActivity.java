/*
 * Gives AppCompat activities two shared view animations, a bounce and an error-view collapse. Both
 * are built on animators from AnimationManager and drive the given view from update listeners.
 */
package org.cocos2dx.javascript;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.cocos2dx.javascript.anim.AnimationManager;

public abstract class TorbeDorActivity extends AppCompatActivity {
  protected final void startBounceAnimation(final View view) {
    // One listener serves both halves of the 1 to 0.95 to 1 bounce, and playSequentially starts
    // the scale-up only after the scale-down ends.
    ValueAnimator scaleDownAnimator = AnimationManager.createBounceAnimation(1F, 0.95F, 1F, 0.95F);
    ValueAnimator scaleUpAnimator = AnimationManager.createBounceAnimation(0.95F, 1F, 0.95F, 1F);
    final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float scaleX = (float) valueAnimator.getAnimatedValue("scaleX");
        float scaleY = (float) valueAnimator.getAnimatedValue("scaleY");
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
      }
    };
    scaleDownAnimator.addUpdateListener(updateListener);
    scaleUpAnimator.addUpdateListener(updateListener);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playSequentially(scaleDownAnimator, scaleUpAnimator);
    animatorSet.start();
  }

  protected final void showErrorViewAnimation(final boolean show, final View view) {
    final ValueAnimator valueAnimator = AnimationManager.errorViewAnimation(show);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // The boxed Float is unboxed for setScaleY, so the animator must provide a height_fraction
        // value or this throws NullPointerException.
        view.setScaleY((Float) animation.getAnimatedValue("height_fraction"));
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Only the hide path changes visibility, and only after the last frame, so the shrink is
        // seen before the view stops taking layout space.
        if (!show) {
          view.setVisibility(View.GONE);
        }
      }
    });
    valueAnimator.start();
  }
}
