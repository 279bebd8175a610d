/*
 * Implements one editor-action listener that serves many text fields and screens. An integer kind
 * chooses the static handler, and the stored target is cast to that handler's receiver type. The
 * TextView, the action ID and the KeyEvent are passed on unchanged. onEditorAction returns
 * whatever the handler returns, so the handler alone decides whether Android treats the action as
 * consumed. Kind 0 and any value outside 1 to 10 take fallback paths.
 */
package com.fenlelia.leku;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alberio.core.android.extensions.EditTextExtensionsKt;
import com.alberio.formbuilder.fields.NumericWithLinkFieldView;
import com.alberio.formbuilder.fields.v3.MATextFieldView;
import com.alberio.formbuilder.handler.BottomSheetFilteredListActivity;
import com.alberio.formbuilder.handler.BottomSheetLocationPickerActivity;
import com.alberio.login.signinEmail.login.ui.LoginFragment;
import com.alberio.login.signinEmail.signup.SignUpFragment;
import com.oblera.formui.view.extras.filteredlist.FilteredListActivity;
import com.oblera.formui.view.numeric.NumericFieldView;
import com.oblera.formui.view.text.InputFieldView;
import com.oblera.formui.view.text.TextFieldView;

import kotlin.jvm.functions.Function0;

public final class EditorActionDispatcher
implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n3, KeyEvent keyEvent) {
        // Every branch returns directly, so only kind 0 reaches the statement after the switch.
        switch (this.kind) {
            // Catches kinds below 0 or above 10 and sends them to the text field handler.
            default: {
                return TextFieldView.handleEditorAction((TextFieldView)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 10: {
                return InputFieldView.handleEditorAction((InputFieldView)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 9: {
                return NumericFieldView.handleEditorAction((NumericFieldView)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 8: {
                return FilteredListActivity.handleEditorAction((FilteredListActivity)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 7: {
                return SignUpFragment.handleEditorAction((SignUpFragment)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 6: {
                return LoginFragment.handleEditorAction((LoginFragment)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 5: {
                return BottomSheetLocationPickerActivity.handleEditorAction((BottomSheetLocationPickerActivity)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 4: {
                return BottomSheetFilteredListActivity.handleEditorAction((BottomSheetFilteredListActivity)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 3: {
                return MATextFieldView.handleEditorAction((MATextFieldView)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 2: {
                return NumericWithLinkFieldView.handleEditorAction((NumericWithLinkFieldView)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            case 1: {
                // The target is a Kotlin Function0 rather than a view, so a plain callback can
                // respond to the action.
                return EditTextExtensionsKt.handleEditorAction((Function0)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
            }
            // Kind 0 has no body and falls out of the switch to the location picker handler below.
            case 0: 
        }
        // Returns the location picker's own result for kind 0, keeping the same consumed-or-not
        // contract as the other branches.
        return LocationPickerActivity.handleEditorAction((LocationPickerActivity)this.target, (TextView)textView, (int)n3, (KeyEvent)keyEvent);
    }
}
