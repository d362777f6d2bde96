package co.solvaza.library.objects

/**
 * Extra details attached to a support e-mail.
 */
data class SupportData(
    val userId: String? = null,
    val purchaseInfo: String? = null,
    val extra: Map<String, String> = emptyMap(),
)
