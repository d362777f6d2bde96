package co.solvaza.library.objects

/**
 * One row of the library's settings list.
 */
data class SettingItem(
    val title: String = "",
    val icon: Int = 0,
    val action: String = "",
)
