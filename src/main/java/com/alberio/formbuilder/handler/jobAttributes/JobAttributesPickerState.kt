/*
 * Holds the picker's current data, which starts as the Background variant.
 */
package com.alberio.formbuilder.handler.jobAttributes

data class JobAttributesPickerState(val data: JobAttributesPickerData = JobAttributesPickerData.Background())
