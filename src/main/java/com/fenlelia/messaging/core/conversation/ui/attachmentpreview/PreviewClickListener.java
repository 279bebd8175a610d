/*
 * One click listener class serves eleven handlers, among them picture preview send, content cards,
 * in-app message buttons, purpose categories and auto-reply timeframe items. Each handler takes
 * three captured objects plus the clicked view. onClick casts target, argument and extra to the
 * types the action code requires and calls the matching static method. The constructor order is
 * target, code, argument, parent, and parent is stored as extra, so callers must pass objects in
 * that order and of the types their code expects.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.fenlelia.messaging.core.autoreply.ui.adapter.AutoReplyTimeframeAdapter;
import com.fenlelia.messaging.core.autoreply.ui.adapter.AutoReplyTimeframeViewHolder;
import com.fenlelia.messaging.core.databinding.McAutoreplyTimeframeListItemBinding;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import io.didomi.sdk.C7;
import io.didomi.sdk.D7;
import io.didomi.sdk.D8;
import io.didomi.sdk.H8;
import io.didomi.sdk.I8;
import io.didomi.sdk.O4_2;
import io.didomi.sdk.O8;
import io.didomi.sdk.d2;
import io.didomi.sdk.i4;
import io.didomi.sdk.j4_2;
import io.didomi.sdk.m4;
import io.didomi.sdk.purpose.common.model.PurposeCategory;
import io.didomi.sdk.r7;
import io.didomi.sdk.t4;
import io.didomi.sdk.u5;
import io.didomi.sdk.w4;

// Forwards clicks to the handler selected by the action code, passing the three captured objects.
public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The code sits second, between target and argument, so swapping the int position is caught by
     * the compiler, but swapping two Object arguments is not.
     */
    public PreviewClickListener(Object target, int action, Object argument, Object parent) {
        this.action = action;
        this.target = target;
        this.argument = argument;
        this.extra = parent;
    }

    @Override
    public final void onClick(View view) {
        // The casts run only at click time, so a wrong object for a code surfaces as
        // ClassCastException when the user taps, not when the listener is created.
        switch (this.action) {
            case 0:
                // Here the Intent arrives as target and the fragment as argument, so the owning
                // fragment is not in the first slot for this code.
                PicturePreviewDialogFragment.onSendClick$lambda$5((Intent) this.target, (PicturePreviewDialogFragment) this.argument, (EditText) this.extra, view);
                return;
            case 1:
                BaseContentCardView.a((BaseContentCardView) this.target, (Card) this.argument, (UriAction) this.extra, view);
                return;
            case 2:
                DefaultInAppMessageViewWrapper.a((DefaultInAppMessageViewWrapper) this.target, (MessageButton) this.argument, (IInAppMessageImmersive) this.extra, view);
                return;
            case 3:
                D7.b((d2) this.target, (C7.i) this.argument, (r7.a) this.extra, view);
                return;
            case 4:
                H8.b((I8) this.target, (D8.a) this.argument, (H8) this.extra, view);
                return;
            case 5:
                O8.e((O8) this.target, (H8.a) this.argument, (D8.c) this.extra, view);
                return;
            case 6:
                i4.b((O4_2) this.target, (w4) this.argument, (i4) this.extra, view);
                return;
            case 7:
                j4_2.c((AppCompatButton) this.target, (j4_2) this.argument, (t4.a) this.extra, view);
                return;
            // Codes 8 and 9 take the same argument and extra types, PurposeCategory and Button,
            // and differ only in the target type and the method called.
            case 8:
                m4.e((m4) this.target, (PurposeCategory) this.argument, (Button) this.extra, view);
                return;
            case 9:
                u5.c((u5) this.target, (PurposeCategory) this.argument, (Button) this.extra, view);
                return;
            // Every code above 9 or below 0 reaches the auto-reply timeframe handler with the
            // adapter, its view holder and the item binding.
            default:
                AutoReplyTimeframeAdapter.onTimeframeItemClick((AutoReplyTimeframeAdapter) this.target, (AutoReplyTimeframeViewHolder) this.argument, (McAutoreplyTimeframeListItemBinding) this.extra, view);
                return;
        }
    }
}
