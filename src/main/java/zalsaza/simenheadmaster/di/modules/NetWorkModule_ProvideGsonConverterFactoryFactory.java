/*
 * Turns the module's provideGsonConverterFactory into a Dagger Factory: each get() asks the Gson
 * provider for a Gson, passes it to the module and checks that the result is not null.
 */
package zalsaza.simenheadmaster.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the converter from the Gson that the provider yields at the moment get() is called.
 */
public final class NetWorkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetWorkModule module;
  private final Provider<Gson> gsonProvider;

  public NetWorkModule_ProvideGsonConverterFactoryFactory(NetWorkModule module, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideGsonConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory from the same two arguments.
   */
  public static Factory<GsonConverterFactory> create(NetWorkModule module, Provider<Gson> gsonProvider) {  
    return new NetWorkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }
}
