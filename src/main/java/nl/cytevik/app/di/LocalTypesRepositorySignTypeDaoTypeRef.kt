/*
 * Keeps SignTypeDao as a runtime type key through its TypeReference superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SignTypeDao
import org.kodein.di.TypeReference

class LocalTypesRepositorySignTypeDaoTypeRef : TypeReference<SignTypeDao>()
