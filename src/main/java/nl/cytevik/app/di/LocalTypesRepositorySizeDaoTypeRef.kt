package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SizeDao
import org.kodein.di.TypeReference

/**
 * SizeDao token for LocalTypesRepository's sizeDao argument.
 */
class LocalTypesRepositorySizeDaoTypeRef : TypeReference<SizeDao>()
