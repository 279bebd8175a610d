/*
 * Cleans field data lists so that each visible text appears once with a usable value.
 */
package com.alberio.formbuilder.utils

import com.oblera.formrepository.entities.DataItemDto
import com.oblera.formrepository.entities.FieldDataDto

/**
 * Copies every property unchanged except the data list.
 */
fun FieldDataDto.copyWoInvalidDataListValues(): FieldDataDto =
    FieldDataDto(
        fieldId,
        label,
        value,
        hint,
        dataList.removeInvalidDataListValues(),
        isHidden(),
        isDisabled(),
        isRequired(),
        fields
    )

/**
 * Keeps the first item per text whose value parses as a non-negative integer. [A:"-1", A:"5",
 * B:"x"] yields [A:"5"].
 */
fun List<DataItemDto>.removeInvalidDataListValues(): List<DataItemDto> {
    return this
        .groupBy { it.text }
        .values
        .mapNotNull { value ->
            value.find { (it.value.toIntOrNull() ?: -1) >= 0 }
        }
}
