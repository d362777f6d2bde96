/*
 * Third and last onboarding page: inflates its layout, makes the root consume touches, and logs
 * the ViewOB3 event through EventLogger.
 */
package ai.fenribex.obdandroid.features.onboard

import ai.fenribex.obdandroid.features.base.BaseFragment
import ai.fenribex.obdandroid.features.databinding.FragmentThirdObBinding
import ai.fenribex.obdandroid.management.ViewOB3
import co.solvaza.library.managers.EventLogger
import app.resources.LayoutIds

class ThirdOnBoardingFragment :
    BaseFragment<FragmentThirdObBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_third_ob
    }

    override fun onInitObservers() {
        super.onInitObservers()
        binding.lifecycleOwner = this
        // Taps on empty parts of the page stop at this clickable root and don't pass through to
        // views behind it.
        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        super.onInitListeners()
        // Fired from the base fragment's listener hook, so it is logged each time that hook runs
        // for this page.
        EventLogger.logEventWithTracking(ViewOB3())
    }
}
