/*
 * Routes one argument to one of five static functions chosen by classId and returns that
 * function's result. Nothing is captured besides the id. The argument is cast to the type the
 * chosen function expects (KeyboardActionScope, Context, String, Identifiable or String), so the
 * wrong type throws ClassCastException. Ids of 4 and above, and ids below 0, use the last
 * function.
 */
package com.alberio.components.ui.composables;

import android.content.Context;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.jvm.functions.Function1;

public final class SingleArgDispatcher implements Function1 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            switch (classId) {
                case 0:
                    return SearchTextFieldWithSuggesterKt$SearchTextFieldWithSuggester$3$1.onKeyboardSearchAction((KeyboardActionScope) obj);
                case 1:
                    return DetailMultiProvinceKt.provinceFromContext((Context) obj);
                case 2:
                    return MADatePickerFieldKt.ignoreTextChange((String) obj);
                case 3:
                    return MAListKt.listItemKey((Identifiable) obj);
                default:
                    return MAPickerFieldKt.ignoreTextValueChange((String) obj);
            }
        }

    public SingleArgDispatcher(int i) {
        this.classId = i;
    }
}
