package nl.cytevik.app.domain.sign

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gson adapter that reads a date string into DateModel and writes DateModel back as a date-only
 * string.
 */
class DateDtoTypeAdapters : JsonSerializer<DateModel>, JsonDeserializer<DateModel> {

    companion object {
        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val DATE_TIME_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateModel? {
        if (json == null) {
            return null
        }

        // An object or array here fails the whole parse rather than yielding null.
        if (json !is JsonPrimitive) {
            throw JsonParseException("date field is not string")
        }

        val jsonString = json.asString

        // A literal "null" string counts as no date, like a missing value.
        if (jsonString == "null") {
            return null
        }

        // Try the date-only format first, then fall back to date with time
        val date: Date? = try {
            DATE_FORMAT.parse(jsonString)
        } catch (ignore: Exception) {
            try {
                DATE_TIME_FORMAT.parse(jsonString)
            } catch (ignore2: Exception) {
                null
            }
        }

        // A string matching neither pattern gives null instead of an error.
        return if (date != null) DateModel(date) else null
    }

    /**
     * Always writes the date-only pattern, so any time of day read in is not written back.
     */
    override fun serialize(src: DateModel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        if (src != null) {
            return JsonPrimitive(DATE_FORMAT.format(src.date))
        }

        return JsonNull.INSTANCE
    }
}
