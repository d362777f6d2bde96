/*
 * Feeds a ViewPager2 exactly two chart pages, which FragmentStateAdapter creates on demand and
 * keeps in step with the given lifecycle.
 */
package ai.fenribex.obdandroid.features.livedata

import ai.fenribex.obdandroid.features.livedata.combined.CombinedChartFragment
import ai.fenribex.obdandroid.features.livedata.separated.SeparatedChartFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChartPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Position 1 shows the combined chart; position 0, and any other position, falls to the
        // separated chart.
        return when (position) {
            1 -> CombinedChartFragment.newInstance()
            else -> SeparatedChartFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
