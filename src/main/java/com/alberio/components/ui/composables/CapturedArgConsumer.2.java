package com.alberio.components.ui.composables;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda with two uses: variant 0 builds picker items in a lazy list scope, variant 1
 * handles a text field value change.
 */
public final class CapturedArgConsumer implements Function1 {
   public final int variant;
   public final MutableState state;
   public final Function1 callback;
   public final Object firstValue;
   public final Object secondValue;

   /**
    * Variant 1 holds two extra MutableState values; note it is set to 1 even though this
    * constructor comes first.
    */
   public CapturedArgConsumer(MutableState state, Function1 callback, MutableState firstValue, MutableState secondValue) {
      super();
      this.variant = 1;
      this.state = state;
      this.callback = callback;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * Variant 0 keeps the item list and a possibly null Integer as secondValue.
    */
   public CapturedArgConsumer(List firstValue, Function1 callback, MutableState state, Integer secondValue) {
      super();
      this.variant = 0;
      this.firstValue = firstValue;
      this.callback = callback;
      this.state = state;
      this.secondValue = secondValue;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // The incoming value is a LazyListScope for variant 0 and a TextFieldValue for variant 1.
      switch(this.variant) {
      case 0:
         result = MAPickerFieldKt$MAPickerField$8.buildItems((List)this.firstValue, this.callback, this.state, (Integer)this.secondValue, (LazyListScope)value);
         break;
      default:
         result = SearchTextFieldWithSuggesterKt$SearchTextFieldWithSuggester$3$1.onValueChange(this.state, this.callback, (MutableState)this.firstValue, (MutableState)this.secondValue, (TextFieldValue)value);
      }

      return result;
   }
}
