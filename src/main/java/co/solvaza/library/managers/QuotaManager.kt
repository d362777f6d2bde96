/*
 * Keeps one QuotaRecord per quota type, built from the constructor list and restored from JSON in
 * preferences under QUOTA_<type>, resetting counts when the date formatted by the type's pattern
 * changes.
 */
package co.solvaza.library.managers

import android.app.Application
import co.solvaza.library.extension.createGson
import co.solvaza.library.extension.formatDate
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.extension.logMessageWithDefaults
import java.util.Calendar

class QuotaManager(
        private val app: Application,
        private var enabled: Boolean,
        private val list: List<QuotaInfo>,
        private val onQuotaReach: (type: String) -> Unit
) {
    private val preferenceHelper = AppDataStore(app)
    /**
     * A duplicate type in the list keeps the last entry's record.
     */
    private val records = HashMap<String, QuotaRecord>()

    init {
        for (info in list) {
            records[info.type] = loadRecord(info)
        }
    }

    /**
     * With pattern dd-MM-yyyy, a record saved the same day keeps its count; another day's, or none
     * saved, gives 0.
     */
    fun loadRecord(info: QuotaInfo): QuotaRecord {
        val quotaRecord = QuotaRecord(info)
        // Without a pattern nothing is read and the record stays as constructed.
        if (info.quotaResetPattern != null) {
            val key = "QUOTA_${info.type}"
            val recordStr = preferenceHelper.context.getPreferences().getString(key, "") ?: ""
            val previousRecord = if (recordStr.isNotEmpty()) createGson().fromJson(recordStr, QuotaRecord::class.java) else null
            val date = Calendar.getInstance().time
            val dateStr = formatDate(date, info.quotaResetPattern)
            if (previousRecord != null && previousRecord.date == dateStr) {
                quotaRecord.count = previousRecord.count
            } else {
                quotaRecord.count = 0
            }
            quotaRecord.date = dateStr
        }
        return quotaRecord
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun updateLimit(type: String, limit: Int, resetPattern: String? = "dd-MM-yyyy") {
        "New Quota Limit, type=$type, limit=$limit".logMessageWithDefaults()
        // An existing type keeps its count; resetPattern is ignored.
        if (records[type] != null) {
            records[type]?.info?.limitation = limit
        } else {
            records[type] = loadRecord(QuotaInfo(type, limit, resetPattern))
        }
    }
}
