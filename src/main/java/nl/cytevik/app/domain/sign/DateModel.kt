/*
 * Wraps one Date, which DateDtoTypeAdapters reads from and writes to JSON.
 */
package nl.cytevik.app.domain.sign

import java.util.Date

data class DateModel(
    val date: Date
)
