package com.alberio.components.ui.composables;

import android.widget.TextView;

import androidx.compose.material.SwipeableState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/**
 * Pairs one captured object with the call argument; the captured object's runtime type must match
 * the case chosen by classId.
 */
public final class CapturedArgConsumer implements Function1 {
    public final Object captured;
    public final int classId;

    @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            // The captured value is cast on every call, not at construction, so a wrong type fails
            // only when invoked.
            switch (classId) {
                case 0:
                    return SwipeableCardKt$SwipeableCard$1.rowOffset((SwipeableState) captured, (Density) obj);
                case 1:
                    return DetailMultiProvinceKt.bindProvinceText((String) captured, (TextView) obj);
                default:
                    return MADatePickerFieldKt.notifyDateSelected((Function1) captured, (Long) obj);
            }
        }

    public CapturedArgConsumer(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }
}
