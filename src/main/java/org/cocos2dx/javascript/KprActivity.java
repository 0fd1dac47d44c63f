/*
 * Adds to a Cocos2dx activity a bounce animation and an error-view animation built on
 * AnimationManager, an API error dialog, a drawer scroll helper and per-app language handling. At
 * context attach the base context is wrapped by LocaleHelper, and the override configuration is
 * stamped with the chosen language before any resource is read.
 */
package org.cocos2dx.javascript;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import java.util.Locale;

import org.cocos2dx.javascript.anim.AnimationManager;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Cocos2dx-based activity with the same bounce and error-view animations as TorbeDorActivity, plus
 * dialogs, drawer scrolling and locale handling.
 */
public abstract class KprActivity extends Cocos2dxActivity {
	public final void startBounceAnimation(final View view) {
		// Two animators played in sequence scale the view from 1 to 0.95 and back. The shared
		// listener needs values named scaleX and scaleY, since unboxing a missing one throws
		// NullPointerException.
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

	/**
	 * Vertical scale follows height_fraction. When hiding, GONE is set only after the last frame,
	 * so the shrink is seen first.
	 */
	public final void showErrorViewAnimation(final boolean show, final View view) {
		final ValueAnimator valueAnimator = AnimationManager.errorViewAnimation(show);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				view.setScaleY((float) valueAnimator.getAnimatedValue("height_fraction"));
			}
		});
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (!show) {
					view.setVisibility(View.GONE);
				}

			}
		});
		valueAnimator.start();
	}

	protected final void showApiErrorDialog(String message) {
		// The first listener dismisses the dialog and calls AppActivity.welcomePlayer(); the
		// second only dismisses.
		Common.showApiErrorDialog(this, message, (dialog, which) -> {
			dialog.dismiss();
			AppActivity.welcomePlayer();
		}, (dialog, which) -> dialog.dismiss());
	}

	public void scrollDrawerToTop() {
		// mListView is inherited from Cocos2dxActivity, and position 0 is its first entry.
		mListView.smoothScrollToPosition(0);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.onAttach(newBase));
		// This must run here, before any resources are touched, because applyOverrideConfiguration
		// is rejected once the context's resources exist. It passes newBase's own configuration,
		// which the override below rewrites.
		applyOverrideConfiguration(newBase.getResources().getConfiguration());
	}

	@Override
	public void applyOverrideConfiguration(Configuration overrideConfiguration) {
		if (overrideConfiguration != null) {
			// The passed object is changed in place with the locale from
			// LocaleHelper.getLanguage(). A null configuration skips this and is handed on
			// unchanged.
			overrideConfiguration.setLocale(new Locale(LocaleHelper.getLocaleCode(LocaleHelper.getLanguage())));
		}
		super.applyOverrideConfiguration(overrideConfiguration);
	}
}
