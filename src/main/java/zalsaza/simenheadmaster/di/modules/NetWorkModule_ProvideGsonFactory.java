/*
 * Adapts the module's provideGson to Dagger's Factory interface and keeps only the module, no Gson
 * instance.
 */
package zalsaza.simenheadmaster.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson by calling the module on every get().
 */
public final class NetWorkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideGsonFactory(NetWorkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    // Throws a NullPointerException with the given message if provideGson returns null.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a static way to build it.
   */
  public static Factory<Gson> create(NetWorkModule module) {  
    return new NetWorkModule_ProvideGsonFactory(module);
  }
}
