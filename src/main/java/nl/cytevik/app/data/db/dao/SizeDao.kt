/*
 * Looks up sizes by id set or label fragment, with bulk insert and full delete; each query Flow
 * re-emits when sizes changes.
 */
package nl.cytevik.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nl.cytevik.app.data.db.entities.SizeEntity

@Dao
interface SizeDao {

    /**
     * An empty ids list yields an empty list.
     */
    @Query("SELECT * FROM sizes WHERE id IN (:ids)")
    fun getByIds(ids: List<Int>): Flow<List<SizeEntity>>

    /**
     * The filter is wrapped in % wildcards, so an empty filter matches all rows and "4" matches
     * "40x40".
     */
    @Query("SELECT * FROM sizes WHERE label LIKE '%' || :filter || '%' ORDER BY label")
    fun getGetByName(filter: String): Flow<List<SizeEntity>>

    @Query("SELECT * FROM sizes")
    fun getAll(): Flow<List<SizeEntity>>

    @Insert
    suspend fun insertAll(entities: List<SizeEntity>)

    @Query("DELETE FROM sizes")
    suspend fun deleteAll()

}
