package com.alberio.data

import com.alberio.publish.responses.FormValue
import java.text.DateFormatSymbols

/** The months to pick from (value 1 to 12, named in the device's language), after an empty first choice (value 0). */
object Months {
    @JvmStatic
    fun getMonths(): List<FormValue> =
        listOf(FormValue("0", "")) + DateFormatSymbols.getInstance().months.take(12).mapIndexed { index, name ->
            FormValue((index + 1).toString(), name)
        }
}
