/*
 * Yields android Resources from NetWorkModule.provideresource. Each get() repeats the call and
 * throws a NullPointerException with a fixed message when the result is null.
 */
package zalsaza.simenheadmaster.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProvideresourceFactory implements Factory<Resources> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideresourceFactory(NetWorkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {  
    return Preconditions.checkNotNull(
        module.provideresource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that wraps the module in a new factory.
   */
  public static Factory<Resources> create(NetWorkModule module) {  
    return new NetWorkModule_ProvideresourceFactory(module);
  }
}
