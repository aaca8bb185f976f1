package com.car.zofeur.booking_util

import com.car.zofeur.R
import app.booking.active.NameIndexKey

const val Trunk = "Trunk"
val FrontDamage = "Front Side"
val LeftDamge = "Left Side"
val RightDamage = "Right Side"
val BackDamage = "Back Side"
val Damage_Image1 = "Damage 1 (optional)"
val Damage_Image2 = "Damage 2 (optional)"

val DamageImageList = listOf(
    NameIndexKey(FrontDamage, R.drawable.ic_damage_front),
    NameIndexKey(LeftDamge, R.drawable.ic_damage_left),
    NameIndexKey(BackDamage, R.drawable.ic_damage_back),
    NameIndexKey(RightDamage, R.drawable.ic_damage_right)
)
val DamageList = listOf(Damage_Image1, Damage_Image2)

/**
 * The codes don't follow declaration order: Left is 3 and Back is 2, so iterating this map doesn't
 * give ascending codes.
 */
val CarImageMainMap = mapOf(
    "Car Front Side" to 1,
    "Car Left Side" to 3,
    "Car Back Side" to 2,
    "Car Right Side" to 4,
    "Front seats" to 5,
    "Back seats" to 6,
    "Fuel" to 10,
    Trunk to 15
)

val DamageImageMap = mapOf(
    Damage_Image1 to 8,
    Damage_Image2 to 9,
    FrontDamage to 11,
    LeftDamge to 12,
    BackDamage to 13,
    RightDamage to 14
)

/**
 * No key appears in both maps, so neither putAll overwrites an entry.
 */
val CarImageMap = mutableMapOf<String, Int>().apply {
    putAll(DamageImageMap)
    putAll(CarImageMainMap)
}

val CarImageIcon = mapOf(
    "Car Front Side" to R.drawable.ic_image_front_small_white,
    "Car Back Side" to R.drawable.ic_image_back_small_white,
    "Car Left Side" to R.drawable.ic_image_left_small_white,
    "Car Right Side" to R.drawable.ic_image_right_small_white,
    "Front seats" to R.drawable.ic_image_front_small_white,
    "Back seats" to R.drawable.ic_image_back_small_white,
    "Fuel" to R.drawable.ic_image_fuel_small_white,
    Trunk to R.drawable.ic_image_trunk_small_white,
    Damage_Image1 to null,
    Damage_Image2 to null
)

val CarImageSmallIcon = mapOf(
    "Car Front Side" to R.drawable.ic_image_front_small,
    "Car Left Side" to R.drawable.ic_image_left_small,
    "Car Back Side" to R.drawable.ic_image_back_small,
    "Car Right Side" to R.drawable.ic_image_right_small,
    "Front seats" to R.drawable.img_car_seat,
    "Back seats" to R.drawable.img_car_seat,
    Trunk to R.drawable.ic_image_trunk_small,
    "Fuel" to R.drawable.ic_image_fuel_small,
    Damage_Image1 to 0,
    Damage_Image2 to 0
)

/**
 * Trunk has no entry, so a lookup for it returns null instead of the 0 used by other shots without
 * a sketch.
 */
val CarImageSketch = mapOf(
    "Car Front Side" to R.drawable.ic_image_car_front,
    "Car Left Side" to R.drawable.ic_image_car_left,
    "Car Back Side" to R.drawable.ic_image_car_front,
    "Car Right Side" to R.drawable.ic_image_car_right,
    "Front seats" to 0,
    "Back seats" to 0,
    "Fuel" to 0,
    Damage_Image1 to 0,
    Damage_Image2 to 0
)
/**
 * Short names aren't unique: "Front" and "Back" each stand for both a car side and a seat row.
 */
val CarImageShortName = mapOf(
    "Car Front Side" to "Front",
    "Car Left Side" to "Left",
    "Car Back Side" to "Back",
    "Car Right Side" to "Right",
    "Front seats" to "Front",
    "Back seats" to "Back",
    "Fuel" to "Fuel",
    Trunk to Trunk,
    Damage_Image1 to "Damage 1",
    Damage_Image2 to "Damage 2"
)

/**
 * Keeps CarImageMap's insertion order: the six damage keys first, then the main car shots.
 */
val CarImageList = CarImageMap.keys.toList()

// All image keys except the optional damage shots
val MandatoryImage = CarImageList.filterNot { it.contains("Damage", false) }
