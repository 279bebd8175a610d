/*
 * Captures every argument of a text field composable so it can be invoked later as a Function2 of
 * a Composer and an Integer. Variant 0 carries the field's state as a MutableState in extra, and
 * variant 1 carries the value as a plain String. Each constructor fixes its own variant. invoke
 * casts extra back to the type its variant stored and passes all captured fields to either the
 * state-based or the value-based helper.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MATextFieldLambda implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    public final Modifier modifier;
    // MutableState for variant 0, String for variant 1.
    public final Object extra;
    public final Function1 onValueChange;
    /**
     * The four text fields are filled in the order the Strings appear in each constructor, so one
     * field lands in different call positions per variant. For example, thirdText is the tenth
     * argument of the variant 0 call but the fifth of the variant 1 call.
     */
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final String thirdText;
    public final TextStyle textStyle;
    public final boolean secondFlag;
    public final TextFieldColors colors;
    public final Function2 content;
    public final boolean thirdFlag;
    public final String fourthText;
    public final VisualTransformation visualTransformation;
    /**
     * Both variants pass changed, changedExtra and defaults on unchanged, just ahead of the
     * Composer.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    /**
     * Each argument reaches the same position in the state-based call that it has here. Keeping
     * this order aligned with invokeMATextFieldWithState is what makes invoke pass the right
     * values.
     */
    public MATextFieldLambda(Modifier modifier, MutableState mutableState, Function1 function1, String str, String str2, boolean z, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, BringIntoViewRequester bringIntoViewRequester, String str3, TextStyle textStyle, boolean z2, TextFieldColors textFieldColors, Function2 function2, boolean z3, String str4, VisualTransformation visualTransformation, int i, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.extra = mutableState;
        this.onValueChange = function1;
        this.firstText = str;
        this.secondText = str2;
        this.firstFlag = z;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.thirdText = str3;
        this.textStyle = textStyle;
        this.secondFlag = z2;
        this.colors = textFieldColors;
        this.content = function2;
        this.thirdFlag = z3;
        this.fourthText = str4;
        this.visualTransformation = visualTransformation;
        this.changed = i;
        this.changedExtra = i2;
        this.defaults = i3;
    }

    /**
     * Mirrors the variant 0 constructor, except that the second parameter is the value String and
     * the last String goes into extra, which invoke casts back to String.
     */
    public MATextFieldLambda(Modifier modifier, String str, Function1 function1, String str2, String str3, boolean z, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, BringIntoViewRequester bringIntoViewRequester, String str4, TextStyle textStyle, boolean z2, TextFieldColors textFieldColors, Function2 function2, boolean z3, String str5, VisualTransformation visualTransformation, int i, int i2, int i3) {
        this.variant = 1;
        this.modifier = modifier;
        this.firstText = str;
        this.onValueChange = function1;
        this.secondText = str2;
        this.thirdText = str3;
        this.firstFlag = z;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.fourthText = str4;
        this.textStyle = textStyle;
        this.secondFlag = z2;
        this.colors = textFieldColors;
        this.content = function2;
        this.thirdFlag = z3;
        this.extra = str5;
        this.visualTransformation = visualTransformation;
        this.changed = i;
        this.changedExtra = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is cast once for both branches. Each branch then unboxes the Integer, which
        // throws NullPointerException if it is null.
        Composer composer = (Composer) obj;
        if (this.variant == 0) {
            int intValue = (Integer) obj2;
            return MATextFieldKt.invokeMATextFieldWithState(this.modifier, (MutableState) this.extra, this.onValueChange, this.firstText, this.secondText, this.firstFlag, this.keyboardOptions, this.keyboardActions, this.bringIntoViewRequester, this.thirdText, this.textStyle, this.secondFlag, this.colors, this.content, this.thirdFlag, this.fourthText, this.visualTransformation, this.changed, this.changedExtra, this.defaults, composer, intValue);
        }
        int intValue2 = (Integer) obj2;
        return MATextFieldKt.invokeMATextFieldWithValue(this.modifier, this.firstText, this.onValueChange, this.secondText, this.thirdText, this.firstFlag, this.keyboardOptions, this.keyboardActions, this.bringIntoViewRequester, this.fourthText, this.textStyle, this.secondFlag, this.colors, this.content, this.thirdFlag, (String) this.extra, this.visualTransformation, this.changed, this.changedExtra, this.defaults, composer, intValue2);
    }
}
