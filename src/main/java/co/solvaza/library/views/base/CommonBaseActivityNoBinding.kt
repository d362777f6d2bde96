/*
 * Base activity for screens that set their content from a layout resource ID, with no view
 * binding. onCreate runs in a fixed order: enter animation, content view, the loading fragment and
 * subclass registrations in onContentReady, the PermissionRequest event subscription, restoring
 * registered fragments from the saved state, and finally onViewReady. The fragmentCreators map
 * links onCreate and onSaveInstanceState, because its tags are the bundle keys for fragment
 * references. Permission requests made directly or through the event bus share nextRequestCode and
 * permissionCallbacks, and onRequestPermissionsResult consumes them.
 */
package co.solvaza.library.views.base

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.extension.hasPermissions
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.recordException
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.Component
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.customs.LoadingViewNoBinding
import app.base.FragmentHolder
import kotlin.reflect.KClass
import app.resources.AnimResources

/**
 * For apps that don't use viewbinding
 * */
abstract class CommonBaseActivityNoBinding : AppCompatActivity(), BaseView, LifecycleObserver, Component {

    /**
     * The callback ignores the returned result and always calls resetAndReload on the billing
     * manager.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        BaseApplication.instance.billingManager.resetAndReload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySlideInTransition()
        setContentView(getLayoutId())
        // This is registered before onContentReady, so a subclass that registers the same tag
        // there replaces this entry.
        registerFragment(LoadingViewNoBinding::class.java.simpleName, null) { LoadingViewNoBinding() }
        onContentReady()
        // One CompositeDisposable is kept per request code and is created only if none exists yet,
        // so a later onCreate with the same code adds to the existing one.
        if (AppManager.disposables[requestCode()] == null) {
            AppManager.disposables[requestCode()] = CompositeDisposable()
        }

        "Rxbus, New event listener: ${requestCode()}".logMessage()
        // Every PermissionRequest posted on the bus is handled on the main thread, in every
        // activity that has subscribed.
        AppManager.disposables[requestCode()]?.add(
            AppManager.rxBus.ofType(PermissionRequest::class.java).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe { event ->
                requestPermissionsWithCallback(event.permissionList, event.callback)
            }
        )

        // Keys are copied with toList before iterating. Without saved state an empty Bundle is
        // used, so each holder's fragment becomes null. Only tags registered before this point,
        // including those from onContentReady, get their fragments restored.
        fragmentCreators.keys.toList().forEach {
            fragmentCreators[it]?.fragment =
                supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), it)
        }

        // An exception from onViewReady is recorded and swallowed, so the activity stays open even
        // if its setup is incomplete.
        try {
            onViewReady(savedInstanceState)
        } catch (e: Exception) {
            e.recordException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.unregister(this)
    }

    private val managerLazy: Lazy<AppDataStore> = lazy {
        AppDataStore(context = this)
    }
    private val manager get() = managerLazy.value
    /**
     * Per-instance counter for permission request codes, starting at 1 and increasing by one with
     * each request that reaches the system.
     */
    private var nextRequestCode = 1
    /**
     * Callbacks waiting for a permission result, keyed by request code. Each entry is removed once
     * its result arrives.
     */
    private val permissionCallbacks = HashMap<Int, (Boolean) -> Unit>()

    // Reads the stored launch count of this screen, increments it and stores it again
    private val launchCountLazy: Lazy<Long> = lazy {
        val key = "LAUNCH_COUNT_${this::class.java.simpleName}"
        var storedCount: Any = 0L
        val preferences: SharedPreferences = getPreferences(manager.context)
        // valueClass is fixed to Long, so only the getLong branch runs, with a default of 0L. For
        // example, a stored value of 4 gives 5, which is saved and returned; with no stored value
        // the result is 1.
        val valueClass: KClass<*> = Long::class
        val storedValue: Any? = when (valueClass) {
            Int::class -> preferences.getInt(key, storedCount as Int)
            Long::class -> preferences.getLong(key, 0L)
            Boolean::class -> preferences.getBoolean(key, storedCount as Boolean)
            String::class -> preferences.getString(key, storedCount as String)
            Float::class -> preferences.getFloat(key, storedCount as Float)
            Set::class -> preferences.getStringSet(key, null)
            else -> storedCount
        }
        if (storedValue != null) {
            val converted: Any? = storedValue.checkNotNullValue()
            if (converted != null) {
                storedCount = converted
            }
        }
        val result = (storedCount as Number).toLong() + 1L
        manager.storeData(
            "LAUNCH_COUNT_${this::class.java.simpleName}",
            result
        )
        result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The callback receives true only if every result is granted. An empty grantResults array,
        // as when the request is interrupted, gives false.
        permissionCallbacks[requestCode]?.invoke(
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        )
        permissionCallbacks.remove(requestCode)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only fragments currently added are saved, because putFragment needs a fragment attached
        // to this manager. The filter ensures the value is non-null for the !!.
        fragmentCreators.keys.toList().filter {
            fragmentCreators[it] != null && fragmentCreators[it]?.fragment?.isAdded == true
        }.forEach { key ->
            supportFragmentManager.putFragment(
                outState,
                key,
                fragmentCreators[key]?.fragment!!
            )
        }
    }

    /**
     * The layout resource ID associated with this activity.
     * */
    open fun getLayoutId(): Int = super<BaseView>.defaultLayoutId()

    /**
     * Maps a tag to its FragmentHolder. Each tag also serves as the bundle key when saving and
     * restoring.
     */
    private var fragmentCreators: HashMap<String, FragmentHolder> = HashMap()

    /**
     * Returns the live map, so callers' changes affect save and restore.
     */
    fun getFragmentCreators(): HashMap<String, FragmentHolder> {
        return fragmentCreators
    }

    /**
     * Registering an existing tag replaces its holder.
     */
    fun registerFragment(
        tag: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        fragmentCreators[tag] = FragmentHolder(
            fragment, creator
        )
    }

    override fun requestCode(): Int = baseRequestCode


    open fun onContentReady() {}

    /**
     * AppManager.requestCode is read on first access only, and that value is then fixed for this
     * instance.
     */
    private val requestCodeLazy: Lazy<Int> = lazy { AppManager.requestCode }

    private val baseRequestCode by requestCodeLazy

    private fun applySlideInTransition() {
        if (useSlideAnimation()) {
            overridePendingTransition(
                AnimResources.slide_up,
                AnimResources.stay
            )
        } else {
            overridePendingTransition(
                AnimResources.slide_from_right,
                AnimResources.slide_to_left
            )
        }
    }

    private fun applySlideOutTransition() {
        if (useSlideAnimation()) {
            overridePendingTransition(
                AnimResources.stay,
                AnimResources.slide_down
            )
        } else {
            overridePendingTransition(
                AnimResources.slide_from_left,
                AnimResources.slide_to_right
            )
        }
    }

    /**
     * The transition is applied after super.finish so that it replaces the default exit animation.
     */
    override fun finish() {
        super.finish()
        applySlideOutTransition()
    }

    protected open fun useSlideAnimation() = false

    fun requestPermissionsWithCallback(permissionList: List<String>, callback: (Boolean) -> Unit) {
        // If every permission is already held, the callback runs at once with true and no system
        // request is made.
        if (hasPermissions(this, permissionList)) {
            callback(true)
        } else {
            val requestCode = nextRequestCode++
            ActivityCompat.requestPermissions(
                this,
                permissionList.toTypedArray(),
                requestCode
            )
            // The result arrives later through onRequestPermissionsResult, so storing the callback
            // after the request call still works.
            permissionCallbacks[requestCode] = callback
        }
    }
}
