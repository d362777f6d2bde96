/*
 * Shows six collapsible Bluetooth instruction steps, driven two ways. Tapping a step's header
 * toggles that step alone. Each change of the activity-shared toggleLayoutEvent expands or
 * collapses all six. onInitListeners runs setupSteps, which registers the observer, then the
 * header clicks, then the extra setup on step1 and step2.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionBlBinding
import androidx.fragment.app.activityViewModels
import com.skydoves.expandablelayout.ExpandableLayout
import dagger.hilt.android.AndroidEntryPoint
import ai.fenribex.obdandroid.features.connection.ui.instruction.setupFirstStep
import ai.fenribex.obdandroid.features.connection.ui.instruction.setupSecondStep

@AndroidEntryPoint
class InstructionBluetoothFragment :
    Hilt_InstructionBluetoothFragment<FragmentInstructionBlBinding>() {
    /**
     * The view model is scoped to the activity, so every fragment there that requests
     * InstructionViewModel this way reads the same toggleLayoutEvent.
     */
    private val viewModel: InstructionViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_instruction_bl

    override fun onInitObservers() {
    }

    private fun setupToggleClicks(views: List<ExpandableLayout>) {
        views.forEach { layout ->
            layout.parentLayout.setOnClickListener {
                layout.toggleLayout()
            }
        }
    }

    private fun setupSteps() {
        val views = listOf(
            binding.step1,
            binding.step2,
            binding.step3,
            binding.step4,
            binding.step5,
            binding.step6,
        )
        // Expand or collapse every step whenever the shared expand state changes
        viewModel.toggleLayoutEvent.observe(viewLifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so it stops when this fragment's view
            // is destroyed. A true value expands every step, and false collapses them.
            views.forEach { update ->
                if (it) {
                    update.expand()
                } else {
                    update.collapse()
                }
            }
        }
        setupToggleClicks(views)
        binding.step1.setupFirstStep()
        binding.step2.setupSecondStep()
    }

    private fun setupExtras() {
    }

    companion object {
        fun create(): InstructionBluetoothFragment {
            return InstructionBluetoothFragment()
        }

        private const val TAG = "ProtocolDataView"
    }

    override fun onInitListeners() {
        setupSteps()
        setupExtras()
    }
}
