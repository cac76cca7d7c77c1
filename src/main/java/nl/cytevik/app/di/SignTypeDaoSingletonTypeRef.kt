/*
 * Kodein type token capturing SignTypeDao, readable at runtime through its generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SignTypeDao
import org.kodein.di.TypeReference

class SignTypeDaoSingletonTypeRef : TypeReference<SignTypeDao>()
