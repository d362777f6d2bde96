package app.work

import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class StopWorkRunnable @JvmOverloads constructor(
    private val processor: Processor,
    private val token: StartStopToken,
    private val mStopInForeground: Boolean,
    private val mReason: Int = WorkInfo.STOP_REASON_UNKNOWN
) : Runnable {
    override fun run() {
        // mStopInForeground picks processor.stopForegroundWork over processor.stopWork. Both get the same token and
        // reason, and their result is only logged.
        val isStopped: Boolean = if (mStopInForeground) {
            processor.stopForegroundWork(token, mReason)
        } else {
            processor.stopWork(token, mReason)
        }
        Logger.get().debug(
            Logger.tagWithPrefix("StopWorkRunnable"), "StopWorkRunnable for " + token.id
                .workSpecId + "; Processor.stopWork = " + isStopped
        )
    }
}
