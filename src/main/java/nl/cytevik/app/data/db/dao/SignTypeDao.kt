/*
 * Looks up sign types by id set or by name fragment, with bulk insert and full delete; each query
 * returns a Flow that re-emits when sign_types changes.
 */
package nl.cytevik.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nl.cytevik.app.data.db.entities.SignTypeEntity

@Dao
interface SignTypeDao {

    /**
     * An empty ids list yields an empty list.
     */
    @Query("SELECT * FROM sign_types WHERE id IN (:ids)")
    fun getByIds(ids: List<Int>): Flow<List<SignTypeEntity>>

    /**
     * The filter is wrapped in % wildcards, so an empty filter matches all rows and "ar" matches
     * "Arrow".
     */
    @Query("SELECT * FROM sign_types WHERE name LIKE '%' || :filter || '%' ORDER BY name")
    fun getGetByName(filter: String): Flow<List<SignTypeEntity>>

    @Query("SELECT * FROM sign_types")
    fun getAll(): Flow<List<SignTypeEntity>>

    @Insert
    suspend fun insertAll(entities: List<SignTypeEntity>)

    @Query("DELETE FROM sign_types")
    suspend fun deleteAll()

}
