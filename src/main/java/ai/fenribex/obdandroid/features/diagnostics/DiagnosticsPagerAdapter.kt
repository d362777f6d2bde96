/*
 * Supplies ViewPager2 with two pages: position 0 is a read page built with the given integer
 * argument, and position 1 is a clear page. Any other position also yields a read page, so an
 * out-of-range position never throws.
 */
package ai.fenribex.obdandroid.features.diagnostics

import ai.fenribex.obdandroid.features.diagnostics.clear.ClearFragment
import ai.fenribex.obdandroid.features.diagnostics.read.ReadFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiagnosticsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val readFragmentArgument: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ReadFragment.newInstance(readFragmentArgument)
            1 -> ClearFragment.newInstance()
            else -> ReadFragment.newInstance(readFragmentArgument)
        }
    }
}
