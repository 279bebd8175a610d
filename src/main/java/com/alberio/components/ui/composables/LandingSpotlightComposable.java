/*
 * Holds the arguments for either a landing composable or a spotlight screen composable, and
 * replays the chosen call when invoked with a Composer and an integer. The two constructors set
 * variant to 0 or 1. invoke casts the shared extra and lambda fields back to the types that
 * constructor took, then forwards them with the composer and the unboxed integer.
 */
package com.alberio.components.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.alberio.components.ui.spotlight.SpotlightScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LandingSpotlightComposable implements Function2 {
   public final int variant;
   public final int number;
   public final String firstText;
   public final String secondText;
   /**
    * extra holds a TextStyle in variant 0 and a Function0 in variant 1. Likewise lambda is a
    * Function3 or a Function1, so the casts in invoke depend on variant.
    */
   public final Object extra;
   public final Function lambda;
   public final int secondNumber;
   public final int thirdNumber;

   public LandingSpotlightComposable(int number, String firstText, String secondText, TextStyle extra, Function3 lambda, int secondNumber, int thirdNumber) {
      this.variant = 0;
      this.number = number;
      this.firstText = firstText;
      this.secondText = secondText;
      this.extra = extra;
      this.lambda = lambda;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch(this.variant) {
      case 0:
         result = MALandingKt.restartLanding(this.number, this.firstText, this.secondText, (TextStyle)this.extra, (Function3)this.lambda, this.secondNumber, this.thirdNumber, (Composer)composerArg, ((Integer)changedArg).intValue());
         break;
      default:
         // The spotlight call takes the two strings first, then number and secondNumber. In the
         // landing call, number leads instead.
         result = SpotlightScreenKt.restartSpotlightScreen(this.firstText, this.secondText, this.number, this.secondNumber, (Function0)this.extra, (Function1)this.lambda, this.thirdNumber, (Composer)composerArg, ((Integer)changedArg).intValue());
      }

      return result;
   }

   public LandingSpotlightComposable(String firstText, String secondText, int number, int secondNumber, Function0 extra, Function1 lambda, int thirdNumber) {
      this.variant = 1;
      this.firstText = firstText;
      this.secondText = secondText;
      this.number = number;
      this.secondNumber = secondNumber;
      this.extra = extra;
      this.lambda = lambda;
      this.thirdNumber = thirdNumber;
   }
}
