/*
 * Supplies SupplierDao to the container by resolving the AppDatabase instance and asking it for
 * that DAO.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SupplierDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call gets SupplierDao from the untagged AppDatabase binding.
 */
internal object SupplierDaoBinding : (NoArgSimpleBindingKodein<Any>) -> SupplierDao {
    /**
     * TT keys the lookup on the full AppDatabase type; tag null matches only the untagged binding.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SupplierDao = ((it.dkodein.Instance(
            type = TT(SupplierDaoAppDatabaseTypeRef()),
             tag = null  ))).supplierDao()
}
