/*
 * Text view that plays a short shrink-and-restore bounce when a finger goes down on it. The
 * constructor registers the view as its own touch listener, and onTouch posts the animation to the
 * view's message queue.
 */
package org.cocos2dx.javascript.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2dx.javascript.anim.AnimationManager;

public class ClickableTextView extends RummyTextView implements View.OnTouchListener {

    public ClickableTextView(Context context) {
        this(context, null);
    }

    public ClickableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ClickableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A view holds only one touch listener, so a later setOnTouchListener call elsewhere
        // replaces this one and the bounce stops.
        setOnTouchListener(this);
    }

    private void startBounceAnimation() {
        ValueAnimator scaleDown = AnimationManager.createBounceAnimation(1f, 0.95f, 1f, 0.95f);
        ValueAnimator scaleUp = AnimationManager.createBounceAnimation(0.95f, 1f, 0.95f, 1f);

        ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            float scaleX = (float) animation.getAnimatedValue("scaleX");
            float scaleY = (float) animation.getAnimatedValue("scaleY");
            setScaleX(scaleX);
            setScaleY(scaleY);
        };

        scaleDown.addUpdateListener(updateListener);
        scaleUp.addUpdateListener(updateListener);

        AnimatorSet animatorSet = new AnimatorSet();
        // Runs the two animators back to back, taking the scale from 1 to 0.95 and back to 1. The
        // shared update listener reads values named scaleX and scaleY, so the animators from
        // AnimationManager must define those names.
        animatorSet.playSequentially(scaleDown, scaleUp);
        animatorSet.start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            post(this::startBounceAnimation);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // and click listeners still fire.
        return false;
    }
}
