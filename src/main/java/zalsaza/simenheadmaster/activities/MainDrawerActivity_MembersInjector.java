/*
 * Fills MainDrawerActivity's preferences, context and resources fields from three providers,
 * asking each provider for a value at every injectMembers call; create stores the providers.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDrawerActivity_MembersInjector implements MembersInjector<MainDrawerActivity> {
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resProvider;

  public MainDrawerActivity_MembersInjector(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails at
    // its first get().
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  public static MembersInjector<MainDrawerActivity> create(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider) {  
      return new MainDrawerActivity_MembersInjector(prefsProvider, contextProvider, resProvider);
  }

  @Override
  public void injectMembers(MainDrawerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.context = contextProvider.get();
    // MainDrawerActivity declares no res of its own, so this single assignment sets the field it
    // inherits.
    instance.res = resProvider.get();
  }

}
