/*
 * Writes the InAppReviewHelper into HelpUsGrowActivity's ratingManager field, which must stay
 * visible to this package.
 */
package ai.fenribex.obdandroid.features.helpusgrow;

import co.solvaza.library.managers.InAppReviewHelper;

public abstract class HelpUsGrowActivityBinder {
	public static void setManager(HelpUsGrowActivity instance, InAppReviewHelper manager) {
		instance.ratingManager = manager;
	}
}
