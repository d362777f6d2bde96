/*
 * Hosts the connection instructions as tabs over a ViewPager2, with each tab titled from the
 * ConnectType for its position, plus a back button that navigates up. It also binds the
 * activity-shared InstructionViewModel into the layout for its data-binding expressions.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.onClick
import ai.fenribex.obdandroid.features.connection.model.ConnectType

@AndroidEntryPoint
class InstructionFragment :
    Hilt_InstructionFragment<FragmentInstructionBinding>() {
    private val viewModel: InstructionViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_instruction

    override fun onInitObservers() {
        binding.viewModel = viewModel
        // The owner lets the layout's bindings observe lifecycle-aware values such as LiveData;
        // without it those values are not refreshed.
        binding.lifecycleOwner = this
    }

    private fun setupTabs() {
        binding.imgGoBack.onClick {
            findNavController().navigateUp()
        }
        val adapter = InstructionPagerAdapter(this)
        binding.vpInstruction.adapter = adapter
        // attach requires the pager's adapter to be set first. The lambda runs once per tab; for
        // example, position 0 is titled from ConnectType.fromPosition(0).
        TabLayoutMediator(binding.tabConnectTypes, binding.vpInstruction) { tab, position ->
            val connectType = ConnectType.fromPosition(position)
            tab.setText(connectType.title)
        }.attach()
    }

    companion object {
        private const val TAG = "ProtocolDataView"
    }

    override fun onInitListeners() {
        setupTabs()
    }
}
