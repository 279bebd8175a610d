/*
 * Forwards a click to one of three static handlers in different screens, chosen by the type given
 * at construction. It passes the five captured objects, cast to the types that handler expects,
 * plus the clicked view. The slot order must match the chosen handler's parameters exactly,
 * because a mismatch only shows up as a ClassCastException when the click happens.
 */
package com.fenlelia.messaging.core.autoreply.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction;
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.PicturePreviewDialogFragment;
import com.fenlelia.messaging.core.conversation.ui.conversationalert.ConversationAlertActionViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DialogViewClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The slots are untyped so one class can serve all three handlers, and what each slot holds
     * depends on type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DialogViewClickListener(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 passes the calendar, time picker, callback, fragment and text field to
                // the time selection fragment.
                TimeSelectionDialogFragment.applyPickedTime((Calendar) this.first, (MaterialTimePicker) this.second, (Function1) this.third, (TimeSelectionDialogFragment) this.fourth, (EditText) this.fifth, view);
                return;
            case 1:
                PicturePreviewDialogFragment.onDeleteClick((PicturePreviewDialogFragment) this.first, (ViewPager) this.second, (TabLayout) this.third, (ImageView) this.fourth, (TextView) this.fifth, view);
                return;
            default:
                // Every type other than 0 and 1 ends here, so an unexpected type is treated as an
                // alert action click.
                ConversationAlertActionViewHolder.onAlertActionClick((ConversationAlertActionViewHolder) this.first, (String) this.second, (String) this.third, (String) this.fourth, (ConversationAlertAction) this.fifth, view);
                return;
        }
    }
}
