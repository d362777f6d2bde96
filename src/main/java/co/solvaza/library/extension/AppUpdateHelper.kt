/*
 * Starts Google Play in-app updates. Each public check asks the AppUpdateManager for an
 * AppUpdateInfo task and attaches a callback that starts the update flow for one type once that
 * task succeeds. The update must be available, or a developer-triggered update already in
 * progress, and Play must allow that type. Both flows use the shared request code. A null activity
 * makes either check return before any request is made.
 */
package co.solvaza.library.extension

import android.app.Activity
import android.content.IntentSender.SendIntentException
import android.util.Log

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateHelper {
    /**
     * Passed to every startUpdateFlowForResult call through requestCode, so the activity's result
     * handling must compare against this value.
     */
    private const val REQUEST_CODE = 302

	/**
	 * Logs at error level for each reported status other than DOWNLOADED, so every progress update
	 * before the download completes produces a line.
	 */
	private fun logInstallState(state: InstallState) {
		if (state.installStatus() != InstallStatus.DOWNLOADED) {
			Log.e("UPDATE", "Not downloaded yet")
		}
    }

	/**
	 * A Kotlin function type, so an instance can be handed straight to addOnSuccessListener; it
	 * keeps the activity used to launch the flow.
	 */
	private class FlexibleUpdateCallback(
        private val appUpdateManager: AppUpdateManager,
        private val activity: Activity
    ) : (com.google.android.play.core.appupdate.AppUpdateInfo) -> Unit {

		override fun invoke(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
            startFlexibleUpdateIfAllowed(appUpdateInfo)
        }

		private fun startFlexibleUpdateIfAllowed(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
			// The allowance is checked for the flexible type, the same type as the flow started
			if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
						|| appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
				&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // SendIntentException means the Play intent could not be launched; it is printed
                // and the update is skipped, with no retry.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        activity,
						requestCode
                    )
                } catch (e: SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

	private class ImmediateUpdateCallback(
        private val appUpdateManager: AppUpdateManager,
        private val activity: Activity
    ) : (AppUpdateInfo) -> Unit {

		override fun invoke(appUpdateInfo: AppUpdateInfo) {
            startImmediateUpdateIfAllowed(appUpdateInfo)
        }

		/**
		 * Same gate as the flexible callback but checked for IMMEDIATE, so an update allowed only
		 * as flexible is not started here.
		 */
		private fun startImmediateUpdateIfAllowed(appUpdateInfo: AppUpdateInfo) {
			if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
						|| appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
				&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
						requestCode
                    )
                } catch (e: SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

	val requestCode: Int
		get() {
			return REQUEST_CODE
		}

	fun checkForFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
		activity: Activity?
    ) {
		if (activity == null) {
			return
        }
        // Install state changes during the flexible download are only logged; nothing here
        // completes the install.
        val listener = InstallStateUpdatedListener { state: InstallState ->
            logInstallState(
                state
            )
        }
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(
			FlexibleUpdateCallback(appUpdateManager, activity)
        )
        appUpdateManager.registerListener(listener)
    }

	fun checkForImmediateUpdate(
        appUpdateManager: AppUpdateManager,
		activity: Activity?
    ) {
		if (activity == null) {
			return
        }
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(
			ImmediateUpdateCallback(appUpdateManager, activity)
        )
    }
}
