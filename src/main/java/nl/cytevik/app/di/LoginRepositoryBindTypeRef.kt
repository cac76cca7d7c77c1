/*
 * Carries the LoginRepository interface as its captured type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.auth.LoginRepository
import org.kodein.di.TypeReference

class LoginRepositoryBindTypeRef : TypeReference<LoginRepository>()
