/*
 * Shows five collapsible BLE instruction steps whose expand state follows two inputs. Tapping a
 * step's header toggles only that step. Each change of the activity-shared InstructionViewModel's
 * toggleLayoutEvent expands or collapses all five at once. The wiring runs from onInitListeners
 * through setupSteps, and step1 also gets the setupFirstStep extension.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentInstructionBleBinding
import androidx.fragment.app.activityViewModels
import com.skydoves.expandablelayout.ExpandableLayout
import dagger.hilt.android.AndroidEntryPoint
import ai.fenribex.obdandroid.features.connection.ui.instruction.setupFirstStep

@AndroidEntryPoint
class InstructionBleFragment :
    Hilt_InstructionBleFragment<FragmentInstructionBleBinding>() {
    /**
     * The view model is scoped to the activity, so this fragment shares one instance with every
     * fragment in that activity that asks for InstructionViewModel the same way.
     */
    private val viewModel: InstructionViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_instruction_ble

    override fun onInitObservers() {
    }

    private fun setupToggleClicks(views: List<ExpandableLayout>) {
        // A header tap flips only its own layout, and the next value from the shared event can
        // override it.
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
        )
        // Expand or collapse every step whenever the shared expand state changes
        viewModel.toggleLayoutEvent.observe(viewLifecycleOwner) {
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
    }

    private fun setupExtras() {
    }

    companion object {
        fun create(): InstructionBleFragment {
            return InstructionBleFragment()
        }

        private const val TAG = "ProtocolDataView"
    }

    override fun onInitListeners() {
        setupSteps()
        setupExtras()
    }
}
