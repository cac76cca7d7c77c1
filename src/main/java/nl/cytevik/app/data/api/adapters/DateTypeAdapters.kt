package nl.cytevik.app.data.api.adapters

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

class DateTypeAdapters : JsonSerializer<Date>, JsonDeserializer<Date> {
	companion object {
		/**
		 * Both patterns use the device's time zone and ASCII digits. SimpleDateFormat is not
		 * thread-safe, so each read gives a new formatter.
		 */
		val DATE_TIME_FORMAT get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
		val DATE_FORMAT get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
	}

	/**
	 * Always writes the date-time pattern, so a date-only value serializes with time 00:00:00.
	 */
	override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
		return if (src != null) {
			JsonPrimitive(DATE_TIME_FORMAT.format(src))
		} else {
			JsonNull.INSTANCE
		}
	}

	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): Date? {
		if (json != null) {
			if (json is JsonPrimitive) {
				val dateString = json.asString
				// The literal text null counts as a missing value.
				if (dateString != "null") {
					// Full date-time first, then date only; unparseable values become null
					return try {
						// The date-only pattern would also accept date-time text and silently drop
						// the time.
						DATE_TIME_FORMAT.parse(dateString)
					} catch (e: Exception) {
						try {
							DATE_FORMAT.parse(dateString)
						} catch (e: Exception) {
							null
						}
					}
				}
			} else {
				throw JsonParseException("date field is not string");
			}
		}

		return null
	}
}
