/*
 * Builds a HeadApiService through NetWorkModule. get() first takes a Retrofit from
 * retrofitProvider, then passes it to provideHeadApiService and rejects a null result with a
 * NullPointerException. The factory keeps no built instance, so any reuse depends on the providers
 * and the module.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

import retrofit2.Retrofit;

public final class NetWorkModule_ProvideHeadApiServiceFactory implements Factory<HeadApiService> {
  private final NetWorkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideHeadApiServiceFactory(NetWorkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeadApiService get() {  
    // retrofitProvider.get() runs before the module call, so a failure while building Retrofit
    // shows up here.
    return Preconditions.checkNotNull(
        module.provideHeadApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeadApiService> create(NetWorkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetWorkModule_ProvideHeadApiServiceFactory(module, retrofitProvider);
  }
}
