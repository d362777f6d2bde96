package callbackbridge

/** Hears how a [fetch.ListRequest] ended. */
interface ListCallback {
    /** The request ran; [result] holds the permissions still denied (empty when all are granted). */
    fun onResult(result: MutableList<Any?>?)

    /** The request could not run to the end (its screen went away before an answer). */
    fun onFailure()
}
