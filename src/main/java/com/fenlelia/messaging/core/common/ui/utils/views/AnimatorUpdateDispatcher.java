/*
 * Routes a ValueAnimator update to one of four static handlers, chosen by the integer given at
 * construction, and passes each handler the stored target cast to the type it expects, together
 * with the animator.
 */
package com.fenlelia.messaging.core.common.ui.utils.views;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

// Shared animator update listener; kind selects which target handles the update.
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Held as Drawable.Callback so one field fits every case; onAnimationUpdate casts it, so a
     * target whose type does not match the chosen kind throws ClassCastException on the first
     * update.
     */
    public final Drawable.Callback target;

    public AnimatorUpdateDispatcher(Drawable.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                TypingIndicatorView.updateFromAnimator((TypingIndicatorView) this.target, valueAnimator);
                return;
            case 1:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            case 2:
                DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
                return;
            // Any kind other than 0, 1 or 2, including negative values, ends here and treats the
            // target as a LottieDrawable.
            default:
                LottieDrawable.g((LottieDrawable) this.target, valueAnimator);
                return;
        }
    }
}
