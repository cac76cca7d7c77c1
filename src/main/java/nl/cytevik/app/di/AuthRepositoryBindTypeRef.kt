package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.AuthRepository
import org.kodein.di.TypeReference

// Type references
class AuthRepositoryBindTypeRef : TypeReference<AuthRepository>()
