/*
 * Supplies the four dashboard pages to a ViewPager2, building a new fragment for each position
 * through that fragment's own factory method.
 */
package ai.fenribex.obdandroid.features.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DashboardPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fixed at four, so the pager only asks createFragment for positions 0 to 3.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                FirstDashboardFragment.createInstance()
            }
            1 -> {
                SecondDashboardFragment.newInstance()
            }
            2 -> {
                ThirdDashboardFragment.createInstance()
            }
            3 -> {
                FourthDashboardFragment.newInstance()
            }
            else -> {
                // Any position outside 0 to 3 falls back to the first page rather than throwing.
                FirstDashboardFragment.createInstance()
            }
        }
    }
}
