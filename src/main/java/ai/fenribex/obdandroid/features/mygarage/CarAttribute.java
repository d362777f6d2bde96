package ai.fenribex.obdandroid.features.mygarage;

import a8.a_2;

public enum CarAttribute {
    Year,
    FuelType;

    /**
     * Built from values(), so adding or reordering constants changes what lookup holds.
     */
    private final static a_2 lookup = a8.b_2.a(CarAttribute.values());
}
