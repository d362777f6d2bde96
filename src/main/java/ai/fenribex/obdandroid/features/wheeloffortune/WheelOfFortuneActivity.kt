/*
 * Shows a full-screen wheel animation. Pressing Go plays it and disables the button. It then
 * parses the store discount config, passes the deduplicated product ids to the billing manager,
 * waits 12 seconds and opens DirectStoreDiscountActivity as a fresh task. The close icon just
 * finishes the activity.
 */
package ai.fenribex.obdandroid.features.wheeloffortune

import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.ActivityWheelOfFortuneBinding
import ai.fenribex.obdandroid.features.ds.discount.DirectStoreDiscountActivity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.StoreConfigItem
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.hideSystemBars
import app.helpers.onClick
import app.helpers.setFullScreen
import app.helpers.startFreshTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.LayoutIds

@AndroidEntryPoint
class WheelOfFortuneActivity :
    Hilt_WheelOfFortuneActivity<ActivityWheelOfFortuneBinding>() {
    @Inject
    lateinit var billingClientManager: BillingManager

    override fun getLayoutId(): Int = LayoutIds.activity_wheel_of_fortune

    override fun onViewReady() {
        super.onViewReady()
        window.setFullScreen()
        window.hideSystemBars()
        with(binding) {
            btnGo.onClick {
                imvWheel.playAnimation()
                // Disabling the button blocks repeat taps, so only one coroutine and one
                // navigation start.
                btnGo.isEnabled = false
                // lifecycleScope cancels this coroutine if the activity is destroyed during the
                // wait, so no navigation follows.
                lifecycleScope.launch(Dispatchers.Main) {
                    val subscriptions =
                        StoreConfigItem.parseList(
                            RemoteConfigValues.STORE_DISCOUNT_CONFIG.second.toString(),
                        )
                    val updateFullList = mutableListOf<String>()
                    subscriptions.forEach {
                        updateFullList.addAll(it.items)
                    }
                    // distinct() drops ids shared across config items, e.g. [a, b] and [b, c] give
                    // [a, b, c].
                    billingClientManager.updateSkuList(updateFullList.distinct())
                    // The 12000 ms wait keeps the wheel on screen before the next activity opens.
                    delay(12000L)
                    this@WheelOfFortuneActivity.startFreshTask(
                        Intent(this@WheelOfFortuneActivity, DirectStoreDiscountActivity::class.java),
                    )
                }
            }

            icClose.onClick {
                finish()
            }
        }
    }

    companion object {
    }
}
