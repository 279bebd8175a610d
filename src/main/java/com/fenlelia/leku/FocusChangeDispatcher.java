/*
 * Implements one focus-change listener that serves several input views. An integer kind, set at
 * construction, chooses the static handler. The stored target is cast to that handler's receiver,
 * and the view and focus flag are passed on. Kind 0 and any value outside 1 to 7 take fallback
 * paths outside the numbered cases.
 */
package com.fenlelia.leku;

import android.view.View;
import android.widget.EditText;

import com.fenlelia.messaging.core.replybar.ui.ReplyBarFragment;
import com.fenlelia.trust.feedback.common.TextInputView;
import com.google.android.material.datepicker.DateSelector;
import com.alberio.formbuilder.fields.NumericWithLinkFieldView;
import com.alberio.formbuilder.fields.v3.MATextFieldView;
import com.oblera.formui.view.numeric.NumericFieldView;
import com.oblera.formui.view.text.InputFieldView;
import com.oblera.formui.view.text.TextFieldView;

public final class FocusChangeDispatcher
implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean b4) {
        switch (this.kind) {
            // Catches kinds below 0 or above 7 and sends them to the text field handler.
            default: {
                TextFieldView.handleFocusChange((TextFieldView)this.target, (View)view, (boolean)b4);
                return;
            }
            case 7: {
                InputFieldView.handleFocusChange((InputFieldView)this.target, (View)view, (boolean)b4);
                return;
            }
            case 6: {
                NumericFieldView.handleFocusChange((NumericFieldView)this.target, (View)view, (boolean)b4);
                return;
            }
            case 5: {
                MATextFieldView.handleFocusChange((MATextFieldView)this.target, (View)view, (boolean)b4);
                return;
            }
            case 4: {
                NumericWithLinkFieldView.handleFocusChange((NumericWithLinkFieldView)this.target, (View)view, (boolean)b4);
                return;
            }
            case 3: {
                // This is the only branch whose target is an array, so here the target must be an
                // EditText array rather than a single view.
                DateSelector.b((EditText[])this.target, (View)view, (boolean)b4);
                return;
            }
            case 2: {
                TextInputView.handleFocusChange((TextInputView)this.target, (View)view, (boolean)b4);
                return;
            }
            case 1: {
                // Sends focus changes to the reply bar handler, with the fragment as the target.
                ReplyBarFragment.handleFocusChange((ReplyBarFragment)this.target, (View)view, (boolean)b4);
                return;
            }
            // Kind 0 has no body and falls out of the switch to the location picker handler below.
            case 0: 
        }
        LocationPickerActivity.handleFocusChange((LocationPickerActivity)this.target, (View)view, (boolean)b4);
    }
}
