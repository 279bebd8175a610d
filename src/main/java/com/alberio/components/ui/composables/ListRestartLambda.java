/*
 * Stores the arguments of either a list composable or a text field composable, and replays that
 * call when invoked with a Composer and an integer. The first constructor sets variant 0, and
 * invoke then forwards to MAListKt.restartList. The second sets variant 1, and invoke then
 * forwards to MATextFieldKt.restartTextField. Both share modifier, state, lambda, six generic
 * slots and two int flag words, which invoke casts back per variant.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListRestartLambda implements Function2 {
   public final int variant;
   public final Modifier modifier;
   /**
    * state is an MAListState in variant 0 and a MutableState in variant 1. lambda is a Function4
    * or a Function1 in the same way.
    */
   public final Object state;
   public final Function lambda;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * In variant 0, sixth holds the Function3 that is passed between second and third. In variant
    * 1, it holds the TextStyle passed after fifth.
    */
   public final Object sixth;
   public final int firstFlags;
   public final int secondFlags;

   public ListRestartLambda(MAListState state, Modifier modifier, Function4 lambda, Function2 first, Function2 second, Function3 sixth, Function2 third, Function2 fourth, Function2 fifth, int firstFlags, int secondFlags) {
      super();
      this.variant = 0;
      this.state = state;
      this.modifier = modifier;
      this.lambda = lambda;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   public ListRestartLambda(Modifier modifier, MutableState state, Function1 lambda, String first, KeyboardOptions second, KeyboardActions third, BringIntoViewRequester fourth, String fifth, TextStyle sixth, int firstFlags, int secondFlags) {
      super();
      this.variant = 1;
      this.modifier = modifier;
      this.state = state;
      this.lambda = lambda;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.firstFlags = firstFlags;
      this.secondFlags = secondFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      // The Composer cast happens before the switch, so a non-Composer argument throws for either
      // variant.
      Composer composer = (Composer)composerArg;
      Object result;
      switch(variant) {
      case 0:
         // The slot order here is first, second, sixth, third, fourth, fifth. This matches the
         // list constructor's parameter order rather than the field names.
         result = MAListKt.restartList((MAListState)this.state, this.modifier, (Function4)this.lambda, (Function2)this.first, (Function2)this.second, (Function3)this.sixth, (Function2)this.third, (Function2)this.fourth, (Function2)this.fifth, this.firstFlags, this.secondFlags, composer, ((Integer)changedArg).intValue());
         break;
      default:
         result = MATextFieldKt.restartTextField(this.modifier, (MutableState)this.state, (Function1)this.lambda, (String)this.first, (KeyboardOptions)this.second, (KeyboardActions)this.third, (BringIntoViewRequester)this.fourth, (String)this.fifth, (TextStyle)this.sixth, this.firstFlags, this.secondFlags, composer, ((Integer)changedArg).intValue());
      }

      return result;
   }
}
