/*
 * Dialog fragment that hosts a nested navigation graph for the connection flow. onCreateView
 * inflates the layout and gives the dialog window a dimmed background color. onViewCreated
 * inflates nav_connection_bottom for the child NavHostFragment and picks the start destination
 * from the isConnected argument: the connect list when it is true, and the first-connect screen
 * otherwise. The binding exists only between onCreateView and onDestroyView.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.LayoutSheetDialogConnectfragmentBinding
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.resources.Color2
import app.resources.NavigationIds
import app.resources.ViewIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SheetDialogConnectFragment : Hilt_SheetDialogConnectFragment() {
    private var binding: LayoutSheetDialogConnectfragmentBinding? = null
    /**
     * Non-null access to binding. It throws if read before onCreateView or after onDestroyView has
     * cleared the field.
     */
    private val _binding get() = binding!!

    @Inject
    lateinit var appPreferences: AppPreferences

    companion object {
        private const val TAG = "ConnectView"

        /**
         * A missing arguments bundle or a missing key both give false, so the first-connect screen
         * is shown by default.
         */
        fun isConnected(fragment: SheetDialogConnectFragment): Boolean {
            val arguments = fragment.arguments
            return if (arguments != null && arguments.containsKey("isConnected")) {
                arguments.getBoolean("isConnected", false)
            } else false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutSheetDialogConnectfragmentBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            setAttributes(attributes)
            // Replaces the window background with the bg_dim color, so the area behind the content
            // is dimmed.
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this.context,
                        Color2.bg_dim
                    )
                )
            )
        }
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the view hierarchy be freed while the fragment instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hard cast throws if connect_bottom_container is absent or does not hold a
        // NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(ViewIds.connect_bottom_container) as NavHostFragment
        val navController = navHostFragment.navController
        // Inflate graph
        val inflater = navController.navInflater
        val graph = inflater.inflate(NavigationIds.nav_connection_bottom)
        // The start destination must be chosen before the graph is assigned, because assigning it
        // navigates the controller to that start.
        if (isConnected(this)) {
            graph.setStartDestination(ViewIds.connect_list_bottom)
        } else {
            graph.setStartDestination(ViewIds.first_connect_bottom)
        }
        // Update NavController
        navController.graph = graph
    }
}
