/*
 * Bundles two objects, a boolean and two ints so that a composable call can be repeated later
 * through Function2. invoke receives a Composer and a boxed Integer, picks one of four static
 * functions by id, casts first and second to that function's types and passes flag, firstInt and
 * secondInt after them unchanged. Id 0 expects a NavHostController and a Function1, 1 a
 * DetailContactViewModel and a ContactButtonsEventHandler, 2 a Modifier and a String, and any
 * other id a Modifier and a ShipmentMethod.
 */
package com.alberio.bankaccount.payments.add;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.alberio.features.addetail.ui.ContactButtonsEventHandler;
import com.alberio.features.addetail.ui.DetailContactButtonsViewKt;
import com.alberio.features.addetail.ui.compose.NewDetailSellerProfileCardKt;
import com.alberio.features.addetail.viewmodel.DetailContactViewModel;
import com.alberio.paymentDelivery.model.ShipmentMethod;
import com.alberio.paymentDelivery.views.v3.ShippingMethodSelectorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddCreditCardContentLambda implements Function2 {
    public final int id;

    public final Object first;

    public final Object second;

    /**
     * Passed as the third argument to every target, right after the two object slots.
     */
    public final boolean flag;

    public final int firstInt;
    public final int secondInt;

    public AddCreditCardContentLambda(Object first, Object second, boolean flag, int firstInt, int secondInt, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 is unboxed, so a null obj2 throws NullPointerException.
        switch (this.id) {
            case 0:
                return AddCreditCardScreenKt.updateAddCreditCardScreenSetup((NavHostController) this.first, (Function1) this.second, this.flag, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 1:
                return DetailContactButtonsViewKt.detailContactButtonsUpdate((DetailContactViewModel) this.first, (ContactButtonsEventHandler) this.second, this.flag, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            case 2:
                return NewDetailSellerProfileCardKt.recomposeUserProfileNameRow((Modifier) this.first, (String) this.second, this.flag, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
            default:
                return ShippingMethodSelectorKt.invokeShippingMethodSelected((Modifier) this.first, (ShipmentMethod) this.second, this.flag, this.firstInt, this.secondInt, (Composer) obj, (int) ((Integer) obj2).intValue());
        }
    }
}
