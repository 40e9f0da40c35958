/*
 * Plays a brief pulse on an ImageView through an AnimationSet the caller passes in, and separately
 * stops and rewinds such a set.
 */
package com.galsavik.zhizhuan.util;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class AnimUtil {

    public static void anim(ImageView imageView, AnimationSet animationSet) {

        // Grows the view from 100% to 115% around its own centre for 100 ms; with fill-after off,
        // the view snaps back to normal size when the run ends.
        ScaleAnimation scaleAnimal = new ScaleAnimation(1.0f, 1.15f, 1.0f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimal.setDuration(100);

        // Each call adds one more scale animation to the given set, so a set that is reused keeps
        // the ones added before.
        animationSet.addAnimation(scaleAnimal);
        animationSet.setFillAfter(false);
        imageView.startAnimation(animationSet);
    }

    public void cancel(AnimationSet animationSet) {
        animationSet.setFillAfter(false);
        animationSet.cancel();
        animationSet.reset();
    }

}
