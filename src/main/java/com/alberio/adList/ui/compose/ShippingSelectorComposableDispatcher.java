/*
 * Packs the arguments of five different composables into three Object fields, a boolean and two
 * ints, then unpacks them in invoke by casting according to the selector. The five targets are a
 * small ad card base, a location filter error, a shipping method option, a transaction data row
 * and a saved search dialog button. Three constructors fix selectors 1, 2 and 3 and place their
 * values so the casts match. The general constructor takes any selector and is the only one that
 * reaches 0 and the default. The field a value is stored in does not always match the position it
 * is passed in.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.core.android.extensions.TextValue;
import com.alberio.features.locationfilter.composables.LocationFilterSearchListContentKt;
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;
import com.alberio.paymentDelivery.model.ShipmentMethod;
import com.alberio.paymentDelivery.views.v3.ShippingMethodSelectorKt;
import com.alberio.paymentDelivery.views.v3.TransactionDataSelectorKt;
import com.alberio.savedSearch.ui.item.ItemSavedSearchViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by selector; the meaning of the values depends on it.
public final class ShippingSelectorComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selector 0, and every value from 4 up or below 0, comes only from the general
        // constructor. Any value of 4 or more reaches the saved search dialog, where secondValue
        // must be an Integer.
        switch (this.selector) {
            case 0:
                // For the small card base, firstValue and secondValue are two Function2 contents
                // and thirdValue is the Function0 action.
                return SmallAdCardRowKt.recomposeSmallAdCardBase((Function2) this.firstValue, (Function2) this.secondValue, (Function0) this.thirdValue, this.isEnabled, this.flags, this.moreFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return LocationFilterSearchListContentKt.recomposeError((Modifier) this.firstValue, (String) this.secondValue, this.isEnabled, (LocationFilterSearchInteractions) this.thirdValue, this.flags, this.moreFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // The shipment method is stored in secondValue but passed first. The content
                // lambda stored in firstValue is passed after isEnabled. The selector 2
                // constructor writes them in exactly these fields.
                return ShippingMethodSelectorKt.recomposeShippingMethodOption((ShipmentMethod) this.secondValue, (Function0) this.thirdValue, this.isEnabled, (Function2) this.firstValue, this.flags, this.moreFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                // The transaction data target takes flags right after the modifier and moreFlags
                // after isEnabled. In the other branches, both ints follow the boolean.
                return TransactionDataSelectorKt.delegateWithContent((Modifier) this.firstValue, this.flags, (String) this.secondValue, (String) this.thirdValue, this.isEnabled, this.moreFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // secondValue is cast to Integer and passed boxed, so a null stored there reaches
                // the target as null instead of failing here.
                return ItemSavedSearchViewKt.dialogRowButtonContent((TextValue) this.firstValue, (Integer) this.secondValue, (Function0) this.thirdValue, this.isEnabled, this.flags, this.moreFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public ShippingSelectorComposableDispatcher(Modifier modifier, String query, boolean isEnabled, LocationFilterSearchInteractions interactions, int flags, int moreFlags) {
        this.selector = 1;
        this.firstValue = modifier;
        this.secondValue = query;
        this.isEnabled = isEnabled;
        this.thirdValue = interactions;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    public ShippingSelectorComposableDispatcher(ShipmentMethod shipmentMethod, Function0 onClick, boolean isEnabled, Function2 content, int flags, int moreFlags) {
        this.selector = 2;
        this.secondValue = shipmentMethod;
        this.thirdValue = onClick;
        this.isEnabled = isEnabled;
        this.firstValue = content;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    public ShippingSelectorComposableDispatcher(Modifier modifier, int flags, String firstText, String secondText, boolean isEnabled, int moreFlags) {
        this.selector = 3;
        this.firstValue = modifier;
        this.flags = flags;
        this.secondValue = firstText;
        this.thirdValue = secondText;
        this.isEnabled = isEnabled;
        this.moreFlags = moreFlags;
    }

    /**
     * Passing 1, 2 or 3 here is allowed. In that case, the casts in invoke throw
     * ClassCastException unless the stored objects also have the types those constructors would
     * have stored.
     */
    public ShippingSelectorComposableDispatcher(Object firstValue, Object secondValue, Function0 action, boolean isEnabled, int flags, int moreFlags, int selector) {
        this.selector = selector;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = action;
        this.isEnabled = isEnabled;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    public final Object thirdValue;
    public final Object firstValue;
    public final int selector;
    public final boolean isEnabled;
    public final int moreFlags;
    public final int flags;
    public final Object secondValue;
}
