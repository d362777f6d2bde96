/*
 * Supplies a ViewPager2 with three connection pages, built on demand: position 0 gives the
 * Bluetooth fragment, 1 the BLE fragment, and any other position the Wi-Fi fragment.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ConnectPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ConnectBluetoothFragment.createInstance()
            1 -> ConnectBleFragment.newInstance()
            else -> ConnectWifiFragment.newInstance()        }
    }
}
