/*
 * Forwards expand and collapse requests for a view to the static ExpanderAnimationHelper, so
 * callers use an instance instead.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers;

import android.view.View;

import com.fenlelia.messaging.core.common.ui.utils.views.ExpanderAnimationHelper;

public class ExpanderAnimationWrapper {

    public void expand(View v) {
        ExpanderAnimationHelper.expand(v);
    }

    public void collapse(View v) {
        ExpanderAnimationHelper.collapse(v);
    }
}
