/*
 * Turns a click offset into a call on MATextFieldKt, carrying the handler and the annotated text
 * captured at construction.
 */
package com.alberio.components.ui.composables;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableTextHandler implements Function1 {
   public final int variant;
   public final Function2 handler;
   public final AnnotatedString text;

   public ClickableTextHandler(Function2 handler, AnnotatedString text, int variant) {
      this.variant = variant;
      this.handler = handler;
      this.text = text;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // The Integer cast and unboxing throw if value is null or not an Integer.
      int offset = (Integer)value;
      Object result;
      // Unlike the sibling classes, variant comes from the caller. 0 picks onTextClick and any
      // other value picks onAlternateTextClick.
      switch(variant) {
      case 0:
         result = MATextFieldKt.onTextClick(this.handler, this.text, offset);
         break;
      default:
         result = MATextFieldKt.onAlternateTextClick(this.handler, this.text, offset);
      }

      return result;
   }
}
