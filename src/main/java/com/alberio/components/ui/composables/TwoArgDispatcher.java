/*
 * Holds no state apart from classId and forwards both arguments of a two-argument call to one of
 * seven static functions, returning the result. Id 0 compares two swipe values, and id 1 attaches
 * a click listener to a Modifier. The remaining ids take an AnnotatedString and an int.
 */
package com.alberio.components.ui.composables;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoArgDispatcher implements Function2 {
    public final int classId;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // For ids 2 and above the second argument is unboxed, so it must be a non-null
            // Integer. Any id outside 0 to 5 uses the error content function.
            switch (classId) {
                case 0:
                    return SwipeableCardKt$SwipeableCard$1.thresholdConfig((SwipeableCardSwipeValue) obj, (SwipeableCardSwipeValue) obj2);
                case 1:
                    return ComposeExtensionsKt.clickableWithListener((Modifier) obj, (Function0) obj2);
                case 2:
                    return MAPickerFieldKt.ignoreAnnotatedStringChange((AnnotatedString) obj, ((Integer) obj2).intValue());
                case 3:
                    return MAPickerFieldKt.ignoreAnnotatedStringEvent((AnnotatedString) obj, ((Integer) obj2).intValue());
                case 4:
                    return MATextFieldKt.noopMATextFieldHelperTextContent((AnnotatedString) obj, ((Integer) obj2).intValue());
                case 5:
                    return MATextFieldKt.noopMATextFieldContent((AnnotatedString) obj, ((Integer) obj2).intValue());
                default:
                    return MATextFieldKt.noopMATextFieldErrorContent((AnnotatedString) obj, ((Integer) obj2).intValue());
            }
        }

    public TwoArgDispatcher(int i) {
        this.classId = i;
    }
}
