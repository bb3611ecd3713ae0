/*
 * Transition that animates a TextView's scale between two scenes. Both capture callbacks record
 * the view's horizontal scale under one key. createAnimator reads that value from each side,
 * treating a missing one as 1, and animates both scaleX and scaleY of the end view from the start
 * value to the end value. Views that are not TextViews, missing start or end values, or equal
 * scales produce no animator.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class k extends Transition {

    /**
     * Capture and createAnimator must both use this key, or the lookups find nothing.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        g0(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        g0(transitionValues);
    }

    // Stores the horizontal scale of a TextView in the transition values.
    private void g0(TransitionValues transitionValues) {
        final View view = transitionValues.view;
        if (view instanceof TextView) {
            final TextView textview = (TextView) view;
            // Only scaleX is recorded; createAnimator applies it to both axes, so a view whose X
            // and Y scales differ ends up uniform.
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null ||
                !(startValues.view instanceof TextView) ||
                !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView textview = (TextView) endValues.view;
        Map<String, Object> startVals = startValues.values;
        Map<String, Object> endVals = endValues.values;
        float startSize = 1;
        if (startVals.get(PROPNAME_SCALE) != null) {
            // The cast unboxes the Float that g0 stored.
            startSize = (float) startVals.get(PROPNAME_SCALE);
        }
        float endSize = 1;
        if (endVals.get(PROPNAME_SCALE) != null) {
            endSize = (float) endVals.get(PROPNAME_SCALE);
        }
        // Exact float comparison: 1.0 to 1.0 returns no animator, while 1.0 to 0.8 animates
        // through values such as 0.9.
        if (startSize == endSize) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);

        // Each frame sets both axes of the end-scene TextView to the same animated value.
        animator.addUpdateListener(animation -> {
                float animatedValue = (float) animation.getAnimatedValue();
                textview.setScaleX(animatedValue);
                textview.setScaleY(animatedValue);
            });
        return animator;
    }
}
