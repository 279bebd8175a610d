/*
 * Binds one MutableState and, on each one-argument invoke, passes the state and the incoming value
 * to a setter chosen by classId. Id 0 expects a TextFieldValue. Ids 1, 2 and every other id expect
 * a String and go, in that order, to the multiline field, the plain text field and the phone input
 * limiter.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class StateValueConsumer implements Function1 {
    public final int classId;
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            switch (classId) {
                case 0:
                    return SearchTextFieldWithSuggesterKt$SearchTextFieldWithSuggester$3.setTextFieldValue(state, (TextFieldValue) obj);
                case 1:
                    return MATextFieldKt.setMultilineFieldValue(state, (String) obj);
                case 2:
                    return MATextFieldKt.setMATextFieldValue(state, (String) obj);
                default:
                    return PhoneTextFieldKt.limitPhoneInput(state, (String) obj);
            }
        }

    public StateValueConsumer(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }
}
