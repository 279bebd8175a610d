/*
 * Packages every argument of an app bar call into one Function2 object so the call can be made
 * later with a Composer and an int. invoke reads classId to pick one of two entry points: id 0
 * treats title and subtitle as TextValue, and any other id treats them as String. All other fields
 * are handed on unchanged, in the same order, and the Composer and the unboxed int from the call
 * are added at the end.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.alberio.core.android.extensions.TextValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onNavigationClick;
    public final Function3 actions;
    public final Function2 navigationIcon;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Object title;
    public final Object subtitle;
    public final Shape shape;
    public final int classId;

    /**
     * obj must be a Composer and obj2 a non-null Integer, since a null obj2 throws on unboxing. A
     * title or subtitle of the wrong type for the chosen branch throws ClassCastException, for
     * example classId 3 with TextValue titles.
     */
    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            switch (this.classId) {
                case 0:
                    int intValue = ((Integer) obj2).intValue();
                    return MAAppBarKt.MAAppBarFromTextValues(modifier, (TextValue) title, (TextValue) subtitle, shape, backgroundColor, contentColor, elevation, onNavigationClick, actions, navigationIcon, changedFlags, defaultFlags, (Composer) obj, intValue);
                default:
                    int intValue2 = ((Integer) obj2).intValue();
                    return MAAppBarKt.MAAppBarFromStrings(modifier, (String) title, (String) subtitle, shape, backgroundColor, contentColor, elevation, onNavigationClick, actions, navigationIcon, changedFlags, defaultFlags, (Composer) obj, intValue2);
            }
        }

    /**
     * The trailing int i3 becomes classId. Title and subtitle are stored untyped so that one class
     * serves both the TextValue branch and the String branch.
     */
    public AppBarComposable(Modifier modifier, Object obj, Object obj2, Shape shape, long j, long j2, float f, Function0 function0, Function3 function3, Function2 function2, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.title = obj;
        this.subtitle = obj2;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.onNavigationClick = function0;
        this.actions = function3;
        this.navigationIcon = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
