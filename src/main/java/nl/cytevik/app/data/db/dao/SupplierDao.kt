/*
 * Looks up suppliers by id set or label fragment, with bulk insert and full delete; each query
 * returns a Flow that re-emits when suppliers changes.
 */
package nl.cytevik.app.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nl.cytevik.app.data.db.entities.SupplierEntity

@Dao
interface SupplierDao {

    /**
     * An empty ids list yields an empty list.
     */
    @Query("SELECT * FROM suppliers WHERE id IN (:ids)")
    fun getByIds(ids: List<Int>): Flow<List<SupplierEntity>>

    /**
     * The filter is wrapped in % wildcards, so an empty filter matches all rows and "ab" matches
     * "Cab".
     */
    @Query("SELECT * FROM suppliers WHERE label LIKE '%' || :filter || '%' ORDER BY label")
    fun getGetByName(filter: String): Flow<List<SupplierEntity>>

    @Query("SELECT * FROM suppliers")
    fun getAll(): Flow<List<SupplierEntity>>

    @Insert
    suspend fun insertAll(entities: List<SupplierEntity>)

    @Query("DELETE FROM suppliers")
    suspend fun deleteAll()

}
