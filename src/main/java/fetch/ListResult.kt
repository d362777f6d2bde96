package fetch

/** Outcome of a [ListRequest]: the permissions left denied, or null when the request failed. */
class ListResult(val deniedPermissions: List<Any?>?) {
    /** True only when the request ran and no permission was left denied. */
    fun isGranted(): Boolean = deniedPermissions?.isEmpty() == true
}
