/*
 * Carries the combined chart's items to CombinedChartZoomActivity as a JSON string in an intent
 * extra and rebuilds them on the other side. createIntent serializes Item values with Gson under
 * extraItemKey. getItemsFromIntent parses them back and resolves each mode and pid pair into an
 * OBD command through demoCarManager.
 */
package ai.fenribex.obdandroid.features.livedata.combined

import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.features.livedata.CombineItem
import ai.fenribex.obdandroid.features.livedata.GridSize
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class CombinedChartZoomBundle @Inject constructor() {

    @Inject
    lateinit var demoCarManager: DemoCarManager

    private val gson = Gson()
    private val extraItemKey = "EXTRA_ITEM"
    private val bundleKey = "CombinedChartZoomBundle"

    fun getItemsFromIntent(activity: CombinedChartZoomActivity): List<CombineItem> {
        if (activity.intent.hasExtra(extraItemKey)) {
            // A missing extra, or any exception during parsing or conversion, yields an empty
            // list, so the screen opens with no series.
            val data = activity.intent.getStringExtra(extraItemKey).orEmpty()

            val type = object : TypeToken<List<Item>>() {}
            return try {
                val items = gson.fromJson<List<Item>>(data, type.type)
                toChartItems(items)
            } catch (ex: Exception) {
                listOf()
            }
        }

        return listOf()
    }

    fun toChartItems(items: List<Item>): List<CombineItem> {
        return items.map {
            // Each item keeps its visibility and grid slot; only mode and pid are replaced by the
            // resolved command.
            CombineItem(demoCarManager.getObdCommandFromModeAndPid(it.mode, it.pid), it.isVisible, it.numberChart)
        }
    }

    fun createIntent(context: Context, combinedItem: List<Item>): Intent {
        val intent = Intent(context, CombinedChartZoomActivity::class.java)
        intent.putExtra(extraItemKey, gson.toJson(combinedItem))
        return intent
    }

    data class Item(
        val mode: String,
        val pid: String,
        val isVisible: Boolean,
        val numberChart: GridSize,
    )
}
