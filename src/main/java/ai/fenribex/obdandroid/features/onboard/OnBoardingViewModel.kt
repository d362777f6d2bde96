package ai.fenribex.obdandroid.features.onboard

import ai.fenribex.obdandroid.data.AppPreferences
import app.base.BaseViewModel

/** The view model of the onboarding screen, built by the app's Hilt graph with the preferences. */
class OnBoardingViewModel(private val appPreferences: AppPreferences) : BaseViewModel()
