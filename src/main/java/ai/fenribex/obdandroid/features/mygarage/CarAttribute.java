/*
 * Two car attributes, Year and FuelType, with an entries list built from values().
 */
package ai.fenribex.obdandroid.features.mygarage;

import kotlin.enums.EnumEntries;

public enum CarAttribute {
    Year,
    FuelType;

    private final static EnumEntries<CarAttribute> lookup = kotlin.enums.EnumEntriesKt.enumEntries(CarAttribute.values());
}
