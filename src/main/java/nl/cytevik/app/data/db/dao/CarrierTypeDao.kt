/*
 * Reads, bulk-inserts and clears carrier type rows; getAll emits again whenever carrier_types
 * changes.
 */
package nl.cytevik.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nl.cytevik.app.data.db.entities.CarrierTypeEntity

@Dao
interface CarrierTypeDao {

    @Query("SELECT * FROM carrier_types")
    fun getAll(): Flow<List<CarrierTypeEntity>>

    /**
     * Default conflict strategy aborts on a duplicate id.
     */
    @Insert
    suspend fun insertAll(entities: List<CarrierTypeEntity>)

    @Query("DELETE FROM carrier_types")
    suspend fun deleteAll()

}
