package com.alberio.data

import com.alberio.publish.responses.FormValue
import java.util.Calendar

/** The years to pick from, this one first and back [YEARS_BACK] years, after an empty first choice (value 0). */
object Years {
    private const val YEARS_BACK = 70

    @JvmStatic
    fun getYears(): List<FormValue> {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        return listOf(FormValue("0", "")) + (thisYear downTo thisYear - YEARS_BACK).map { FormValue(it.toString(), it.toString()) }
    }
}
