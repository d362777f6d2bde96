/*
 * Runs an app data reload from a WorkManager worker and dismisses a notification once billing has
 * fully loaded. doWork starts the reload on an IO coroutine and reports success at once, without
 * waiting for it to finish. The job handle is kept in the shared reloadJob, so a repeat run does
 * not start a second job while one is still active. ReloadCollector takes the flow's first value,
 * cancels the coroutine scope, then reads the billing manager's current state.
 */
package co.solvaza.library.worker

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.solvaza.library.extension.cancelNotification
import co.solvaza.library.extension.reloadFlow
import co.solvaza.library.extension.reloadJob
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.BillingStates
import co.solvaza.library.objects.ChainedIOException
import co.solvaza.library.views.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import java.io.IOException

class ServiceWorker(private val appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    private fun startReloadJob(context: Context) {
        if (reloadJob?.isActive == true) {
            return
        }
        reloadJob = CoroutineScope(Dispatchers.IO).launch {
            // The context must be a BaseApplication, because any other type throws on this cast.
            reloadFlow(context as BaseApplication)
                // Retry only on I/O failures, after a delay that depends on the failure type
                .retryWhen { cause, attempt ->
                    delay(if (cause is ChainedIOException) 5000L else 10000L)
                    cause is IOException
                }
                .catch { e ->
                    Log.d("BaseApplication", "FlowReloadData catch ${e.message}")
                }
                .collect(ReloadCollector(this, context))
        }
    }

    override fun doWork(): Result {
        Log.d("BaseApplication", "ServiceWorker doWork")
        startReloadJob(appContext)
        return Result.success()
    }

    private class ReloadCollector(
        private val scope: CoroutineScope, private val context: Context
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            checkReloadData(value)
        }

        private suspend fun checkReloadData(value: Boolean) {
            Log.d("BaseApplication", "FlowReloadData checkReloadData collect $value")
            // Stop collecting after the first emission
            scope.cancel()

            // A null state fails the check below, so the notification is left in place.
            val billingStates = BaseApplication.getInstance().billingManager.stateFlow.value as BillingStates?
            val loadDataSuccess = billingStates?.connectState == BillingStatus.CONNECTED && billingStates.purchaseState == BillingStatus.LOAD_PURCHASE_SUCCESS && billingStates.productState == BillingStatus.LOAD_PRODUCT_SUCCESS
            if (loadDataSuccess) {
                // Reached only when the connection, purchases and products have all loaded
                // successfully.
                context.cancelNotification()
            }
        }

    }
}
