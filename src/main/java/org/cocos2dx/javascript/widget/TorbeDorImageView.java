/*
 * Image view that plays a bounce on each click and then passes the click to the listener the
 * caller set. setOnClickListener registers this view with the framework and stores the caller's
 * listener, so there is no bounce until that setter has been called.
 */
package org.cocos2dx.javascript.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import org.cocos2dx.javascript.anim.AnimationManager;

public class TorbeDorImageView extends AppCompatImageView implements View.OnClickListener {

    private View.OnClickListener listener;

    public TorbeDorImageView(Context context) {
        super(context);
    }

    public TorbeDorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorbeDorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // A null listener still leaves this view registered, so clicks bounce without being
        // forwarded. The framework call also makes the view clickable.
        super.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        startBounceAnimation();

        if (listener != null) {
            listener.onClick(view);
        }
    }

    private void startBounceAnimation() {
        // Dips to 0.8, the deepest of the bounce widgets here, then returns to 1.
        ValueAnimator scaleDown = AnimationManager.createBounceAnimation(1f, 0.8f,1f, 0.8f);
        ValueAnimator scaleUp = AnimationManager.createBounceAnimation(0.8f, 1f, 0.8f, 1f);

        ValueAnimator.AnimatorUpdateListener listener = animation -> {
            float scaleX = (float) animation.getAnimatedValue("scaleX");
            float scaleY = (float) animation.getAnimatedValue("scaleY");
            setScaleX(scaleX);
            setScaleY(scaleY);
        };

        scaleDown.addUpdateListener(listener);
        scaleUp.addUpdateListener(listener);

        AnimatorSet animatorSet = new AnimatorSet();
        // Setting the interpolator on the AnimatorSet applies it to both child animators, so the
        // dip and the return are eased alike.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playSequentially(scaleDown, scaleUp);
        animatorSet.start();
    }
}
