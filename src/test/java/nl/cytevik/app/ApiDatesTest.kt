package nl.cytevik.app

import java.util.Date
import java.util.concurrent.Executors
import nl.cytevik.app.data.api.getGson
import nl.cytevik.app.domain.sign.DateModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dates in API responses, read by the app's Gson, which OkHttp may run on several threads at once. */
class ApiDatesTest {

    @Test
    fun datesReadOnParallelThreadsComeOutAsReadOneByOne() {
        val gson = getGson()
        fun read(i: Int) = (i % 28 + 1).let { day ->
            gson.fromJson("\"2024-04-%02d 10:%02d:00\"".format(day, day), Date::class.java) to
                gson.fromJson("\"2022-11-%02d\"".format(day), DateModel::class.java)
        }
        val oneByOne = (0 until 4000).map { read(it) }
        val pool = Executors.newFixedThreadPool(8)
        val parallel = (0 until 4000).map { i -> pool.submit<Pair<Date?, DateModel?>> { read(i) } }.map { it.get() }
        pool.shutdown()
        assertEquals(0, oneByOne.zip(parallel).count { (alone, together) -> alone != together })
    }
}
