/*
 * Adapts the module's provideOkHttpClient to Dagger's Factory interface; only the module is
 * stored, no client.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient by calling the module on every get().
 */
public final class NetWorkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideOkHttpClientFactory(NetWorkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {  
    // If provideOkHttpClient returned null, checkNotNull would throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<OkHttpClient> create(NetWorkModule module) {  
    return new NetWorkModule_ProvideOkHttpClientFactory(module);
  }
}
