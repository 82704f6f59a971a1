/*
 * Adapts the module's provideRxJavaCallAdapterFactory to Dagger's Factory interface, holding only
 * the module and storing no adapter factory itself.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Supplies the RxJava call adapter factory by calling the module on every get().
 */
public final class NetWorkModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideRxJavaCallAdapterFactoryFactory(NetWorkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {  
    // checkNotNull passes a non-null result through and throws a NullPointerException with this
    // message on null.
    return Preconditions.checkNotNull(
        module.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, with the same argument.
   */
  public static Factory<RxJavaCallAdapterFactory> create(NetWorkModule module) {  
    return new NetWorkModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }
}
