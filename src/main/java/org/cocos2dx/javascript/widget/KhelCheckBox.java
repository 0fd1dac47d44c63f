/*
 * Check box that bounces when its checked state changes and then forwards the change to a caller's
 * listener. Inside setOnCheckedChangeListener it installs itself as the framework listener and
 * keeps the caller's listener in a field. The constructors never call that setter, so the bounce
 * starts only after the setter has been called.
 */
package org.cocos2dx.javascript.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import org.cocos2dx.javascript.anim.AnimationManager;

public class KhelCheckBox extends AppCompatCheckBox implements CompoundButton.OnCheckedChangeListener {

    private OnCheckedChangeListener listener;

    public KhelCheckBox(Context context) {
        super(context);
    }

    public KhelCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KhelCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Passing null still registers this view with the framework, so the bounce keeps working
        // and only the forwarding stops.
        super.setOnCheckedChangeListener(this);
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for state changes made through setChecked as well as taps. The animation starts
        // before the caller's listener runs.
        startBounceAnimation();

        Log.d("CheckChanged", String.valueOf(isChecked));

        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }

    private void startBounceAnimation() {
        // Dips to 0.9 and then returns to 1, a deeper dip than the 0.95 used by ClickableTextView.
        ValueAnimator scaleDown = AnimationManager.createBounceAnimation(1f, 0.9f, 1f, 0.9f);
        ValueAnimator scaleUp = AnimationManager.createBounceAnimation(0.9f, 1f, 0.9f, 1f);

        // This local listener shadows the listener field inside this method; the two are
        // unrelated.
        ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaleX = (float) animation.getAnimatedValue("scaleX");
                float scaleY = (float) animation.getAnimatedValue("scaleY");
                KhelCheckBox.this.setScaleX(scaleX);
                KhelCheckBox.this.setScaleY(scaleY);
            }
        };

        scaleDown.addUpdateListener(listener);
        scaleUp.addUpdateListener(listener);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleDown, scaleUp);
        animatorSet.start();
    }
}
