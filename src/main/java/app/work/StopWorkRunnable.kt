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
        // mStopInForeground picks processor.v over processor.w. Both get the same token and
        // reason, and their result is only logged.
        val isStopped: Boolean = if (mStopInForeground) {
            processor.v(token, mReason)
        } else {
            processor.w(token, mReason)
        }
        Logger.get().a(
            Logger.tagWithPrefix("StopWorkRunnable"), "StopWorkRunnable for " + token.id
                .b() + "; Processor.stopWork = " + isStopped
        )
    }
}
