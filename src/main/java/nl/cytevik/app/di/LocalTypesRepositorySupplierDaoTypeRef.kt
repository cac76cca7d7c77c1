/*
 * Subclassing TypeReference preserves SupplierDao as a readable runtime type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SupplierDao
import org.kodein.di.TypeReference

class LocalTypesRepositorySupplierDaoTypeRef : TypeReference<SupplierDao>()
