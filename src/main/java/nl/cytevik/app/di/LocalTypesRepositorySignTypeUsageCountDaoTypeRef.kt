/*
 * Captures SignTypeUsageCountDao as the generic argument Kodein reads at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SignTypeUsageCountDao
import org.kodein.di.TypeReference

class LocalTypesRepositorySignTypeUsageCountDaoTypeRef : TypeReference<SignTypeUsageCountDao>()
