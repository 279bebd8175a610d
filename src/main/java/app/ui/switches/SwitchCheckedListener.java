/*
 * Forwards checked-state changes from a CompoundButton to one of eleven static handlers, so one
 * listener class serves switch field views, a chip, a debug drawer switch action and several forms
 * and screens. Each handler receives the stored target, the button that changed and the new
 * checked value; kind decides both the handler and the type the target is cast to.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import com.fenlelia.android.debugdrawer.actions.SwitchAction;
import com.google.android.material.chip.Chip;
import com.alberio.feature.contactForm.ui.ContactFormActivity;
import com.alberio.feature.highlight.ui.views.HighlightConfigView;
import com.alberio.formbuilder.fields.TermsAndConditionsView;
import com.alberio.formbuilder.fields.v2.ContentSharingFieldView;
import com.alberio.formbuilder.fields.v2.MASwitchButtonFieldView;
import com.alberio.formbuilder.fields.v2.MASwitchFieldView;
import com.alberio.formbuilder.fields.v2.MASwitchWithIconFieldView;
import com.alberio.formbuilder.handler.JobsAttributesPickerActivity;
import com.oblera.formui.view.switchfield.SwitchFieldView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which checked-change handler this instance forwards to.
    public final int kind;
    /**
     * Usually the view or screen that owns the button, but for kinds 4 and 5 it is a callback
     * instead: a Kotlin Function1 or an RxJava Consumer.
     */
    public final Object target;

    /**
     * Target comes before kind here; its type must match what the kind expects, which is checked
     * only when the first change arrives.
     */
    public SwitchCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Example: new SwitchCheckedListener(chip, 2) sends each toggle to Chip.a with the chip,
        // the button and the new state; a target of the wrong type throws ClassCastException at
        // that moment.
        switch (this.kind) {
            case 0:
                SwitchFieldView.onSwitchCheckedChanged((SwitchFieldView) this.target, compoundButton, isChecked);
                return;
            case 1:
                SwitchAction.a((SwitchAction) this.target, compoundButton, isChecked);
                return;
            case 2:
                Chip.a((Chip) this.target, compoundButton, isChecked);
                return;
            case 3:
                ContactFormActivity.onTermsCheckedChanged((ContactFormActivity) this.target, compoundButton, isChecked);
                return;
            case 4:
                HighlightConfigView.notifyCheckedChange((Function1) this.target, compoundButton, isChecked);
                return;
            case 5:
                TermsAndConditionsView.notifyCheckedChange((Consumer) this.target, compoundButton, isChecked);
                return;
            case 6:
                ContentSharingFieldView.handleCheckedChangeListener((ContentSharingFieldView) this.target, compoundButton, isChecked);
                return;
            case 7:
                MASwitchButtonFieldView.onSwitchChecked((MASwitchButtonFieldView) this.target, compoundButton, isChecked);
                return;
            case 8:
                MASwitchFieldView.onSwitchCheckedChanged((MASwitchFieldView) this.target, compoundButton, isChecked);
                return;
            case 9:
                MASwitchWithIconFieldView.onSwitchWithIconCheckedChanged((MASwitchWithIconFieldView) this.target, compoundButton, isChecked);
                return;
            // Kind 10 and every unlisted value, including negatives, go to the jobs attributes
            // picker handler rather than failing at construction.
            default:
                JobsAttributesPickerActivity.onActuallyDoingChecked((JobsAttributesPickerActivity) this.target, compoundButton, isChecked);
                return;
        }
    }
}
