/*
 * Assembles a Retrofit instance through NetWorkModule.provideRetrofit from three upstream
 * providers: an OkHttpClient, a GsonConverterFactory and an RxJavaCallAdapterFactory. Each get()
 * asks every provider for its value, then checks that the module's result is non-null. The factory
 * stores only the module and the providers, so whether a client or adapter is built fresh on each
 * call depends on those providers.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetWorkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetWorkModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<GsonConverterFactory> converterFactoryProvider;
  private final Provider<RxJavaCallAdapterFactory> madapterfactoryProvider;

  public NetWorkModule_ProvideRetrofitFactory(
      NetWorkModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<GsonConverterFactory> converterFactoryProvider, 
      Provider<RxJavaCallAdapterFactory> madapterfactoryProvider) {  
    // Each assert guards one constructor argument, but only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
    assert madapterfactoryProvider != null;
    this.madapterfactoryProvider = madapterfactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // Java evaluates arguments left to right, so the providers are called in the order client,
    // converter, adapter, before provideRetrofit runs.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), converterFactoryProvider.get(), madapterfactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetWorkModule module, 
      Provider<OkHttpClient> clientProvider, 
      Provider<GsonConverterFactory> converterFactoryProvider, 
      Provider<RxJavaCallAdapterFactory> madapterfactoryProvider) {  
    return new NetWorkModule_ProvideRetrofitFactory(module, clientProvider, converterFactoryProvider, madapterfactoryProvider);
  }
}
