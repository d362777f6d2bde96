/*
 * Shows seven expandable instruction steps and keeps them in step with an InstructionViewModel
 * shared with the host activity. During listener setup, the step layouts are gathered into one
 * list. That list is then wired two ways: the view model's toggle event expands or collapses every
 * step at once, and a tap on a step's parent layout toggles only that step. Because the view model
 * is activity-scoped, an event raised elsewhere in the activity reaches all steps here.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import ai.fenribex.obdandroid.features.databinding.FragmentInstructionWifiBinding
import android.view.View
import androidx.fragment.app.activityViewModels
import app.resources.LayoutIds
import com.skydoves.expandablelayout.ExpandableLayout
import ai.fenribex.obdandroid.features.connection.ui.instruction.setupFirstStep
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionWifiFragment :
    Hilt_InstructionWifiFragment<FragmentInstructionWifiBinding>() {

    // Scoped to the host activity
    private val viewModel: InstructionViewModel by activityViewModels()

    override fun getLayoutId(): Int = LayoutIds.fragment_instruction_wifi

    override fun onInitObservers() {
    }

    override fun onInitListeners() {
        setupStepObservers()
        setupViews()
    }

    private fun setupViews() {
    }

    /**
     * Observation is tied to viewLifecycleOwner, so it ends with the view and is set up again for
     * each new view; the non-null assertion means the toggle event must carry a Boolean, not null.
     */
    private fun setupStepObservers() {
        // Every entry gets the same tap handling and the same bulk state, so list order has no
        // effect on behaviour.
        val allSteps = listOf(
            binding.step1,
            binding.step2,
            binding.step3,
            binding.step4,
            binding.step5,
            binding.step6,
            binding.step7
        )

        // Observe global expand state
        viewModel.toggleLayoutEvent.observe(viewLifecycleOwner) { isExpanded ->
            setAllExpanded(allSteps, isExpanded!!)
        }
        // Set up click listeners
        setupStepClickListeners(allSteps)
        binding.step1.setupFirstStep()
    }

    private fun setupStepClickListeners(allSteps: List<ExpandableLayout>) {
        allSteps.forEach { step ->
            step.parentLayout.setOnClickListener {
                // Only the tapped step changes; the other steps keep their state until the next
                // global toggle event.
                toggleStep(step, it)
            }
        }
    }

    /**
     * Every step gets the same state: true expands each, false collapses each.
     */
    private fun setAllExpanded(
        allSteps: List<ExpandableLayout>,
        isExpanded: Boolean
    ) {
        // For example, an event carrying false collapses all seven steps, including any the user
        // opened by tapping.
        allSteps.forEach { step ->
            if (isExpanded) {
                step.expand()
            } else {
                step.collapse()
            }
        }
    }

    private fun toggleStep(
        stepLayout: ExpandableLayout,
        view: View
    ) {
        stepLayout.toggleLayout()
    }

    companion object {
        private const val TAG = "ProtocolDataView"

        /**
         * Takes no arguments; the pager adapter calls this for position 2 and for any fallback
         * position.
         */
        fun newInstance(): InstructionWifiFragment {
            return InstructionWifiFragment()
        }
    }
}
