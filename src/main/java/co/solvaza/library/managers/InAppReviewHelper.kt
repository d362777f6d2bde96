/*
 * Runs the Play in-app review: requestReview fetches a ReviewInfo, launches the review flow with
 * it and reports to the optional callback once. Success(true) means the launch task completed
 * successfully; any failure yields a failure Result carrying an exception or a plain
 * RuntimeException. Separately, configMap keeps rating settings keyed by type.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context

import co.solvaza.library.extension.logMessageWithDefaults

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewHelper(
    context: Context,
	ratingList: List<RatingEventInfo> = emptyList()
) {
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)
	/**
	 * Built from ratingList keyed by type; when types repeat, toMap keeps the last entry.
	 */
	private var configMap: Map<String, RatingInfoWrapper> =
        ratingList.map { item -> item.type to RatingInfoWrapper(item) }.toMap()

    fun requestReview(
        activity: Activity,
		callback: ((Result<Boolean>) -> Unit)? = null
    ) {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            onReviewInfoReceived(activity, callback, task)
        }
    }

	private fun onReviewInfoReceived(
		activity: Activity,
		callback: ((Result<Boolean>) -> Unit)?,
		task: Task<ReviewInfo>
	) {
		if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task2: Task<Void?>? ->
                onReviewFlowFinished(
					callback,
                    task,
                    task2
                )
            }
        } else {
            task.exception?.printStackTrace()
			logMessageWithDefaults("Initial request failed")
            // The failure Result carries the request's exception, or a new RuntimeException when
            // none is set.
            callback?.invoke(Result.failure(task.exception ?: RuntimeException()))
        }
    }

	private fun onReviewFlowFinished(
		callback: ((Result<Boolean>) -> Unit)?,
		task: Task<ReviewInfo>,
		task2: Task<Void?>?
	) {
		logMessageWithDefaults("Review done")
		if (task2!!.isSuccessful) {
            callback?.invoke(Result.success(true))
        } else {
            callback?.invoke(Result.failure(task.exception ?: RuntimeException()))
        }
    }

    fun loadConfig(config: Map<String, Number>) {
		// Replaces the whole map rather than merging; each Number is truncated by toInt, so 3.7
		// becomes 3.
		configMap = config.map { item -> item.key to RatingInfoWrapper(RatingEventInfo(item.key, item.value.toInt())) }
            .toMap()
    }
}
