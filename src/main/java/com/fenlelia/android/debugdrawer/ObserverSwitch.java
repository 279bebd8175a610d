/*
 * Lets one Observer class stand in for many callbacks: the constructor fixes a handler function
 * and an integer selector, and each onChanged call routes the new value, together with that
 * handler, to one static method chosen by the selector. The selector is final, so a given instance
 * always takes the same route.
 */
package com.fenlelia.android.debugdrawer;

import androidx.lifecycle.Observer;

import com.fenlelia.android.taggingviewer.internal.util.LiveDataExtensionsKt;
import com.fenlelia.trust.feedback.input.ui.questions.multiselect.MultiselectQuestionFragment;

import io.didomi.sdk.A7;
import io.didomi.sdk.J8;
import io.didomi.sdk.P4_2;
import io.didomi.sdk.U6;
import io.didomi.sdk.Y7;
import io.didomi.sdk.m4;
import io.didomi.sdk.o6;
import io.didomi.sdk.y3;
import io.didomi.sdk.y5;

import kotlin.jvm.functions.Function1;

// Shared observer that forwards each change to the handler chosen by selector.
public final class ObserverSwitch implements Observer  {
   public ObserverSwitch(Function1 function, int selector) {
      this.selector = selector;
      this.handler = function;
   }

   /**
    * Values 0 through 20 each pick their own target; every other value, including negatives, falls
    * to the default branch.
    */
   public final int selector;
   public final Function1 handler;

   @Override
   public final void onChanged(Object value) {
   // No branch inspects or converts value; it is passed on exactly as received, so any effect
   // depends entirely on the chosen target.
   switch (this.selector) {
   case 0:
      DebugDrawer.forwardObservedValue(this.handler, value);
      break;
   case 1:
      DebugDrawer.forwardObservedChange(this.handler, value);
      break;
   case 2:
      MultiselectQuestionFragment.dispatchState(this.handler, value);
      break;
   case 3:
      A7.d(this.handler, value);
      break;
   case 4:
      J8.d(this.handler, value);
      break;
   case 5:
      J8.f(this.handler, value);
      break;
   case 6:
      P4_2.k(this.handler, value);
      break;
   case 7:
      P4_2.g(this.handler, value);
      break;
   case 8:
      P4_2.i(this.handler, value);
      break;
   case 9:
      U6.g(this.handler, value);
      break;
   case 10:
      U6.d(this.handler, value);
      break;
   case 11:
      U6.f(this.handler, value);
      break;
   case 12:
      Y7.f(this.handler, value);
      break;
   case 13:
      Y7.d(this.handler, value);
      break;
   case 14:
      m4.d(this.handler, value);
      break;
   case 15:
      m4.h(this.handler, value);
      break;
   case 16:
      o6.e(this.handler, value);
      break;
   case 17:
      o6.d(this.handler, value);
      break;
   case 18:
      y3.d(this.handler, value);
      break;
   case 19:
      y3.c(this.handler, value);
      break;
   case 20:
      y5.e(this.handler, value);
      break;
   default:
      LiveDataExtensionsKt.invokeObserver(this.handler, value);
   }

   }
}
