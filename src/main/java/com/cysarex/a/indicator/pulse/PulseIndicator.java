/*
 * Builds a twelve-dot indicator in which each dot grows from nothing to full size and shrinks back
 * over a 1200 ms cycle. createChildren offsets each dot's start by 100 ms times its index, so the
 * pulse moves across the dots in order. The last dot starts 1100 ms after the first, one step
 * short of the full cycle.
 */
package com.cysarex.a.indicator.pulse;

import android.animation.ValueAnimator;
import android.os.Build;

import com.cysarex.library.common.widget.indicator.animation.AnimatorBuilder;
import com.cysarex.a.indicator.base.AnimatedDrawable;
import com.cysarex.a.indicator.base.BaseIndicator;
import com.cysarex.a.indicator.base.IndicatorDot;

public class PulseIndicator extends BaseIndicator {
    @Override
    public AnimatedDrawable[] createChildren() {
        PulseDot[] pulseDots = new PulseDot[12];
        for (int i = 0; i < pulseDots.length; i++) {
            pulseDots[i] = new PulseDot();
            // Stagger the dots; below API 24 the delays are shifted back by one full cycle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pulseDots[i].setAnimationDelay(i * 100);
            } else {
                // For example, dot 3 gets a 300 ms delay on API 24 and above, and -900 ms below
                // it.
                pulseDots[i].setAnimationDelay(i * 100 - 1200);
            }
        }
        return pulseDots;
    }

    private class PulseDot extends IndicatorDot {
        PulseDot() {
            super();
            // Starting at scale 0 keeps a dot invisible until its animation grows it.
            setScale(0.0F);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Keyframes at 0, 0.5 and 1 map to scales 0, 1 and 0, so a dot peaks 600 ms into its
            // 1200 ms cycle; the same fractions set where the ease-in-out timing applies.
            float[] fractions = {0.0f, 0.5f, 1.0f};
            return new AnimatorBuilder(this)
                    .scale(fractions, 0.0f, 1.0f, 0.0f)
                    .duration(1200L)
                    .easeInOut(fractions)
                    .build();
        }
    }
}
