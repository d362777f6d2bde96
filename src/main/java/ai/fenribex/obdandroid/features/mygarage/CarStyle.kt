/*
 * Lists 28 car styles, seven colours for each of four body types, each with a swatch and a
 * picture. Styles can be looked up by stored name or by body type plus colour index. The colour
 * index is not stored anywhere: colorIndex parses it from the digits after the last underscore of
 * the constant's name. Renaming a constant therefore changes both its index and the stored name
 * that fromName matches.
 */
package ai.fenribex.obdandroid.features.mygarage

import androidx.annotation.DrawableRes
import app.resources.DrawableIds

/**
 * The style of a car in my garage: body type and colour, named <TYPE>_<COLOR INDEX> (1 to 7), as
 * stored in the car's carStyle column. colorRes is the swatch the style picker shows, imageRes the
 * car picture.
 */
enum class CarStyle(
    val bodyType: CarBodyType,
    @DrawableRes val colorRes: Int,
    @DrawableRes val imageRes: Int
) {
    /**
     * colorsFor sorts by the parsed suffix, so the order of constants here does not set swatch
     * order. The stored carStyle values are these names, so renaming one makes fromName return
     * null for names saved before.
     */
    SEDAN_1(CarBodyType.SEDAN, DrawableIds.sedan_color_1, DrawableIds.car_sedan_1),
    SEDAN_2(CarBodyType.SEDAN, DrawableIds.sedan_color_2, DrawableIds.car_sedan_2),
    SEDAN_3(CarBodyType.SEDAN, DrawableIds.sedan_color_3, DrawableIds.car_sedan_3),
    SEDAN_4(CarBodyType.SEDAN, DrawableIds.sedan_color_4, DrawableIds.car_sedan_4),
    SEDAN_5(CarBodyType.SEDAN, DrawableIds.sedan_color_5, DrawableIds.car_sedan_5),
    SEDAN_6(CarBodyType.SEDAN, DrawableIds.sedan_color_6, DrawableIds.car_sedan_6),
    SEDAN_7(CarBodyType.SEDAN, DrawableIds.sedan_color_7, DrawableIds.car_sedan_7),
    HATCHBACK_1(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_1, DrawableIds.car_hatchback_1),
    HATCHBACK_2(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_2, DrawableIds.car_hatchback_2),
    HATCHBACK_3(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_3, DrawableIds.car_hatchback_3),
    HATCHBACK_4(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_4, DrawableIds.car_hatchback_4),
    HATCHBACK_5(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_5, DrawableIds.car_hatchback_5),
    HATCHBACK_6(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_6, DrawableIds.car_hatchback_6),
    HATCHBACK_7(CarBodyType.HATCHBACK, DrawableIds.hatchback_color_7, DrawableIds.car_hatchback_7),
    SUV_1(CarBodyType.SUV, DrawableIds.suv_color_1, DrawableIds.car_suv_1),
    SUV_2(CarBodyType.SUV, DrawableIds.suv_color_2, DrawableIds.car_suv_2),
    SUV_3(CarBodyType.SUV, DrawableIds.suv_color_3, DrawableIds.car_suv_3),
    SUV_4(CarBodyType.SUV, DrawableIds.suv_color_4, DrawableIds.car_suv_4),
    SUV_5(CarBodyType.SUV, DrawableIds.suv_color_5, DrawableIds.car_suv_5),
    SUV_6(CarBodyType.SUV, DrawableIds.suv_color_6, DrawableIds.car_suv_6),
    SUV_7(CarBodyType.SUV, DrawableIds.suv_color_7, DrawableIds.car_suv_7),
    PICKUP_1(CarBodyType.PICKUP, DrawableIds.pickup_color_1, DrawableIds.car_pickup_1),
    PICKUP_2(CarBodyType.PICKUP, DrawableIds.pickup_color_2, DrawableIds.car_pickup_2),
    PICKUP_3(CarBodyType.PICKUP, DrawableIds.pickup_color_3, DrawableIds.car_pickup_3),
    PICKUP_4(CarBodyType.PICKUP, DrawableIds.pickup_color_4, DrawableIds.car_pickup_4),
    PICKUP_5(CarBodyType.PICKUP, DrawableIds.pickup_color_5, DrawableIds.car_pickup_5),
    PICKUP_6(CarBodyType.PICKUP, DrawableIds.pickup_color_6, DrawableIds.car_pickup_6),
    PICKUP_7(CarBodyType.PICKUP, DrawableIds.pickup_color_7, DrawableIds.car_pickup_7);

    /**
     * An alias of imageRes, so it gives the car picture, not the swatch.
     */
    @get:DrawableRes
    val drawableRes: Int
        get() = imageRes

    /**
     * SUV_4 gives 4. A constant without a numeric suffix would throw NumberFormatException here,
     * and so would every lookup that scans all entries.
     */
    val colorIndex: Int
        get() = name.substringAfterLast("_").toInt()

    /**
     * Each lookup scans entries in order. fromNameAndIndex("suv", 3) finds SUV_3, while an index
     * of 0 or 8 matches nothing and gives null.
     */
    companion object {
        /** The colour swatches of a body type, in colour-index order (index 1 first). */
        fun colorsFor(bodyType: CarBodyType): List<Int> =
            entries.filter { it.bodyType == bodyType }.sortedBy { it.colorIndex }.map { it.colorRes }

        /** The style stored under this name, or null for none or an unknown name. */
        fun fromName(name: String?): CarStyle? = entries.find { it.name == name }

        /** The style of a body type (its name or title, any case) and a 1-based colour index. */
        fun fromNameAndIndex(typeName: String, colorIndex: Int): CarStyle? =
            entries.find { it.bodyType.name.equals(typeName, ignoreCase = true) && it.colorIndex == colorIndex }

        // Same result as fromNameAndIndex; findStyle("Pickup", 7) gives PICKUP_7.
        fun findStyle(typeName: String, colorIndex: Int): CarStyle? = fromNameAndIndex(typeName, colorIndex)
    }
}
