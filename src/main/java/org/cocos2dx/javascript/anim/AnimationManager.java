/*
 * Static factories for short linear animators and a helper that slides a view vertically. The two
 * factory methods return unstarted animators with no target view. Their values are published as
 * named properties, so the caller must add an update listener and start them.
 */
package org.cocos2dx.javascript.anim;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimationManager {

    /**
     * Runs for 100 ms, producing "scaleX" and "scaleY" values between the given start and end
     * scales.
     */
    public static ValueAnimator createBounceAnimation(float startScaleX,
                                                      float endScaleX,
                                                      float startScaleY,
                                                      float endScaleY){

        ValueAnimator anim = new ValueAnimator();
        anim.setValues(
                PropertyValuesHolder.ofFloat("scaleX", startScaleX,  endScaleX),
                PropertyValuesHolder.ofFloat("scaleY", startScaleY, endScaleY)
        );
        anim.setDuration(100);
        anim.setInterpolator(new LinearInterpolator());
        return  anim;
    }


    /**
     * "height_fraction" runs from 0 to 1 when fullHeight is true and from 1 to 0 otherwise, over
     * 400 ms.
     */
    public static ValueAnimator errorViewAnimation(boolean fullHeight){

        ValueAnimator anim = new ValueAnimator();
        anim.setValues(
                PropertyValuesHolder.ofFloat("height_fraction", fullHeight ? 0 : 1, fullHeight ? 1 : 0)
        );
        anim.setDuration(400);
        anim.setInterpolator(new LinearInterpolator());
        return  anim;
    }


    /**
     * Starts at once with ValueAnimator's default duration and interpolator, setting the view's
     * absolute Y in pixels on every frame.
     */
    public static void  animateMessageView(View view, int startY, int endY){

            ValueAnimator valueAnimator = ValueAnimator.ofInt(startY,endY);
            valueAnimator.addUpdateListener(valueAnimator1 -> {
                int val = (Integer) valueAnimator1.getAnimatedValue();
                view.setY(val);
            });
            valueAnimator.start();
    }
}
