/*
 * Dispatches a touch event to one of three static handlers chosen by the constructor's type, and
 * returns that handler's result as whether the event was consumed: 0 uses the messaging extension,
 * while 1 and any other value go to the two Braze feed fragment classes.
 */
package com.fenlelia.messaging.core.common.ui.utils;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

public final class MessagingTouchListener implements View.OnTouchListener {
    public final int type;

    public MessagingTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return MessagingExtensionsKt.handleTouch(view, motionEvent);
            case 1:
                return BrazeFeedFragment.e(view, motionEvent);
            default:
                return BrazeXamarinFormsFeedFragment.a(view, motionEvent);
        }
    }
}
