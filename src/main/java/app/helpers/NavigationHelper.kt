/*
 * NavController extensions that look up the direction's action on the current destination and call
 * navigate only when it exists, so a missing action or a null destination is skipped silently.
 */
package app.helpers

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

// Navigates only when the current destination declares the action.
fun NavController.navigateIfPresent(direction: NavDirections){
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

fun NavController.navigateWithExtras(
    direction: NavDirections,
    navOptions: NavOptions?,
){
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction, navOptions)
    }
}
