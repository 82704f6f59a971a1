/*
 * Fills BaseActivity's injected fields from three providers held since construction. injectMembers
 * rejects a null instance, then asks each provider for a value on every call and assigns prefs,
 * context and res in turn.
 */
package zalsaza.simenheadmaster.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, with a NullPointerException inside injectMembers.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resProvider) {
    return new BaseActivity_MembersInjector(prefsProvider, contextProvider, resProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the fields declared on BaseActivity are set; fields a subclass declares are untouched.
    instance.prefs = prefsProvider.get();
    instance.context = contextProvider.get();
    instance.res = resProvider.get();
  }
}
