/*
 * Runnable that, when run, asks the Processor to start the work named by the token, forwarding the
 * optional runtime extras unchanged.
 */
package app.work

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class StartWorkRunnable(
    private val processor: Processor,
    private val startStopToken: StartStopToken,
    private val mRuntimeExtra: WorkerParameters.RuntimeExtras?
) : Runnable {
    override fun run() {
        processor.startWork(startStopToken, mRuntimeExtra)
    }
}
