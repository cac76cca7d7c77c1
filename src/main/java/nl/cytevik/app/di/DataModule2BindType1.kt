package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthRepository
import org.kodein.di.TypeReference

// Type references
class DataModule2BindType1 : TypeReference<AuthRepository>()
