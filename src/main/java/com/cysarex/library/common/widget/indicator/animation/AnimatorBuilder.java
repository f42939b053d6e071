/*
 * Collects keyframe fractions and scale values, a duration, and the fractions whose segments ease.
 * build turns them into an ObjectAnimator on the target's "scale" property, which reaches setScale
 * on AnimatedDrawable.
 */
package com.cysarex.library.common.widget.indicator.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cysarex.a.indicator.base.AnimatedDrawable;

import java.util.Arrays;

/**
 * Builds the endlessly repeating keyframe animation of an indicator drawable.
 */
public class AnimatorBuilder {

    private final AnimatedDrawable target;
    private float[] fractions;
    private float[] scales;
    /**
     * Empty by default, so without easeInOut no keyframe gets an interpolator of its own.
     */
    private float[] easeFractions = new float[0];
    private long duration;

    public AnimatorBuilder(AnimatedDrawable target) {
        this.target = target;
    }

    /**
     * The "scale" property takes values[i] at fractions[i] of the cycle.
     */
    public AnimatorBuilder scale(float[] fractions, float... values) {
        // The arrays are kept rather than copied. values must be at least as long as fractions,
        // since build indexes both with the same i.
        this.fractions = fractions;
        this.scales = values;
        return this;
    }

    public AnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The segments that end at these fractions ease in and out.
     */
    public AnimatorBuilder easeInOut(float... fractions) {
        // Must be sorted ascending, because build looks them up with binarySearch.
        this.easeFractions = fractions;
        return this;
    }

    public ValueAnimator build() {
        // scale must have been called first, otherwise fractions is null here.
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], scales[i]);
            // A keyframe's interpolator times the segment that ends at it, so the first keyframe
            // is skipped. For fractions {0, 0.5, 1} with easeInOut(0.5), only the segment from 0
            // to 0.5 eases.
            if (i > 0 && Arrays.binarySearch(easeFractions, fractions[i]) >= 0) {
                keyframes[i].setInterpolator(new AccelerateDecelerateInterpolator());
            }
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofKeyframe("scale", keyframes));
        animator.setDuration(duration);
        // Repeats until the drawable's stop ends it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
