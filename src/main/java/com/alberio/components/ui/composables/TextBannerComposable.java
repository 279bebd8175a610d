/*
 * Keeps the arguments of an info banner call and replays them with the Composer and int when
 * invoked. The text field is typed as CharSequence so it can hold either a String, used when
 * classId is 0, or an AnnotatedString, used for every other id.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

public final class TextBannerComposable implements Function2 {
    public final int classId;
    public final int changedFlags;
    public final int defaultFlags;
    public final CharSequence text;
    public final Function2 content;
    public final int iconId;
    public final long color;
    public final Shape shape;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // The cast follows classId, not the runtime type of text. A String stored with classId
            // 1 throws ClassCastException, and so does an AnnotatedString stored with classId 0.
            switch (classId) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return InfoBannerKt.invokeInfoBannerWithString(color, iconId, (String) text, shape, content, changedFlags, defaultFlags, composer, intValue);
                default:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    return InfoBannerKt.invokeInfoBannerWithAnnotatedString(color, iconId, (AnnotatedString) text, shape, content, changedFlags, defaultFlags, composer2, intValue2);
            }
        }

    /**
     * i4 is the selector, and i2 and i3 become the two flag fields.
     */
    public TextBannerComposable(long j, int i, CharSequence charSequence, Shape shape, Function2 function2, int i2, int i3, int i4) {
        this.classId = i4;
        this.color = j;
        this.iconId = i;
        this.text = charSequence;
        this.shape = shape;
        this.content = function2;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }
}
