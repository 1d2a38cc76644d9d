// Stand-in for ViewAnimator (com.github.florent37.viewanimator, not served): chained property
// animations of a view, written from the app's callers, over the platform's ObjectAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds animations of one view (each a property moving through the given values), then plays them
 * together with one duration, interpolator and repeat setting.
 */
public final class ViewAnimator {

    public static final int RESTART = ValueAnimator.RESTART;
    public static final int REVERSE = ValueAnimator.REVERSE;
    public static final int INFINITE = ValueAnimator.INFINITE;

    /** Told when the animation starts. */
    public interface Start {
        void onStart();
    }

    /** Told when the animation ends. */
    public interface Stop {
        void onStop();
    }

    @NonNull
    private final View view;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private long duration = 300;
    @Nullable
    private TimeInterpolator interpolator;
    private int repeatMode = RESTART;
    private int repeatCount;
    @Nullable
    private Start startListener;
    @Nullable
    private Stop stopListener;

    private ViewAnimator(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    public static ViewAnimator animate(@NonNull View view) {
        return new ViewAnimator(view);
    }

    @NonNull
    public ViewAnimator scaleX(float... values) {
        return property("scaleX", values);
    }

    @NonNull
    public ViewAnimator scaleY(float... values) {
        return property("scaleY", values);
    }

    @NonNull
    public ViewAnimator alpha(float... values) {
        return property("alpha", values);
    }

    @NonNull
    public ViewAnimator translationX(float... values) {
        return property("translationX", values);
    }

    @NonNull
    public ViewAnimator translationY(float... values) {
        return property("translationY", values);
    }

    /** Moves the background through the given colours (ARGB). */
    @NonNull
    public ViewAnimator backgroundColor(int... colors) {
        animators.add(ObjectAnimator.ofArgb(view, "backgroundColor", colors));
        return this;
    }

    @NonNull
    public ViewAnimator fadeOut() {
        return alpha(1f, 0f);
    }

    /** Swells a little and back. */
    @NonNull
    public ViewAnimator pulse() {
        return scaleX(1f, 1.1f, 1f).scaleY(1f, 1.1f, 1f);
    }

    /** Stretches wide and flat, then tall and thin, settling back like rubber. */
    @NonNull
    public ViewAnimator rubber() {
        return scaleX(1f, 1.25f, 0.75f, 1.15f, 1f).scaleY(1f, 0.75f, 1.25f, 0.85f, 1f);
    }

    /** Jerks from side to side, less each time. */
    @NonNull
    public ViewAnimator shake() {
        return translationX(0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
    }

    /** Grows in from under half size while fading in. */
    @NonNull
    public ViewAnimator zoomIn() {
        return scaleX(0.45f, 1f).scaleY(0.45f, 1f).alpha(0f, 1f);
    }

    /** Shrinks a little, then swells and wobbles, then settles: a call for attention. */
    @NonNull
    public ViewAnimator tada() {
        float[] scale = {1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f};
        return scaleX(scale).scaleY(scale).property("rotation", 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f);
    }

    @NonNull
    public ViewAnimator duration(long millis) {
        duration = millis;
        return this;
    }

    @NonNull
    public ViewAnimator decelerate() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    @NonNull
    public ViewAnimator repeatMode(int mode) {
        repeatMode = mode;
        return this;
    }

    @NonNull
    public ViewAnimator repeatCount(int count) {
        repeatCount = count;
        return this;
    }

    @NonNull
    public ViewAnimator onStart(@Nullable Start listener) {
        startListener = listener;
        return this;
    }

    @NonNull
    public ViewAnimator onStop(@Nullable Stop listener) {
        stopListener = listener;
        return this;
    }

    /** Plays every animation built so far, together. */
    @NonNull
    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        for (ObjectAnimator animator : animators) {
            animator.setRepeatMode(repeatMode);
            animator.setRepeatCount(repeatCount);
        }
        set.playTogether(new ArrayList<>(animators));
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        Start start = startListener;
        Stop stop = stopListener;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (start != null) start.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stop != null) stop.onStop();
            }
        });
        set.start();
        return this;
    }

    private ViewAnimator property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }
}
