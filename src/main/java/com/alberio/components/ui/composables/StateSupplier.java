/*
 * Binds one MutableState to one of four no-argument functions chosen by classId and, on invoke,
 * returns that function's result. Ids 0 and 1 target the search field with suggester, 2 targets
 * the province state, and any other id targets the picker dropdown. The state reference is held
 * rather than copied, so changes made elsewhere are visible here.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int classId;
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (classId) {
                case 0:
                    return SearchTextFieldWithSuggesterKt$SearchTextFieldWithSuggester$3.isExpanded(state);
                case 1:
                    return SearchTextFieldWithSuggesterKt$SearchTextFieldWithSuggester$3.getTextFieldValue(state);
                case 2:
                    return DetailMultiProvinceKt.provinceStateValue(state);
                default:
                    return MAPickerFieldKt.collapseDropdown(state);
            }
        }

    public StateSupplier(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }
}
