/*
 * Kodein type token capturing SignTypeUsageCountDao, readable at runtime through its generic
 * superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SignTypeUsageCountDao
import org.kodein.di.TypeReference

class SignTypeUsageCountDaoSingletonTypeRef : TypeReference<SignTypeUsageCountDao>()
