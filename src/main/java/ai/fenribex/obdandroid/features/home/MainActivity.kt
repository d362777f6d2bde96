/*
 * Hosts the app's main navigation and sets up ads when the view is ready. On back press, the
 * navigation stack is popped unless the home destination is showing; on home, a non-cancelable
 * exit dialog asks before finishing. It observes navigation events from the activity-scoped
 * StoreViewModel, and when a car editing or garage screen closes, it pops the stack as needed and
 * reloads cars on garageViewModel. Ads start with the app's version code through the application
 * object, and any exception there is recorded, not rethrown.
 */
package ai.fenribex.obdandroid.features.home

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.dialog.ExitAppFragment
import ai.fenribex.obdandroid.features.databinding.ActivityMainBinding
import ai.fenribex.obdandroid.features.mygarage.AddNewCarFragment
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity
import ai.fenribex.obdandroid.features.mygarage.StyleYourCarFragment
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentManager
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.views.BaseApplication
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.findSafely
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.ViewIds
import app.store.EditCarEvent
import app.store.StoreViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    @Inject lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appManager: AdsManager
    @Inject
    lateinit var secondaryManager: BillingManager

    private val homeViewModel: StoreViewModel by viewModels()
    private val garageViewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_main
    }

    override fun onBackPressed() {
        val nav = findSafely(ViewIds.fragment_host_container)
        // Off the home destination, or when no controller is found, a pop is tried first; default
        // back handling runs only when nothing was popped.
        if (nav == null || nav.currentDestination?.id != ViewIds.home_fragment) {
            // The nav host leaves back to the fragment manager, which never pops a dialog destination.
            if (nav?.popBackStack() != true) super.onBackPressed()
            return
        }

        // On home the back press never pops. Finishing waits for the dialog's exit action.
        showExitDialog(
            supportFragmentManager = supportFragmentManager,
            confirmAction = { finishActivity(this) }
        )
    }

    private fun finishActivity(activity: MainActivity) {
        activity.finish()
    }

    private fun showExitDialog(
        supportFragmentManager: FragmentManager,
        confirmAction: (() -> Unit)
    ) {
        val dialog = ExitAppFragment.newInstance()
        dialog.setOnExit(confirmAction)
        // Back presses and outside touches do not dismiss the dialog.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onViewReady() {
        super.onViewReady()

        initAdsWithVersion()

        binding.root.isClickable = true

        homeViewModel.navigationEvents.observe(this) { event ->
            onNavigationEvent(this, event)
        }

        // After this block runs, the flag is always true, whatever its previous value.
        if (!appPreferences.willShowOpenAds) {
            appPreferences.willShowOpenAds = true
        }
    }

    private fun onNavigationEvent(activity: MainActivity, event: EditCarEvent) {
        when (event) {
            is StyleYourCarFragment.CloseAction -> {
                // The stack is popped and cars are reloaded even if no controller is found.
                val nav = activity.findSafely(ViewIds.fragment_host_container)
                nav?.popBackStack()
                activity.garageViewModel.loadCars()
            }

            is AddNewCarFragment.CloseAction -> {
                val nav = activity.findSafely(ViewIds.fragment_host_container)
                // A missing controller counts as not popped, so cars reload only when a
                // destination was actually removed.
                val popped = nav?.popBackStack() ?: false
                if (popped) {
                    activity.garageViewModel.loadCars()
                }
            }

            is MyGarageActivity.BackPressed -> {
                // Only reloads; no navigation happens here.
                activity.garageViewModel.loadCars()
            }
        }
    }

    private fun initAdsWithVersion() {
        try {
            // A NameNotFoundException from the lookup is caught below, so the ads are then not
            // initialised.
            val versionCode = getVersionCode(this)
            (application as? BaseApplication)?.initAds(this, versionCode)
        }
        catch (e: Exception){
            // The failure is recorded and the screen continues without ads.
            e.recordException2()
        }
    }

    /**
     * Throws when the package manager cannot find this app's own package name.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getVersionCode(context: Context): Int {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // toInt keeps only the low 32 bits, so a long version code above Int.MAX_VALUE would reach
        // initAds as a different value.
        return PackageInfoCompat.getLongVersionCode(pInfo).toInt()
    }


}
