/*
 * Routes seven different composable calls through six untyped Object slots plus two int flags.
 * Each typed constructor fixes classId at 0 to 4 and places its arguments into slots that invoke
 * later casts back. The slot names therefore do not describe their contents: for classId 1
 * modifierArg holds a Long, for 3 a List, and for 4 a MutableState. The last constructor takes
 * classId as a parameter and is the route to branch 5 and to the default branch.
 */
package com.alberio.components.ui.composables;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentManager;

import com.alberio.features.sharead.entities.ShareAdState;
import com.alberio.features.sharead.ui.ShareAdAfterFavScreenKt;
import com.alberio.paymentDelivery.views.v3.TransactionDataSelectorKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiArgComposable implements Function2 {
    /**
     * Selects both the target function and how each slot is cast, so it must agree with what the
     * constructor stored.
     */
    public final int classId;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * These slots are reused across branches, and their runtime type depends on classId. For
     * example, labelArg is a String in every branch except 5, where it is a ModalBottomSheetState.
     */
    public final Object modifierArg;
    public final Object labelArg;
    public final Object valueArg;
    public final Object styleArg;
    public final Object actionArg;
    public final Object contentArg;

    @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            int i = this.classId;
            switch (i) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Branch 0 passes styleArg before valueArg, matching its constructor, which
                    // stores the Shape in styleArg and the second String in valueArg.
                    return FakeSearchTextFieldKt.restartFakeSearchTextField((Modifier) modifierArg, (String) labelArg, (Shape) styleArg, (String) valueArg, (Function0) actionArg, (Function0) contentArg, changedFlags, defaultFlags, composer, intValue);
                case 1:
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    // The argument order here is labelArg, modifierArg, styleArg, so the Long
                    // stored in modifierArg by the classId 1 constructor lands in the second
                    // position.
                    return MADatePickerFieldKt.recomposeMADatePickerField((String) labelArg, (Long) modifierArg, (Function1) styleArg, (String) valueArg, (String) actionArg, (FragmentManager) contentArg, changedFlags, defaultFlags, composer2, intValue2);
                case 2:
                    Composer composer3 = (Composer) obj;
                    int intValue3 = ((Integer) obj2).intValue();
                    // valueArg is forwarded without a cast, so whatever object the constructor
                    // received passes through. Only the other slots are cast.
                    return MAImageKt.recomposeMAImage((Modifier) modifierArg, valueArg, (String) labelArg, (ContentScale) styleArg, (Alignment) actionArg, (ColorFilter) contentArg, changedFlags, defaultFlags, composer3, intValue3);
                case 3:
                    Composer composer4 = (Composer) obj;
                    int intValue4 = ((Integer) obj2).intValue();
                    return MAPickerFieldKt.composeMAPickerFieldWithOptions((String) labelArg, (List) modifierArg, (Integer) valueArg, (Function1) styleArg, (AnnotatedString) actionArg, (Function2) contentArg, changedFlags, defaultFlags, composer4, intValue4);
                case 4:
                    Composer composer5 = (Composer) obj;
                    int intValue5 = ((Integer) obj2).intValue();
                    return MAPickerFieldKt.composeMAPickerFieldWithValue((String) labelArg, (String) valueArg, (MutableState) modifierArg, (AnnotatedString) styleArg, (Function2) actionArg, (Function2) contentArg, changedFlags, defaultFlags, composer5, intValue5);
                case 5:
                    Composer composer6 = (Composer) obj;
                    int intValue6 = ((Integer) obj2).intValue();
                    // This branch is reached only through the generic constructor with i3 equal to
                    // 5. labelArg, valueArg and styleArg must then hold a ModalBottomSheetState, a
                    // ShareAdState and a Function1.
                    return ShareAdAfterFavScreenKt.invokeShareAdAfterFavContentWithSheet((Modifier) modifierArg, (ModalBottomSheetState) labelArg, (ShareAdState) valueArg, (Function1) styleArg, (Function0) actionArg, (Function0) contentArg, changedFlags, defaultFlags, composer6, intValue6);
                default:
                    Composer composer7 = (Composer) obj;
                    int intValue7 = ((Integer) obj2).intValue();
                    // Any classId outside 0 to 5, negatives included, lands here. This branch
                    // expects Strings in labelArg, valueArg and styleArg and a Function2 in
                    // contentArg. A mismatch throws ClassCastException at call time, not at
                    // construction.
                    return TransactionDataSelectorKt.delegateBase((Modifier) modifierArg, (String) labelArg, (String) valueArg, (String) styleArg, (Function0) actionArg, (Function2) contentArg, changedFlags, defaultFlags, composer7, intValue7);
            }
        }

    public MultiArgComposable(Modifier modifier, String str, Shape shape, String str2, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 0;
        this.modifierArg = modifier;
        this.labelArg = str;
        this.styleArg = shape;
        this.valueArg = str2;
        this.actionArg = function0;
        this.contentArg = function02;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Stores the Long in modifierArg and the FragmentManager in contentArg so that branch 1 can
     * cast them back.
     */
    public MultiArgComposable(String str, Long l, Function1 function1, String str2, String str3, FragmentManager fragmentManager, int i, int i2) {
        this.classId = 1;
        this.labelArg = str;
        this.modifierArg = l;
        this.styleArg = function1;
        this.valueArg = str2;
        this.actionArg = str3;
        this.contentArg = fragmentManager;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public MultiArgComposable(Modifier modifier, Object obj, String str, ContentScale contentScale, Alignment alignment, ColorFilter colorFilter, int i, int i2) {
        this.classId = 2;
        this.modifierArg = modifier;
        this.valueArg = obj;
        this.labelArg = str;
        this.styleArg = contentScale;
        this.actionArg = alignment;
        this.contentArg = colorFilter;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The List goes into modifierArg and the Integer into valueArg, matching the casts in branch
     * 3.
     */
    public MultiArgComposable(String str, List list, Integer num, Function1 function1, AnnotatedString annotatedString, Function2 function2, int i, int i2) {
        this.classId = 3;
        this.labelArg = str;
        this.modifierArg = list;
        this.valueArg = num;
        this.styleArg = function1;
        this.actionArg = annotatedString;
        this.contentArg = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public MultiArgComposable(String str, String str2, MutableState mutableState, AnnotatedString annotatedString, Function2 function2, Function2 function22, int i, int i2) {
        this.classId = 4;
        this.labelArg = str;
        this.valueArg = str2;
        this.modifierArg = mutableState;
        this.styleArg = annotatedString;
        this.actionArg = function2;
        this.contentArg = function22;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * contentArg is typed as the base Function so it can carry a Function0 for branch 5 or a
     * Function2 for the default branch. i3 values 0 to 4 are also accepted, and the slots are then
     * cast as those branches require. For example, i3 0 needs Strings in labelArg and valueArg and
     * a Shape in styleArg.
     */
    public MultiArgComposable(Modifier modifier, Object obj, Object obj2, Object obj3, Function0 function0, Function function, int i, int i2, int i3) {
        this.classId = i3;
        this.modifierArg = modifier;
        this.labelArg = obj;
        this.valueArg = obj2;
        this.styleArg = obj3;
        this.actionArg = function0;
        this.contentArg = function;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
