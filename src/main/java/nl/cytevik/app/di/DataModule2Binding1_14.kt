package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SupplierDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call gets SupplierDao from the untagged AppDatabase binding.
 */
internal object DataModule2Binding1_14 : (NoArgSimpleBindingKodein<Any>) -> SupplierDao {
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SupplierDao = ((it.dkodein.Instance(
            type = TT(DataModule2Binding1_14Instance1TypeReference()),
             tag = null  ))).supplierDao()
}
