/*
 * Packs the arguments of one of three composable calls into a single two-argument function object,
 * and replays that call when invoked with a Composer and an integer. Each constructor fixes
 * variant to 0, 1 or 2 and stores its arguments in shared, loosely typed fields. invoke switches
 * on variant, casts the fields back to the types that constructor took, and forwards them with the
 * composer and the unboxed integer to MAButtonKt, MAMyAdsBottomSheetMenusKt or
 * TransactionDataSelectorKt.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.myAds.ui.composables.MABottomSheetMenuItem;
import com.alberio.myAds.ui.composables.MAMyAdsBottomSheetMenusKt;
import com.alberio.paymentDelivery.views.v3.TransactionDataSelectorKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetMenuUpdater implements Function2 {
   /**
    * Selects the call in invoke. Only the constructors set it, so it is always 0, 1 or 2.
    */
   public final int variant;
   /**
    * The Object-typed slots hold different types per variant, so invoke's casts must match the
    * constructor that filled them. For example, first is a Modifier for variant 0, a List for 1
    * and a String for 2.
    */
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Function0 callback;
   public final Object third;
   public final int firstInt;
   public final int secondInt;

   public BottomSheetMenuUpdater(Modifier first, boolean flag, ButtonStyle second, Function0 callback, Function2 third, int firstInt, int secondInt) {
      this.variant = 0;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.callback = callback;
      this.third = third;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   public BottomSheetMenuUpdater(List first, MABottomSheetMenuItem second, Function1 third, Function0 callback, boolean flag, int firstInt, int secondInt) {
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.callback = callback;
      this.flag = flag;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Variant 2 keeps a third String in third and places firstInt before it. invoke passes them in
    * the same order and reaches this case through default.
    */
   public BottomSheetMenuUpdater(String first, String second, int firstInt, String third, Function0 callback, boolean flag, int secondInt) {
      this.variant = 2;
      this.first = first;
      this.second = second;
      this.firstInt = firstInt;
      this.third = third;
      this.callback = callback;
      this.flag = flag;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch(this.variant) {
      case 0:
         result = MAButtonKt.restartButton((Modifier)this.first, this.flag, (ButtonStyle)this.second, this.callback, (Function2)this.third, this.firstInt, this.secondInt, (Composer)composerArg, ((Integer)changedArg).intValue());
         break;
      case 1:
         result = MAMyAdsBottomSheetMenusKt.restartBottomSheetMenu((List)this.first, (MABottomSheetMenuItem)this.second, (Function1)this.third, this.callback, this.flag, this.firstInt, this.secondInt, (Composer)composerArg, ((Integer)changedArg).intValue());
         break;
      default:
         // changedArg is cast to Integer and unboxed, so a null or non-Integer value throws here,
         // as it does in the other two cases.
         result = TransactionDataSelectorKt.restartTransactionDataSelector((String)this.first, (String)this.second, this.firstInt, (String)this.third, this.callback, this.flag, this.secondInt, (Composer)composerArg, ((Integer)changedArg).intValue());
      }

      return result;
   }
}
