/*
 * Kodein provider body for SignTypeDao: it resolves AppDatabase through
 * SignTypeDaoAppDatabaseTypeRef, then asks the database for the DAO.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SignTypeDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call gets SignTypeDao from the untagged AppDatabase binding.
 */
internal object SignTypeDaoBinding : (NoArgSimpleBindingKodein<Any>) -> SignTypeDao {
    /**
     * The TT token keeps AppDatabase's full type at runtime for this untagged lookup.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SignTypeDao = ((it.dkodein.Instance(
            type = TT(SignTypeDaoAppDatabaseTypeRef()),
             tag = null  ))).signTypeDao()
}
