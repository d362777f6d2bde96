package callbackbridge

import callbackbridge.ListCallback
import fetch.ListRequest
import fetch.ListResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Bridge between list callbacks and coroutines.
 *
 * - Wraps callback-based async calls (`ListCallback.onResult` / `ListCallback.onFailure`)
 * - Exposes results via `suspendCoroutine`
 */
object FetchBridge {
    /**
     * Each call returns a new ListFetcher, so every fetch registers its own callback.
     */
    fun newFetcher(): ListFetcher = ListFetcher()

    class ListFetcher : ListRequest<ListFetcher>() {

        /** Await a list result; a failed call yields a result holding null. */
        suspend fun awaitList(): ListResult = suspendCoroutine { continuation ->
            setCallback(object : ListCallback {
                override fun onResult(result: MutableList<Any?>?) =
                    continuation.resume(ListResult(result))

                // The continuation may be resumed only once, so a second callback on the same
                // fetcher would throw.
                override fun onFailure() =
                    continuation.resume(ListResult(null))
            })
            // The callback is set before start(), so a result reported while start() runs still
            // resumes this coroutine.
            start()
        }
    }
}
