/*
 * Kodein provider body for SignTypeUsageCountDao: it resolves AppDatabase through
 * SignTypeUsageCountDaoAppDatabaseTypeRef and leaves building the DAO to the database.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SignTypeUsageCountDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Gets SignTypeUsageCountDao through AppDatabase.signTypeUsageCountDoa from the untagged database
 * binding.
 */
internal object SignTypeUsageCountDaoBinding : (NoArgSimpleBindingKodein<Any>) -> SignTypeUsageCountDao {
    /**
     * If no AppDatabase binding exists, the Instance call fails before any DAO is requested.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SignTypeUsageCountDao = ((it.dkodein.Instance(
            type = TT(SignTypeUsageCountDaoAppDatabaseTypeRef()),
             tag = null  ))).signTypeUsageCountDoa()
}
