package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SizeDao
import org.kodein.di.TypeReference

/**
 * SizeDao token for LocalTypesRepository's signSizeDao argument.
 */
class LocalTypesRepositorySignSizeDaoTypeRef : TypeReference<SizeDao>()
