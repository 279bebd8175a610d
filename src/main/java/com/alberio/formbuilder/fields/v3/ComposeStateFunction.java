/*
 * Provides one-argument callbacks for the price histogram and phone text field views. Invoke casts
 * the two captured values and the argument as the chosen case needs, then returns the handler's
 * result.
 */
package com.alberio.formbuilder.fields.v3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

import com.alberio.currentSearch.Search;
import com.oblera.formbuilder.entities.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeStateFunction implements Function1 {
    /**
     * Zero handles search updates, one handles focus changes, and any other value handles taps on
     * annotated text.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    public ComposeStateFunction(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Field field = (Field) this.second;
                Search search = (Search) obj;
                return MAPriceHistogramFieldView.onSearchUpdated((MAPriceHistogramFieldView) this.first, field, search);
            case 1:
                // Both captured values are MutableState instances here. The argument is unboxed
                // from Boolean, so null throws NullPointerException.
                return PhoneTextFieldViewKt.onFocusChanged((MutableState) this.first, (MutableState) this.second, ((Boolean) obj).booleanValue());
            default:
                // The tapped offset arrives as an Integer and is unboxed to an int before it is
                // passed, with the Function0 from second, to the annotated-text handler.
                return PhoneTextFieldViewKt.onAnnotatedTextClick((AnnotatedString) this.first, (Function0) this.second, ((Integer) obj).intValue());
        }
    }
}
