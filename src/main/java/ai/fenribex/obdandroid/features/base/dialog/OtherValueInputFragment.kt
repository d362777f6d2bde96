/*
 * Asks the user to type a value for a car group type and returns it through a callback.
 * newInstance stores the type's title as an argument, and onViewCreated reads it back into the
 * header text and configures the input field. The field is numeric when the title contains "year"
 * and plain text otherwise. The confirm button rejects blank input with a toast; otherwise it
 * passes the entered text to the callback from setOnValueEntered and closes.
 */
package ai.fenribex.obdandroid.features.base.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentOtherValueInputBinding
import ai.fenribex.obdandroid.features.mygarage.CarGroupType
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.solvaza.library.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import app.resources.StringResources

@AndroidEntryPoint
class OtherValueInputFragment : Hilt_OtherValueInputFragment() {
    private var binding: DialogFragmentOtherValueInputBinding? = null
    private var onValueEntered: ((String) -> Unit)? = null

    private fun closeDialog() {
        dismissAllowingStateLoss()
    }

    private fun setupInput(type: String) {
        binding?.apply {
            // The match ignores case and is a substring test: a title such as "Model Year" gives
            // numeric input, while "Color" gives text.
            val isTextInput = !type.lowercase().contains("year")
            edValue.inputType =
                if (isTextInput) {
                    InputType.TYPE_CLASS_TEXT
                } else {
                    InputType.TYPE_CLASS_NUMBER
                }
            txtInfoSensorOK.setOnClickListener {
                // Input made only of whitespace counts as blank and keeps the dialog open.
                if (edValue.text.toString().isBlank()) {
                    context?.showToast("Please input digit only!")
                } else {
                    // The text is handed over as a String, untrimmed and unparsed, even in numeric
                    // mode.
                    onValueEntered?.invoke(edValue.text.toString())
                    closeDialog()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogFragmentOtherValueInputBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val width = resources.displayMetrics.widthPixels // Full width
            window?.setBackgroundDrawableResource(android.R.color.transparent) // Make background transparent
            // Full display width with height wrapping the content, over a transparent background;
            // an outside tap closes the dialog without a value.
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val type = getTypeArgument(this)
        binding?.apply {
            // The type title fills the format string, and it is empty when the argument was not
            // set.
            txtHeader.text = getString(StringResources.msg_please_input_directly_value, type)
        }
        setupInput(type)
    }

    fun setOnValueEntered(block: (String) -> Unit) {
        onValueEntered = block
    }

    companion object {
        private val extraType = "EXTRA_TYPE"

        /**
         * Returns the EXTRA_TYPE string, or an empty string when there are no arguments or the key
         * is missing.
         */
        fun getTypeArgument(fragment: OtherValueInputFragment): String {
            val arg = fragment.arguments
            return if (arg != null && arg.containsKey(extraType)) {
                arg.getString(extraType) as String
            } else {
                ""
            }
        }

        fun newInstance(type: CarGroupType): OtherValueInputFragment {
            val args = Bundle()
            // Only the title is stored, so the dialog later knows the type by its text alone.
            args.putString(extraType, type.title)
            val fragment = OtherValueInputFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
