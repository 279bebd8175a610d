/*
 * Bundles eight composable calls behind one Function2 that receives a Composer and an Integer. A
 * constructor fixes the variant and loads five untyped slots plus two ints. invoke then casts each
 * slot back to the type its target expects and passes the slots in that target's own parameter
 * order. The typed constructors pin variants 0, 2, 3 and 5, and the two general ones take the
 * variant from their last argument. The caller must therefore pair slot contents with the right
 * variant, or a cast in invoke throws ClassCastException.
 */
package com.alberio.categorypicker.ui.composables;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.alberio.categorypicker.ui.CategoryViewModel;
import com.alberio.components.ui.composables.MAPickerFieldKt;
import com.alberio.components.ui.composables.PersonalInformationCardKt;
import com.alberio.components.ui.composables.PhoneTextFieldKt;
import com.alberio.components.ui.composables.SuggestedSearchItemsKt;
import com.alberio.features.locationfilter.composables.LocationFilterSearchListContentKt;
import com.alberio.features.locationfilter.states.ListUiState;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedInteractions;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessInteractions;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    // Selects which composable invoke calls.
    public final int variant;
    /**
     * Passed to every target, but its argument position differs: it comes first for variants 6 and
     * 7, second for 2, and after the object slots for the rest.
     */
    public final int number;
    /**
     * A String for every variant except 5, which stores the location-filter interactions here.
     */
    public final Object first;
    /**
     * A Modifier for variants 0, 2, 3 and 5, a String for 4, 6 and 7, and a List for 1.
     */
    public final Object second;
    /**
     * Holds a CategoryViewModel (0), Integer (1), String (2, 4), KeyboardActions (3), ListUiState
     * (5) or Function2 (6, 7).
     */
    public final Object third;
    /**
     * Holds a Function0 for variants 0, 2, 4 and 5, a Function1 for 1, a MutableState for 3 and a
     * ScrollState for 6 and 7.
     */
    public final Object fourth;
    /**
     * Holds a Function0 for variants 0, 2 and 4, a String for 1 and 3, a Function1 for 5, and an
     * interactions object for 6 and 7.
     */
    public final Object fifth;
    /**
     * Every target receives this just before the Composer.
     */
    public final int flags;

    /**
     * Takes the variant from its last argument. Its typed parameters match what variants 6 and 7
     * read: two Strings, a Function2, and a ScrollState. The Object slot must be the interactions
     * type of the chosen variant.
     */
    public ComposableWrapper(int i, String str, String str2, Function2 function2, ScrollState scrollState, Object obj, int i2, int i3) {
        this.variant = i3;
        this.number = i;
        this.first = str;
        this.second = str2;
        this.third = function2;
        this.fourth = scrollState;
        this.fifth = obj;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case unboxes the Integer argument, which throws NullPointerException if it is null,
        // and passes the Composer and that int last. The default branch covers variant 7 and any
        // unlisted value.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CategoryListRowKt.invokeCategoryAnyChildRowView((Modifier) this.second, (CategoryViewModel) this.third, (String) this.first, (Function0) this.fourth, (Function0) this.fifth, this.number, this.flags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return MAPickerFieldKt.composeMAPickerFieldWithSelection((String) this.first, (List) this.second, (Integer) this.third, (Function1) this.fourth, (String) this.fifth, this.number, this.flags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return PersonalInformationCardKt.invokePersonalInformationCard((Modifier) this.second, this.number, (String) this.first, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, this.flags, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return PhoneTextFieldKt.invokePhoneTextField((Modifier) this.second, (String) this.first, (KeyboardActions) this.third, (MutableState) this.fourth, (String) this.fifth, this.number, this.flags, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                return SuggestedSearchItemsKt.invokeSuggestedSearchItem((String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, this.number, this.flags, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                return LocationFilterSearchListContentKt.invokeLocationFilterSearchList((Modifier) this.second, (ListUiState) this.third, (LocationFilterSearchInteractions) this.first, (Function1) this.fifth, (Function0) this.fourth, this.number, this.flags, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                return OfferAcceptedScreenKt.invokeOfferAcceptedStructure(this.number, (String) this.first, (String) this.second, (Function2) this.third, (ScrollState) this.fourth, (OfferAcceptedInteractions) this.fifth, this.flags, composer7, intValue7);
            default:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                return OfferSuccessScreenKt.invokeOfferSuccessStructure(this.number, (String) this.first, (String) this.second, (Function2) this.third, (ScrollState) this.fourth, (OfferSuccessInteractions) this.fifth, this.flags, composer8, intValue8);
        }
    }

    /**
     * Fixes variant 2, whose target takes number right after the Modifier.
     */
    public ComposableWrapper(Modifier modifier, int i, String str, String str2, Function0 function0, Function0 function02, int i2) {
        this.variant = 2;
        this.second = modifier;
        this.number = i;
        this.first = str;
        this.third = str2;
        this.fourth = function0;
        this.fifth = function02;
        this.flags = i2;
    }

    /**
     * Fixes variant 0, storing the label String in first and the view model in third as case 0
     * reads them.
     */
    public ComposableWrapper(Modifier modifier, CategoryViewModel categoryViewModel, String str, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = 0;
        this.second = modifier;
        this.third = categoryViewModel;
        this.first = str;
        this.fourth = function0;
        this.fifth = function02;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Fixes variant 5 with the interactions in first, the Function1 in fifth and the Function0 in
     * fourth. Case 5 reads them back in this crossed order.
     */
    public ComposableWrapper(Modifier modifier, ListUiState listUiState, LocationFilterSearchInteractions locationFilterSearchInteractions, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = 5;
        this.second = modifier;
        this.third = listUiState;
        this.first = locationFilterSearchInteractions;
        this.fifth = function1;
        this.fourth = function0;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Fixes variant 3, with the keyboard actions in third and the text field state in fourth.
     */
    public ComposableWrapper(Modifier modifier, String str, KeyboardActions keyboardActions, MutableState mutableState, String str2, int i, int i2) {
        this.variant = 3;
        this.second = modifier;
        this.first = str;
        this.third = keyboardActions;
        this.fourth = mutableState;
        this.fifth = str2;
        this.number = i;
        this.flags = i2;
    }

    /**
     * Serves variants 1 and 4, whose targets read first as a String and the remaining slots by
     * variant. Case 1 reads a List, an Integer, a Function1 and a String, and case 4 reads two
     * Strings and two Function0s.
     */
    public ComposableWrapper(String str, Object obj, Object obj2, Function function, Object obj3, int i, int i2, int i3) {
        this.variant = i3;
        this.first = str;
        this.second = obj;
        this.third = obj2;
        this.fourth = function;
        this.fifth = obj3;
        this.number = i;
        this.flags = i2;
    }
}
