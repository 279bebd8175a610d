/*
 * Holds the category ids, as strings, that decide which ordering getFieldDataFor picks. Ids are
 * compared with the decoded "cat" value by exact string equality, so an id absent from every set
 * falls to the default ordering.
 */
@file:JvmName("OrderFieldDataRepositoryImplKt")

package com.alberio.formbuilder.repositories.search

/**
 * A single id rather than a set, so the when expression matches it by equality instead of with in.
 */
internal const val TRACTORS = "58"

/**
 * Boat ids get the boat-length option and a date default.
 */
internal val BOATS = setOf(
    "695",
    "696",
    "697",
    "699",
    "700",
    "701",
    "702",
    "703",
    "704",
)

internal val VEHICLES = setOf(
    "13",
    "15",
    "64",
    "14",
    "930",
    "22",
    "23",
    "24",
    "25",
    "16",
    "17",
    "18",
    "793",
    "61",
    "1340",
    "62"
)

/**
 * Real estate ids add the square-meters option to the general list.
 */
internal val REAL_ESTATE = setOf(
    "32",
    "156",
    "727",
    "122",
    "131",
    "132",
    "133",
    "123",
    "134",
    "135",
    "124",
    "138",
    "139",
    "125",
    "140",
    "141",
    "126",
    "142",
    "143",
    "127",
    "144",
    "145",
    "766",
    "767",
    "768",
    "128",
    "136",
    "137",
    "349",
    "350",
    "351",
    "352",
    "353",
    "354",
    "1350",
    "355",
    "356",
    "357",
    "358",
    "359",
    "361",
    "362",
    "363",
    "364",
    "365",
    "366",
    "367",
    "368",
    "369",
    "370",
    "371",
    "129",
    "146",
    "147",
    "130",
    "148",
    "149",
    "1520",
    "1530",
    "1540",
    "1360",
    "1370",
    "1380",
    "1040",
)

/**
 * Jobs ids get only relevance and date, with no distance option.
 */
internal val JOBS = setOf(
    "3",
    "210",
    "188",
    "220",
    "191",
    "229",
    "189",
    "190",
    "225",
    "226",
    "227",
    "228",
    "218",
    "233",
    "193",
    "960",
    "970",
    "980",
    "990",
    "1000",
    "1010",
    "194",
    "195",
    "196",
    "197",
    "198",
    "199",
    "205",
    "201",
    "202",
    "203",
    "204",
    "230",
    "207",
    "208",
    "209",
    "212",
    "232",
    "234",
    "215",
    "216",
    "217",
    "219",
    "764",
    "222",
    "223",
    "231",
    "224",
    "221",
    "214"
)
