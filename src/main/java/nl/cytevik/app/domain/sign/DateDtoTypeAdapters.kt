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

    // SimpleDateFormat is not thread-safe, so each read gives a new formatter, with ASCII digits.
    companion object {
        val DATE_FORMAT: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val DATE_TIME_FORMAT: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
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

        // Try date with time first, since the date-only format would accept it and drop the time,
        // then fall back to the date only
        val date: Date? = try {
            DATE_TIME_FORMAT.parse(jsonString)
        } catch (ignore: Exception) {
            try {
                DATE_FORMAT.parse(jsonString)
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
