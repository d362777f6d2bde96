/*
 * Shows a splash screen and then moves on to getNextIntent(). If AppDataStore already reports
 * remote config as loaded, it moves on immediately. Otherwise it waits for whichever comes first:
 * a SplashReadyEvent on the shared event bus or a 5-second timer. The navigated flag and
 * cancelSplashTimer keep the event path from starting the next screen twice. The parent gets a
 * null binding class, so subclasses rely on a nonzero getLayoutId for their content.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.SplashReadyEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask

@Suppress("UNCHECKED_CAST")
abstract class BaseSplashActivity<T : ViewBinding> protected constructor() :
    CommonBaseActivity<T>(null) {
    private val remoteConfig by lazy {
        AppDataStore(this)
    }

    /**
     * Holds at most one pending timer; scheduling replaces it and cancelling clears it.
     */
    private var timer: Timer? = null
    fun getSplashDelay(): Long = 5000L
    /**
     * Set by whichever path navigates first, so a later SplashReadyEvent does nothing.
     */
    private var navigated = false

    abstract fun getNextIntent(): Intent

    /**
     * TimerTask runs on the Timer's background thread, so the block is posted to the UI thread
     * before it starts activities.
     */
    private fun scheduleNavigation(block: () -> Unit, delay: Long) {
        cancelSplashTimer()
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                runOnUiThread { block.invoke() }
            }
        }
        timer.schedule(task, delay)
        this@BaseSplashActivity.timer = timer
    }

    /**
     * cancel stops the timer thread and drops its task, purge clears cancelled tasks, and nulling
     * lets the next schedule start fresh.
     */
    private fun cancelSplashTimer() {
        this@BaseSplashActivity.timer?.cancel()
        this@BaseSplashActivity.timer?.purge()
        this@BaseSplashActivity.timer = null
    }

    override fun onDestroy() {
        // Stops a pending timeout from launching the next screen after this activity is gone.
        cancelSplashTimer()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!remoteConfig.isRemoteConfigLoaded) {
            // Fall back to the next screen once the splash delay has passed
            scheduleNavigation({
                try {
                    // Marking navigation first means a SplashReadyEvent arriving after the timeout
                    // is ignored.
                    navigated = true
                    startActivity(getNextIntent())
                    finish()
                } catch (e: Exception) {
                    recordException2(e)
                }
            }, getSplashDelay())
            // The subscription joins the CompositeDisposable stored under this activity's listener
            // id; getOrPut reuses the one the parent's onCreate already created.
            AppManager.disposableMap().getOrPut(getListenerId()) { CompositeDisposable() }
            logMessageWithDefaults("Rxbus, New event listener: ${getListenerId()}")
            AppManager.disposableMap()[getListenerId()]?.add(
                AppManager.eventBus().ofType(SplashReadyEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        try {
                            if (!navigated) {
                                navigated = true
                                startActivity(getNextIntent())
                                // Once the event has navigated, the fallback timer must not fire a
                                // second startActivity.
                                cancelSplashTimer()
                                finish()
                            }
                        } catch (e: Exception) {
                            recordException2(e)
                        }
                    }
            )
        } else {
            // Config is already loaded, so no timer or event subscription is set up.
            startActivity(getNextIntent())
            cancelSplashTimer()
            finish()
        }
    }
}
