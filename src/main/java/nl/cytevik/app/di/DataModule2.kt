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
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton1()), null, true, DataModule2Creator1))

    // with() binds under the explicit type from the reference, so callers ask for that type; the
    // created type must be assignable to it.
    builder.Bind(TT(DataModule2Bind1()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton2()), null, true, DataModule2Creator2))

    builder.Bind(TT(DataModule2Bind2()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton3()), null, true, DataModule2Creator3))

    // Untagged bindings are keyed by type alone, so two from() calls creating the same type would
    // collide.
    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton4()), null, true, DataModule2Creator4))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton5()), null, true, DataModule2Creator5))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton6()), null, true, DataModule2Creator6))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton7()), null, true, DataModule2Creator7))

    // Every singleton uses the builder's scope and context type, so each instance lives as long as
    // that scope.
    builder.Bind(TT(DataModule2Bind3()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton8()), null, true, DataModule2Creator8))

    builder.Bind(TT(DataModule2Bind4()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton9()), null, true, DataModule2Creator9))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton10()), null, true, DataModule2Creator10))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton11()), null, true, DataModule2Creator11))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton12()), null, true, DataModule2Creator12))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton13()), null, true, DataModule2Creator13))

    builder.Bind(null, null).from(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton14()), null, true, DataModule2Creator14))

    builder.Bind(TT(DataModule2Bind5()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton15()), null, true, DataModule2Creator15))

    builder.Bind(TT(DataModule2Bind6()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton16()), null, true, DataModule2Creator16))

    builder.Bind(TT(DataModule2Bind7()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton17()), null, true, DataModule2Creator17))

    builder.Bind(TT(DataModule2Bind8()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton18()), null, true, DataModule2Creator18))

    builder.Bind(TT(DataModule2Bind9()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton19()), null, true, DataModule2Creator19))

    builder.Bind(TT(DataModule2Bind10()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton20()), null, true, DataModule2Creator20))

    builder.Bind(TT(DataModule2Bind11()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton21()), null, true, DataModule2Creator21))

    builder.Bind(TT(DataModule2Bind12()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton22()), null, true, DataModule2Creator22))

    builder.Bind(TT(DataModule2Bind13()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton23()), null, true, DataModule2Creator23))

    builder.Bind(TT(DataModule2Bind14()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton24()), null, true, DataModule2Creator24))

    builder.Bind(TT(DataModule2Bind15()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton25()), null, true, DataModule2Creator25))

    builder.Bind(TT(DataModule2Bind16()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton26()), null, true, DataModule2Creator26))

    builder.Bind(TT(DataModule2Bind17()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton27()), null, true, DataModule2Creator27))

    builder.Bind(TT(DataModule2Bind18()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton28()), null, true, DataModule2Creator28))

    builder.Bind(TT(DataModule2Bind19()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton29()), null, true, DataModule2Creator29))

    builder.Bind(TT(DataModule2Bind20()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton30()), null, true, DataModule2Creator30))

    builder.Bind(TT(DataModule2Bind21()), null, null).with(Singleton(builder.scope, builder.contextType, TT(DataModule2Singleton31()), null, true, DataModule2Creator31))
  }
}
