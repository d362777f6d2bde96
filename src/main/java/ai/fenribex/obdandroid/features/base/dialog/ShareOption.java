package ai.fenribex.obdandroid.features.base.dialog;

import enums.EnumLookup;
import enums.EnumLookups;

public enum ShareOption {
    SHARE,
    OPEN,
    COPY,
    ;

    /**
     * Built once at class load from all constants in declaration order.
     */
    private static final EnumLookup optionValues = EnumLookups.entriesOf(values());
}
