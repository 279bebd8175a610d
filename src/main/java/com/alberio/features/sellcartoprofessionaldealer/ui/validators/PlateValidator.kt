/*
 * Checks a plate string against two formats: four digits plus three letters without vowels or Q,
 * or a listed prefix, four digits and one or two letters.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.validators

object PlateValidator {
    private const val PLATE_VALID_PREFIXES =
        "VI|AB|A|AL|AV|BA|PM|IB|B|BU|CC|CA|CS|CR|CO|C|CU|GE|GI|GR|GU|SS|H|HU|J|LE|L|LO|LR|LU|M|MA|MU|NA|OR|OU|O|P|GC|PO|SA|TF|S|SG|SE|SO|T|TE|TO|V|VA|BI|ZA|Z|CE|ML"
    private val plateRegex = Regex("(^\\d{4}[B-DF-HJ-NPR-TV-Z]{3}$)|(^($PLATE_VALID_PREFIXES)\\d{4}[A-PS-Z]{1,2}$)")

    fun isAValidPlate(plate: String): Boolean {
        return when (plate.isNotEmpty()) {
            // Input is uppercased first, so "1234bcd" matches as "1234BCD"; an empty string
            // returns false without reaching the regex.
            true -> plateRegex.matches(plate.uppercase())
            else -> false
        }
    }
}
