package ai.fenribex.obdandroid.features.dashboard

/** A locked gauge of the third dashboard page (1 to 4) that a rewarded ad unlocked. */
data class OdometerUnlockStep(val step: Int)
