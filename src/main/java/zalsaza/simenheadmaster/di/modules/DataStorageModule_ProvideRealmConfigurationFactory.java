/*
 * Dagger Factory over DataStorageModule. Each get() calls provideRealmConfiguration on the stored
 * module and throws a NullPointerException with a fixed message if that call returns null.
 */
package zalsaza.simenheadmaster.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class DataStorageModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final DataStorageModule module;

  public DataStorageModule_ProvideRealmConfigurationFactory(DataStorageModule module) {  
    // This check runs only when Java assertions are enabled. Otherwise a null module is stored and
    // fails later, when get() calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {  
    return Preconditions.checkNotNull(
        module.provideRealmConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(DataStorageModule module) {  
    return new DataStorageModule_ProvideRealmConfigurationFactory(module);
  }
}
