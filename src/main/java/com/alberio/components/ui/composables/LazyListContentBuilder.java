/*
 * Captures eight content lambdas and an MAListState. When invoked with a LazyListScope, it hands
 * them all to MAListKt.buildListContent together with that scope. The builder keeps no other state
 * and returns whatever that call returns.
 */
package com.alberio.components.ui.composables;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListContentBuilder implements Function1 {
   public final Function2 firstContent;
   public final MAListState state;
   public final Function2 secondContent;
   public final Function2 thirdContent;
   public final Function3 extraContent;
   public final Function2 fourthContent;
   public final Function2 fifthContent;
   public final Function4 itemContent;

   public LazyListContentBuilder(Function2 firstContent, MAListState state, Function2 secondContent, Function2 thirdContent, Function3 extraContent, Function2 fourthContent, Function2 fifthContent, Function4 itemContent) {
      this.firstContent = firstContent;
      this.state = state;
      this.secondContent = secondContent;
      this.thirdContent = thirdContent;
      this.extraContent = extraContent;
      this.fourthContent = fourthContent;
      this.fifthContent = fifthContent;
      this.itemContent = itemContent;
   }

   @Override
   public final Object invoke(Object scope) {
      // The argument is cast to LazyListScope, so anything else throws ClassCastException. The
      // captured values go in constructor order with the scope last.
      return MAListKt.buildListContent(this.firstContent, this.state, this.secondContent, this.thirdContent, this.extraContent, this.fourthContent, this.fifthContent, this.itemContent, (LazyListScope)scope);
   }
}
