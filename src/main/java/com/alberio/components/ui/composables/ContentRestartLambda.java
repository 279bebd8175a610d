/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a Composer and an integer. Variants 0 and 1 forward to MAListKt's list text and list error
 * functions, and variant 2 forwards to MAMyAdsFeedbackKt. Each constructor fixes the variant and
 * fills the shared fields, and invoke casts them back before forwarding. The three trailing ints
 * are forwarded in constructor order.
 */
package com.alberio.components.ui.composables;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.alberio.myAds.ui.composables.MAMyAdsFeedbackKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRestartLambda implements Function2 {
   public final int variant;
   /**
    * first, second and third change type with the variant. For variant 0 they are a Modifier and
    * two AnnotatedStrings. For 1 the third is an MAListState.Error. For 2 they are a
    * SnackbarHostState and two Function0 callbacks.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final int firstInt;
   public final int secondInt;
   public final int thirdInt;

   public ContentRestartLambda(Modifier first, AnnotatedString second, AnnotatedString third, int firstInt, int secondInt, int thirdInt) {
      super();
      this.variant = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   public ContentRestartLambda(Modifier first, AnnotatedString second, int firstInt, MAListState.Error third, int secondInt, int thirdInt) {
      super();
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.firstInt = firstInt;
      this.third = third;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   /**
    * Here firstInt is the leading argument, matching its position in the restartMyAdsFeedback call
    * below.
    */
   public ContentRestartLambda(int firstInt, SnackbarHostState first, Function0 second, Function0 third, int secondInt, int thirdInt) {
      super();
      this.variant = 2;
      this.firstInt = firstInt;
      this.first = first;
      this.second = second;
      this.third = third;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      switch(this.variant) {
      case 0:
         result = MAListKt.restartListText((Modifier)this.first, (AnnotatedString)this.second, (AnnotatedString)this.third, this.firstInt, this.secondInt, this.thirdInt, (Composer)composerArg, ((Integer)changedArg).intValue());
         break;
      case 1:
         // Variant 1 passes firstInt between the text and the error, the same order its
         // constructor takes them in.
         result = MAListKt.restartListError((Modifier)this.first, (AnnotatedString)this.second, this.firstInt, (MAListState.Error)this.third, this.secondInt, this.thirdInt, (Composer)composerArg, ((Integer)changedArg).intValue());
         break;
      default:
         result = MAMyAdsFeedbackKt.restartMyAdsFeedback(this.firstInt, (SnackbarHostState)this.first, (Function0)this.second, (Function0)this.third, this.secondInt, this.thirdInt, (Composer)composerArg, ((Integer)changedArg).intValue());
      }

      return result;
   }
}
