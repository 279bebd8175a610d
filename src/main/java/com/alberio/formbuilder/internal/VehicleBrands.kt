/*
 * The in-app brand tables that BrandAndModelRepositoryImpl serves: each brand's display name mapped
 * to the brand code sent to the field data service, in display order.
 */
package com.alberio.formbuilder.internal

fun getCarBrands(): Map<String, String> = carBrands

fun getMotorbikeBrands(): Map<String, String> = motorbikeBrands

private val carBrands = linkedMapOf(
    "Alfa Romeo" to "alfa-romeo",
    "Audi" to "audi",
    "BMW" to "bmw",
    "Citroen" to "citroen",
    "Dacia" to "dacia",
    "Fiat" to "fiat",
    "Ford" to "ford",
    "Honda" to "honda",
    "Hyundai" to "hyundai",
    "Kia" to "kia",
    "Mazda" to "mazda",
    "Mercedes-Benz" to "mercedes-benz",
    "Nissan" to "nissan",
    "Opel" to "opel",
    "Peugeot" to "peugeot",
    "Renault" to "renault",
    "Seat" to "seat",
    "Skoda" to "skoda",
    "Toyota" to "toyota",
    "Volkswagen" to "volkswagen",
    "Volvo" to "volvo",
)

private val motorbikeBrands = linkedMapOf(
    "BMW" to "bmw",
    "Ducati" to "ducati",
    "Harley-Davidson" to "harley-davidson",
    "Honda" to "honda",
    "Kawasaki" to "kawasaki",
    "KTM" to "ktm",
    "Piaggio" to "piaggio",
    "Suzuki" to "suzuki",
    "Triumph" to "triumph",
    "Vespa" to "vespa",
    "Yamaha" to "yamaha",
)
