/*
 * Adapts several one-argument callbacks behind a single Function1. A non-negative classId sends
 * the incoming argument, together with the single captured object, to one of three handlers. A
 * negative classId hands off to invokeVariant, which uses variant and the four extra fields
 * instead. The four-argument constructors set classId to -1 and captured to null, and the
 * two-argument constructor leaves the extra fields null with variant -1, so each instance uses
 * only one of the two field groups.
 */
package com.alberio.components.ui.composables;

import android.widget.TextView;

import androidx.compose.material.SwipeableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CapturedArgConsumer implements Function1 {
    public final Object captured;
    public final int classId;

    @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            // This check must come before the switch, because otherwise the default case would
            // send -1 to the date-picker branch with a null captured.
            if (classId < 0) {
                return invokeVariant(obj);
            }
            switch (classId) {
                case 0:
                    return SwipeableCardKt$SwipeableCard$1.rowOffset((SwipeableState) captured, (Density) obj);
                case 1:
                    return DetailMultiProvinceKt.bindProvinceText((String) captured, (TextView) obj);
                default:
                    return MADatePickerFieldKt.notifyDateSelected((Function1) captured, (Long) obj);
            }
        }

    /**
     * A negative i here reaches invokeVariant with variant -1, which takes its default branch with
     * null state, callback and values.
     */
    public CapturedArgConsumer(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
        this.variant = -1;
        this.state = null;
        this.callback = null;
        this.firstValue = null;
        this.secondValue = null;
    }

   public final int variant;
   public final MutableState state;
   public final Function1 callback;
   public final Object firstValue;
   public final Object secondValue;

   public CapturedArgConsumer(MutableState state, Function1 callback, MutableState firstValue, MutableState secondValue) {
      super();
      this.classId = -1;
      this.captured = null;
      this.variant = 1;
      this.state = state;
      this.callback = callback;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * firstValue carries the List and secondValue the Integer, matching the casts in the variant 0
    * branch of invokeVariant.
    */
   public CapturedArgConsumer(List firstValue, Function1 callback, MutableState state, Integer secondValue) {
      super();
      this.classId = -1;
      this.captured = null;
      this.variant = 0;
      this.firstValue = firstValue;
      this.callback = callback;
      this.state = state;
      this.secondValue = secondValue;
   }

   private Object invokeVariant(Object value) {
      Object result;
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
