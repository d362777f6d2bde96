/*
 * Supplies the onboarding pager with exactly three page fragments, built again by
 * FragmentStateAdapter when it needs them.
 */
package ai.fenribex.obdandroid.features.onboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {
    /**
     * Positions 0 to 2 map to the three pages. Any other position falls back to the first page,
     * although an item count of 3 keeps the pager within 0 to 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FirstOnBoardingFragment()
            1 -> SecondOnBoardingFragment()
            2 -> ThirdOnBoardingFragment()
            else -> FirstOnBoardingFragment()
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
