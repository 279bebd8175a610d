/*
 * Checks whether a string is a well-formed IBAN. It strips spaces and upper-cases the input,
 * rejects it on length or non-alphanumeric characters, and requires the country code plus the
 * total length to appear in a fixed table. It then runs the mod-97 check on the rearranged digits.
 */
package com.alberio.bankAccount

import java.math.BigInteger
import kotlin.text.MatchResult

object IbanFormatValidator {

    private const val MOD: Long = 97
    private const val REM: Long = 1

    fun validate(iban: String): Boolean {
        val ibanCleaned = iban.replace(" ", "").uppercase()

        val ibanLength = ibanCleaned.length
        // The upper bound is exclusive, so only cleaned lengths 5 through 34 pass.
        if (ibanLength < IBAN_MIN_LENGTH || ibanLength >= IBAN_MAX_LENGTH) {
            return false
        }

        if (!ibanCleaned.matches(Regex("[A-Z0-9]+"))) {
            return false
        }

        // Country code
        val iso = ibanCleaned.substring(0, 2)
        // Table entries pair a country code with its exact length, so "DE22" requires a German
        // IBAN of 22 characters.
        if (!ALL_VALIDATION_IBAN.split(" ").contains("$iso${ibanCleaned.length}")) {
            return false
        }

        // Rearrange input to digits
        val toCheck =
            "${ibanCleaned.substring(4)}${ibanCleaned.substring(0, 4)}"
        // The first four characters move to the end and each letter becomes two digits; the number
        // must leave remainder 1 modulo 97, and BigInteger holds it because 34 characters overflow
        // Long.
        return Regex("[A-Z]").replace(toCheck, ::mapLetterToDigits)
            .toBigInteger()
            .remainder(MOD.toBigInteger()) == REM.toBigInteger()
    }

    /**
     * 'A' maps to 10 and 'Z' to 35, so 'C' yields 2 + 10 = 12.
     */
    private fun mapLetterToDigits(it: MatchResult) =
        (it.value[0].code - 'A'.code + 10).toString()

    private const val IBAN_MIN_LENGTH = 5
    private const val IBAN_MAX_LENGTH = 35
    private const val ALL_VALIDATION_IBAN = "AD24 AE23 AL28 AT20 AZ28 BA20 BE16 BG22 " +
        "BH22 BR29 BY28 CH21 CR22 CY28 CZ24 DE22 DK18 DO28 " +
        "EE20 ES24 FI18 FO18 FR27 GB22 GE22 GI23 GL18 GR27 " +
        "GT28 HR21 HU28 IE22 IL23 IQ23 IS26 IT27 JO30 KW30 " +
        "KZ20 LB28 LC32 LI21 LT20 LU20 LV21 MC27 MD24 ME22 " +
        "MK19 MR27 MT31 MU30 NL18 NO15 PK24 PL28 PS29 PT25 " +
        "QA29 RO24 RS22 SA24 SC31 SE24 SI19 SK24 SM27 ST25 " +
        "SV28 TL23 TN24 TR26 UA29 VG24 XK20"
}
