/*
 * Casts its argument to ItemData and returns what the item-condition use case's toItemValue helper
 * makes of it.
 */
package com.alberio.adList.logic;

import com.alberio.navigation.itemcondition.ItemData;

import kotlin.jvm.functions.Function1;

public final class ItemConditionSelectedMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return UpdateSearchOnItemConditionSelectedUseCase$invoke$1.invoke$toItemValue((ItemData) obj);
    }
}
