/*
 * Second onboarding page: inflates its layout, makes the root consume touches, and logs the
 * ViewOB2 event through EventLogger.
 */
package ai.fenribex.obdandroid.features.onboard

import ai.fenribex.obdandroid.features.base.BaseFragment
import ai.fenribex.obdandroid.features.databinding.FragmentSecondObBinding
import ai.fenribex.obdandroid.management.ViewOB2
import co.solvaza.library.managers.EventLogger
import app.resources.LayoutIds

class SecondOnBoardingFragment :
    BaseFragment<FragmentSecondObBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_second_ob
    }

    override fun onInitObservers() {
        super.onInitObservers()
        binding.lifecycleOwner = this
        // A clickable root consumes touches on empty areas, so they don't reach whatever view lies
        // behind the page.
        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        super.onInitListeners()
        // Logged from the base fragment's listener hook, so the event fires each time that hook
        // runs for this page.
        EventLogger.logEventWithTracking(ViewOB2())
    }
}
