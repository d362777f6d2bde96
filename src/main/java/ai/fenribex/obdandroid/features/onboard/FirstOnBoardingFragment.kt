/*
 * First onboarding page: inflates its own layout, keeps touches on the page, and logs the ViewOB1
 * event through EventLogger.
 */
package ai.fenribex.obdandroid.features.onboard

import ai.fenribex.obdandroid.features.base.BaseFragment
import ai.fenribex.obdandroid.features.databinding.FragmentFirstObBinding
import ai.fenribex.obdandroid.management.ViewOB1
import co.solvaza.library.managers.EventLogger
import app.resources.LayoutIds

class FirstOnBoardingFragment :
    BaseFragment<FragmentFirstObBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_first_ob
    }

    override fun onInitObservers() {
        super.onInitObservers()
        binding.lifecycleOwner = this
        // A clickable root takes touches that land on empty parts of the page, so they don't fall
        // through to views behind it.
        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        super.onInitListeners()
        // The event is logged from the base fragment's listener hook, so it fires each time that
        // hook runs for this page.
        EventLogger.logEventWithTracking(ViewOB1())
    }
}
