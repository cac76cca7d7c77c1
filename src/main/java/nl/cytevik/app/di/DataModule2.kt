package nl.cytevik.app.di

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Singleton

// Registers the data layer singletons; every binding is synchronized and has no reference maker.
internal object DataModule2 : Function1<Kodein.Builder, Unit> {
  /**
   * Singletons are created lazily on first retrieval, so registration order does not decide
   * construction order or dependency availability.
   */
  override fun invoke(builder: Kodein.Builder) {
    // from() binds under the singleton's own created type, untagged; a null override flag defers
    // to the builder's override policy.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType1()), null, true, DataModule2Binding1_1))

    // with() binds under the explicit type from the reference, so callers ask for that type; the
    // created type must be assignable to it.
    builder.Bind(TT(DataModule2BindType1()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType2()), null, true, AuthRepositoryLookup))

    builder.Bind(TT(DataModule2BindType2()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType3()), null, true, TokenProviderLookup))

    // Untagged bindings are keyed by type alone, so two from() calls creating the same type would
    // collide.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton4TypeReference()), null, true, AuthInterceptorBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton5TypeReference()), null, true, GsonBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton6TypeReference()), null, true, OkHttpClientBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton7TypeReference()), null, true, RestApiBinding))

    // Every singleton uses the builder's scope and context type, so each instance lives as long as
    // that scope.
    builder.Bind(TT(DataModule2BindType3()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton8TypeReference()), null, true, NetworkLoginRepositoryBinding))

    builder.Bind(TT(DataModule2BindType4()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton9TypeReference()), null, true, AppDatabaseBinding))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType10()), null, true, DataModule2Binding1_10))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType11()), null, true, DataModule2Binding1_11))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType12()), null, true, DataModule2Binding1_12))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType13()), null, true, DataModule2Binding1_13))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType14()), null, true, DataModule2Binding1_14))

    builder.Bind(TT(DataModule2BindType5()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType15()), null, true, DataModule2Binding1_15))

    builder.Bind(TT(DataModule2BindType6()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType16()), null, true, DataModule2Binding1_16))

    builder.Bind(TT(DataModule2BindType7()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType17()), null, true, DataModule2Binding1_17))

    builder.Bind(TT(DataModule2BindType8()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType18()), null, true, DataModule2Binding1_18))

    builder.Bind(TT(DataModule2BindType9()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType19()), null, true, SignMapperBinding))

    builder.Bind(TT(DataModule2BindType10()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType20()), null, true, SignActionMapperBinding))

    builder.Bind(TT(DataModule2BindType11()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType21()), null, true, SignFulMapperBinding))

    builder.Bind(TT(DataModule2BindType12()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType22()), null, true, ScannedSignMapperBinding))

    builder.Bind(TT(DataModule2BindType13()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType23()), null, true, CarrierCreateMapperBinding))

    builder.Bind(TT(DataModule2BindType14()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType24()), null, true, CarrierDeleteMapperBinding))

    builder.Bind(TT(DataModule2BindType15()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType25()), null, true, CarriersMapperBinding))

    builder.Bind(TT(DataModule2BindType16()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType26()), null, true, CarrierFullMapperBinding))

    builder.Bind(TT(DataModule2BindType17()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType27()), null, true, TypesRepositoryLookup))

    builder.Bind(TT(DataModule2BindType18()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType28()), null, true, LocalStreetsRepositoryBinding))

    builder.Bind(TT(DataModule2BindType19()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType29()), null, true, SignTypeProviderLookup))

    builder.Bind(TT(DataModule2BindType20()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2SingletonType30()), null, true, NetworkSignRepositoryBinding))

    builder.Bind(TT(DataModule2BindType21()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton31TypeReference()), null, true, NetworkCarrierRepositoryBinding))
  }
}
