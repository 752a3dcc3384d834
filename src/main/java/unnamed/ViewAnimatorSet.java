/*
 * Groups ViewPropertyAnimatorCompat objects so they share one duration, interpolator and listener
 * and start together. The setters and play are ignored while the set is running. The started flag
 * clears when the last animator ends, as counted by listenerAdapter, or when cancel runs. The
 * outer listener gets null instead of a view, and it gets the start once and the end once.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class ViewAnimatorSet {
    public boolean started;
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    /**
     * A negative value means each animator keeps its own duration.
     */
    public long duration = -1L;
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener listener;
    // Reports the start once and the end after every animator has ended.
    public final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
            public boolean startNotified = false;
            public int endedCount = 0;

            @Override public void onAnimationStart(View animation) {
                if (startNotified) {
                    return;
                }

                startNotified = true;
                if (listener != null) {
                    listener.onAnimationStart(null);
                }
            }

            @Override public void onAnimationEnd(View animation) {
                endedCount++;
                // The end is reported only when the count reaches the number of animators. With
                // three animators, the third end fires the callback and resets the counters.
                if (endedCount == animators.size()) {
                    if (listener != null) {
                        listener.onAnimationEnd(null);
                    }
                    resetState();
                }
            }

            // Clears both counters and the started flag, so the same set can be started again.
            public void resetState() {
                endedCount = 0;
                startNotified = false;
                reset();
            }
        };

    public void cancel() {
        if (!started) {
            return;
        }

        for (ViewPropertyAnimatorCompat animator : animators) {
            animator.cancel();
        }
        started = false;
    }

    /**
     * Only the flag changes. The animator list is kept, so the next start runs the same animators
     * again.
     */
    public void reset() {
        started = false;
    }

    public ViewAnimatorSet play(ViewPropertyAnimatorCompat animator) {
        if (!started) {
            animators.add(animator);
        }
        return this;
    }

    /**
     * animator2 copies animator1's start delay so that both begin together. Unlike play, it adds
     * animators even while the set is running.
     */
    public ViewAnimatorSet playWith(ViewPropertyAnimatorCompat animator1, ViewPropertyAnimatorCompat animator2) {
        animators.add(animator1);
        animator2.setStartDelay(animator1.getStartDelay());
        animators.add(animator2);
        return this;
    }

    public ViewAnimatorSet setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewAnimatorSet setListener(ViewPropertyAnimatorListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    public void start() {
        if (started) {
            return;
        }

        for (ViewPropertyAnimatorCompat animator : animators) {
            if (duration >= 0L) {
                animator.setDuration(duration);
            }

            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }

            if (listener != null) {
                // The adapter is attached only when a listener is set. Without one, started stays
                // true until cancel or reset runs.
                animator.setListener(listenerAdapter);
            }

            animator.start();
        }

        started = true;
    }
}
