/*
 * Two one-shot pop effects on a view. anim2 shows the view, grows it from nothing to 120% with a
 * decelerating property animation over two seconds, then hides it. anim runs a 300 ms view
 * animation that enlarges the view to 3.5 times its size around its centre, making it visible at
 * the start and GONE at the end. Both leave the view GONE once they finish.
 */
package com.galsavik.zhizhuan.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class AnimalUtil {
    public static void anim2(final ImageView iv_cup) {
        iv_cup.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(iv_cup, "scaleX", 0f, 1.2f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(iv_cup, "scaleY", 0f, 1.2f);

        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new DecelerateInterpolator());

        // scaleX and scaleY play together, so the view grows evenly in both directions.
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // AnimatorSet also calls onAnimationEnd after cancel(), so a cancelled run still
                // hides the view.
                iv_cup.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.start();

    }

    public static void anim(final View view, Context mContext) {
        // Passing true makes child animations use this set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 3.5f, 1.0f, 3.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(false);
        animationSet.addAnimation(scaleAnimation);
        // The listener sits on the scale animation itself rather than on the set, so visibility
        // follows that one animation.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });

        // Clearing first stops any animation still running on the view, so the new one starts from
        // the beginning.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }


}
