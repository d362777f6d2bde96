/*
 * Gson adapter for Date that reads several textual forms and always writes the UTC ISO pattern
 * from createFormat. Parsing tries each form in turn and yields null when all fail. Writing and
 * parsing hold the instance lock, because the shared DateFormat objects keep mutable state.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.recordException2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ImprovedDateTypeAdapter : TypeAdapter<Date>() {
    private val usDateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US)
    private val chineseDateFormat = DateFormat.getDateTimeInstance(
		DateFormat.MEDIUM,
        DateFormat.MEDIUM,
        Locale.TRADITIONAL_CHINESE
    )
    private val isoDateFormat = createFormat()

    /**
     * First the text is read as epoch milliseconds after every dot is removed, so "12.345" becomes
     * 12345 ms. Then it tries Traditional Chinese and US medium date-time, and finally the ISO
     * pattern. The first stage catches any Exception, such as NumberFormatException, but later
     * stages fall through only on ParseException. The last failure is recorded before null is
     * returned.
     */
    @Synchronized
    private fun parseDate(s: String): Date? {
        return try {
            Date(s.replace(".", "").toLong())
        } catch (_: Exception) {
            try {
                chineseDateFormat.parse(s)
            } catch (_: ParseException) {
                try {
                    usDateFormat.parse(s)
                } catch (_: ParseException) {
                    try {
                        isoDateFormat.parse(s)
                    } catch (e: ParseException) {
                        recordException2(e)
                        null
                    }
                }
            }
        }
    }

    /**
     * JSON null is consumed and mapped to null; any other token goes through nextString, so
     * numbers are read as their text.
     */
    override fun read(jsonReader: JsonReader): Date? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        val string = jsonReader.nextString()
		return parseDate(string)
    }

    @Synchronized
    override fun write(jsonWriter: JsonWriter, date: Date?) {
		if (date == null) {
            jsonWriter.nullValue()
			return
        }
        jsonWriter.value(isoDateFormat.format(date))
    }

    companion object {
        /**
         * Returns an adapter only when the raw type is Date, and null otherwise, so Gson moves on
         * to other factories.
         */
        private val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            override fun <T : Any> create(
                gson: Gson,
                type: TypeToken<T>
            ): TypeAdapter<T>? {
                return (if (type.rawType == Date::class.java) ImprovedDateTypeAdapter() else null)
                    ?.checkNotNullValue() as TypeAdapter<T>?
            }
        }

        fun createFormat(formatType: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): DateFormat {
            return SimpleDateFormat(formatType, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
    }
}
