/*
 * Kodein type token capturing SizeDao, readable at runtime through its generic superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.db.dao.SizeDao
import org.kodein.di.TypeReference

class SizeDaoSingletonTypeRef : TypeReference<SizeDao>()
