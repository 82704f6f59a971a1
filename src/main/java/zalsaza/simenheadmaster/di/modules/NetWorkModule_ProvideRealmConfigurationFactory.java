/*
 * Supplies a RealmConfiguration from NetWorkModule rather than DataStorageModule. get() calls
 * provideRealmConfiguration each time and turns a null result into a NullPointerException.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class NetWorkModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideRealmConfigurationFactory(NetWorkModule module) {  
    // This is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {  
    return Preconditions.checkNotNull(
        module.provideRealmConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(NetWorkModule module) {  
    return new NetWorkModule_ProvideRealmConfigurationFactory(module);
  }
}
