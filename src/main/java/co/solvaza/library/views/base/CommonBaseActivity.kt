/*
 * Base activity that sets up content, transitions, fragments and runtime permissions for the app's
 * screens. onCreate applies the enter animation and sets content from a layout id or an inflated
 * ViewBinding. It registers a LoadingView holder, calls initViews and subscribes to
 * PermissionRequest events on the shared bus under this activity's listener id. It then restores
 * saved fragments and calls setupView. Permission requests get increasing request codes whose
 * callbacks are resolved in onRequestPermissionsResult. Fragments in fragmentCreators are saved by
 * key in onSaveInstanceState and looked up by the same key on recreation.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.viewbinding.ViewBinding
import app.base.FragmentHolder
import co.solvaza.library.R
import co.solvaza.library.extension.hasPermissions
import co.solvaza.library.extension.inflateBinding
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.Component
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.views.customs.LoadingView

@Suppress("UNCHECKED_CAST")
abstract class CommonBaseActivity<T : ViewBinding>(private val clazz: Class<T>?) :
    AppCompatActivity(), BaseView, LifecycleObserver, Component {
    /**
     * Assigned only when getLayoutId() returns 0 and inflation succeeds; reading it after the
     * layout-id path throws UninitializedPropertyAccessException.
     */
    lateinit var viewbinding: T

    /**
     * Maps each outstanding request code to its callback until the matching result arrives.
     */
    private val permissionCallbacks = hashMapOf<Int, (Boolean) -> Unit>()
    /**
     * Post-incremented per request, so successive requests use codes 1, 2, 3 and never share a
     * callback slot.
     */
    private var nextRequestCode = 1

    fun requestPermissionsWithCallback(permissionList: List<String>, callback: (Boolean) -> Unit) {
        // When the permissions are already held, the callback runs synchronously with true and no
        // system dialog is shown.
        if (!hasPermissions(this, permissionList)) {
            val requestCode = nextRequestCode++
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), requestCode)
            permissionCallbacks[requestCode] = callback
        } else {
            callback(true)
        }
    }

    open fun initViews() {}

    open fun getLayoutId(): Int = super<BaseView>.defaultLayoutId()

    /**
     * Subclasses return true to slide vertically over a still activity instead of sliding
     * horizontally.
     */
    protected open fun usesSlideTransition(): Boolean = false

    private fun applyEnterTransition() {
        if (usesSlideTransition()) {
            overridePendingTransition(R.anim.slide_up, R.anim.stay)
        } else {
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    private fun applyExitTransition() {
        if (usesSlideTransition()) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so this animation replaces the default exit transition.
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter animation of the new activity
        applyEnterTransition()

        // A nonzero layout id takes precedence; the binding path is used only when it is 0 and
        // then requires a non-null clazz.
        if (this.getLayoutId() != 0) {
            setContentView(this.getLayoutId())
        } else {
            val binding = inflateBinding(layoutInflater, clazz!!) as T?
            if (binding != null) {
                this.viewbinding = binding
                setContentView(binding.root)
            }
        }
        // Registers the loading overlay under its simple class name with no instance yet, so the
        // restore loop below can attach a saved one.
        addFragment(
            LoadingView::class.java.simpleName,
            null
        ) {
            LoadingView()
        }
        initViews()
        AppManager.disposableMap().getOrPut(getListenerId()) {
            CompositeDisposable()
        }
        logMessageWithDefaults("Rxbus, New event listener: ${getListenerId()}")
        AppManager.disposableMap()[getListenerId()]?.add(
            AppManager.eventBus().ofType(PermissionRequest::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requestPermissionsWithCallback(it.permissionList, it.callback)
                }
        )
        // Runs after initViews so fragments registered there are restored too; without saved state
        // an empty Bundle yields null for every key.
        fragmentCreators.keys.toList().forEach { key ->
            fragmentCreators[key]?.fragment =
                supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), key)
        }
        // Failures in setupView are recorded instead of crashing the activity.
        try {
            setupView(savedInstanceState)
        } catch (e: Exception) {
            recordException2(e)
        }
    }

    override fun getListenerId(): Int = idLazy.value

    override fun onDestroy() {
        try {
            super.onDestroy()
            AppManager.unregister(this)
        }catch (e: Exception){
            e.fillInStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (permissionCallbacks[requestCode])?.let {
            // The callback gets true only if every entry is granted; for an empty grantResults
            // array, all() returns true.
            it(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
        // The entry is removed whether or not a callback was found, so each code is answered at
        // most once.
        permissionCallbacks.remove(requestCode)
    }

    abstract fun getPresenter(): BillingManager

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only fragments currently added are saved, keyed like the restore loop in onCreate; the
        // !! relies on that filter.
        fragmentCreators.keys.toList().filter {
            fragmentCreators[it]?.fragment?.isAdded == true
        }.forEach {
            supportFragmentManager.putFragment(
                outState,
                it,
                fragmentCreators[it]?.fragment!!
            )
        }
    }

    fun addFragment(
        key: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        fragmentCreators[key] = FragmentHolder(fragment, creator)
    }

    fun getActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return activityResultLauncher
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; every returned result, whatever its code, calls resetAndReload on the
     * presenter.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getPresenter().resetAndReload()
        }

    private val managerLazy = lazy {
        AppDataStore(this)
    }

    // Increments and stores how often this activity class has been launched
    private val launchCountLazy = lazy {
        // Stored per activity class: a stored count of 3 becomes 4, which is saved and returned;
        // this happens only on first access.
        managerLazy.value.getData("LAUNCH_COUNT_" + javaClass.simpleName, 0L).plus(1).apply {
            managerLazy.value.storeData(
                "LAUNCH_COUNT_" + this@CommonBaseActivity.javaClass.simpleName,
                this
            )
        }
    }

    var fragmentCreators = HashMap<String, FragmentHolder>()
        private set
    /**
     * Taken once from AppManager.nextListenerId(), so subscribing and unregistering use the same
     * id.
     */
    private val idLazy: Lazy<Int> = lazy { AppManager.nextListenerId() }
}
