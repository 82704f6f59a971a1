/*
 * Factory that exposes NetWorkModule's provideApplicationcvontext result as a Context. Each get()
 * calls the module again, and a null result becomes a NullPointerException with the given message.
 */
package zalsaza.simenheadmaster.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProvideApplicationcvontextFactory implements Factory<Context> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideApplicationcvontextFactory(NetWorkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideApplicationcvontext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<Context> create(NetWorkModule module) {  
    return new NetWorkModule_ProvideApplicationcvontextFactory(module);
  }
}
