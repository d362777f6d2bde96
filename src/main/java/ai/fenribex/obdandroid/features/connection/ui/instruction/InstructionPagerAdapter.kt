/*
 * Backs a three-page ViewPager2 that builds a new instruction fragment for each page: Bluetooth at
 * 0, BLE at 1 and Wi‑Fi at 2.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentPagerAdapter

class InstructionPagerAdapter(fragment: Fragment) : BaseFragmentPagerAdapter(fragment) {
    /**
     * The fixed count of three keeps positions within 0..2, the cases that createFragment lists
     * one by one.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InstructionBluetoothFragment.create()
            1 -> InstructionBleFragment.create()
            // Position 2 and any other position outside 0..1 both yield a Wi‑Fi page instead of
            // throwing.
            2 -> InstructionWifiFragment.newInstance()
            else -> InstructionWifiFragment.newInstance()
        }
    }
}
