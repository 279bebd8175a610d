/*
 * Connects the Material date picker's positive-button callback to
 * MADatePickerFieldKt.onDateSelected, passing on the stored callback and the picker's selection.
 */
package com.alberio.components.ui.composables;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class PositiveButtonListener implements MaterialPickerOnPositiveButtonClickListener {
   /**
    * Typed as Function1 but set only from a DateSelectionCallback, so the cast in
    * onPositiveButtonClick cannot fail.
    */
   public final Function1 callback;

   public PositiveButtonListener(DateSelectionCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      MADatePickerFieldKt.onDateSelected((DateSelectionCallback)this.callback, selection);
   }
}
