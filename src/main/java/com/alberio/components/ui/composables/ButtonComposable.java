/*
 * Holds the arguments of a button call and replays them when invoked with a Composer and an int.
 * classId 0 passes text on as a String to updateMAButtonString, and every other id passes it as a
 * TextValue to updateMAButtonValue. iconRes is a boxed Integer forwarded without unboxing, so a
 * null reaches the callee unchanged.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.core.android.extensions.TextValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int classId;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean loading;
    public final Integer iconRes;
    public final Modifier modifier;
    public final Object text;
    public final ButtonStyle style;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Both branches cast obj to Composer and unbox obj2, so a null obj2 throws
            // NullPointerException before the button function runs.
            switch (classId) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return MAButtonKt.updateMAButtonString(modifier, (String) text, iconRes, enabled, loading, style, onClick, changedFlags, defaultFlags, composer, intValue);
                default:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return MAButtonKt.updateMAButtonValue(modifier, (TextValue) text, iconRes, enabled, loading, style, onClick, changedFlags, defaultFlags, composer2, intValue2);
            }
        }

    /**
     * i3 is the branch selector, and text must match it: a String for 0 and a TextValue for any
     * other value.
     */
    public ButtonComposable(Modifier modifier, Object obj, Integer num, boolean z, boolean z2, ButtonStyle buttonStyle, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.text = obj;
        this.iconRes = num;
        this.enabled = z;
        this.loading = z2;
        this.style = buttonStyle;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
