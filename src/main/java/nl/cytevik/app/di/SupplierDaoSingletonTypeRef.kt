/*
 * Kodein type token capturing SupplierDao, readable at runtime through its generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SupplierDao
import org.kodein.di.TypeReference

class SupplierDaoSingletonTypeRef : TypeReference<SupplierDao>()
