/*
 * Given a Kodein.Builder, adds one singleton binding per data-layer type: auth, HTTP and JSON, the
 * database and its DAOs, memory caches, mappers and repositories. Each instance is built once for
 * the builder's scope and then reused by later retrievals. Bindings depend on one another only
 * through container keys. For example, CarrierTypeDaoBinding resolves the untagged AppDatabase,
 * and AuthRepositoryLookup returns the SecureAuthRepository singleton, so AuthRepository and
 * SecureAuthRepository yield one object.
 */
package nl.cytevik.app.di

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Singleton

// Registers the data layer singletons; every binding is synchronized and has no reference maker.
internal object DataModule : Function1<Kodein.Builder, Unit> {
  /**
   * Singletons are created lazily on first retrieval, so registration order does not decide
   * construction order or dependency availability.
   */
  override fun invoke(builder: Kodein.Builder) {
    // from() binds under the singleton's own created type, untagged; a null override flag defers
    // to the builder's override policy.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(SecureAuthRepositorySingletonTypeRef()), null, true, SecureAuthRepositoryBinding))

    // with() binds under the explicit type from the reference, so callers ask for that type; the
    // created type must be assignable to it.
    builder.Bind(TT(AuthRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(AuthRepositorySingletonTypeRef()), null, true, AuthRepositoryLookup))

    // Whether this TokenProvider shares an object with another binding depends on what
    // TokenProviderLookup returns, not on this line.
    builder.Bind(TT(TokenProviderBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(TokenProviderSingletonTypeRef()), null, true, TokenProviderLookup))

    // Untagged bindings are keyed by type alone, so two from() calls creating the same type would
    // collide.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(AuthInterceptorSingletonTypeRef()), null, true, AuthInterceptorBinding))

    // Gson is keyed by Gson itself, so callers must ask for exactly that type to match it.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(GsonSingletonTypeRef()), null, true, GsonBinding))

    // OkHttpClient is also untagged, because the first Bind argument is null. A tagged variant
    // would need a non-null tag there.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(OkHttpClientSingletonTypeRef()), null, true, OkHttpClientBinding))

    // RestApiBinding runs on the first retrieval only, and that one RestApi is then reused within
    // the scope.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(RestApiSingletonTypeRef()), null, true, RestApiBinding))

    // Every singleton uses the builder's scope and context type, so each instance lives as long as
    // that scope.
    builder.Bind(TT(LoginRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(LoginRepositorySingletonTypeRef()), null, true, NetworkLoginRepositoryBinding))

    // CarrierTypeDaoBinding looks up AppDatabase with no tag, so this key must stay an untagged
    // AppDatabase for the DAO to resolve.
    builder.Bind(TT(AppDatabaseBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(AppDatabaseSingletonTypeRef()), null, true, AppDatabaseBinding))

    // The DAO that carrierTypeDao() returns on first retrieval is kept. Later lookups skip both
    // the AppDatabase resolution and that call.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(CarrierTypeDaoSingletonTypeRef()), null, true, CarrierTypeDaoBinding))

    // SignTypeDao, SignTypeUsageCountDao, SizeDao and SupplierDao follow the same from() pattern,
    // each keyed by the DAO type its singleton token names.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(SignTypeDaoSingletonTypeRef()), null, true, SignTypeDaoBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(SignTypeUsageCountDaoSingletonTypeRef()), null, true, SignTypeUsageCountDaoBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(SizeDaoSingletonTypeRef()), null, true, SizeDaoBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(SupplierDaoSingletonTypeRef()), null, true, SupplierDaoBinding))

    // MemoryCache and TypesMemoryCache are separate keys, so each gets its own singleton instance.
    builder.Bind(TT(MemoryCacheBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(MemoryCacheSingletonTypeRef()), null, true, MemoryCacheBinding))

    builder.Bind(TT(TypesMemoryCacheBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(TypesMemoryCacheSingletonTypeRef()), null, true, TypesMemoryCacheBinding))

    // The bind and created tokens both name LocalTypesRepository, so with() keys this binding by
    // the concrete class.
    builder.Bind(TT(LocalTypesRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(LocalTypesRepositorySingletonTypeRef()), null, true, LocalTypesRepositoryBinding))

    // The mappers through CarrierFullMapper all use with(). For the four Carrier mappers, the bind
    // and created tokens name the same class.
    builder.Bind(TT(SignDeleteMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(SignDeleteMapperSingletonTypeRef()), null, true, SignDeleteMapperBinding))

    builder.Bind(TT(SignMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(SignMapperSingletonTypeRef()), null, true, SignMapperBinding))

    builder.Bind(TT(SignActionMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(SignActionMapperSingletonTypeRef()), null, true, SignActionMapperBinding))

    builder.Bind(TT(SignFulMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(SignFulMapperSingletonTypeRef()), null, true, SignFulMapperBinding))

    builder.Bind(TT(ScannedSignMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(ScannedSignMapperSingletonTypeRef()), null, true, ScannedSignMapperBinding))

    builder.Bind(TT(CarrierCreateMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(CarrierCreateMapperSingletonTypeRef()), null, true, CarrierCreateMapperBinding))

    builder.Bind(TT(CarrierDeleteMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(CarrierDeleteMapperSingletonTypeRef()), null, true, CarrierDeleteMapperBinding))

    builder.Bind(TT(CarriersMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(CarriersMapperSingletonTypeRef()), null, true, CarriersMapperBinding))

    builder.Bind(TT(CarrierFullMapperBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(CarrierFullMapperSingletonTypeRef()), null, true, CarrierFullMapperBinding))

    builder.Bind(TT(TypesRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(TypesRepositorySingletonTypeRef()), null, true, TypesRepositoryLookup))

    builder.Bind(TT(StreetsRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(StreetsRepositorySingletonTypeRef()), null, true, LocalStreetsRepositoryBinding))

    builder.Bind(TT(SignTypeProviderBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(SignTypeProviderSingletonTypeRef()), null, true, SignTypeProviderLookup))

    builder.Bind(TT(SignRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(SignRepositorySingletonTypeRef()), null, true, NetworkSignRepositoryBinding))

    // Callers resolve CarrierRepository. This module registers no key for NetworkCarrierRepository
    // itself, so a request for that class finds nothing here.
    builder.Bind(TT(CarrierRepositoryBindTypeRef()), null, null).with(Singleton(builder.scope, builder.contextType, TT(CarrierRepositorySingletonTypeRef()), null, true, NetworkCarrierRepositoryBinding))
  }
}
