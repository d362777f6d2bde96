/*
 * Three constants, SHARE, OPEN and COPY, plus a private EnumEntries list built from values().
 */
package ai.fenribex.obdandroid.features.base.dialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShareOption {
    SHARE,
    OPEN,
    COPY,
    ;

    private static final EnumEntries<ShareOption> optionValues = EnumEntriesKt.enumEntries(values());
}
