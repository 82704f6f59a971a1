/*
 * Adapts providesPreferences to Dagger's Factory interface: get() takes a Context from
 * contextProvider, passes it to the module and returns the SharedPreferences it opens.
 */
package zalsaza.simenheadmaster.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the preferences from the Context that the provider yields at the moment get() is called.
 */
public final class NetWorkModule_ProvidesPreferencesFactory implements Factory<SharedPreferences> {
  private final NetWorkModule module;
  /**
   * Asked on each get(), so which Context is used depends on that provider.
   */
  private final Provider<Context> contextProvider;

  public NetWorkModule_ProvidesPreferencesFactory(NetWorkModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {  
    // A null result from providesPreferences turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(NetWorkModule module, Provider<Context> contextProvider) {  
    return new NetWorkModule_ProvidesPreferencesFactory(module, contextProvider);
  }
}
