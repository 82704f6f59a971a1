/*
 * Supplies LoginActivity's injected fields from four providers: preferences, context, resources
 * and the HeadApiService. create stores the providers, and each injectMembers call asks every
 * provider for a value and writes it into the given activity.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.base.BaseActivity;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<HeadApiService> apiServiceProvider;

  public LoginActivity_MembersInjector(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider, Provider<HeadApiService> apiServiceProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is kept
    // and fails at its first get().
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider, Provider<HeadApiService> apiServiceProvider) {  
      return new LoginActivity_MembersInjector(prefsProvider, contextProvider, resProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // A null activity fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.context = contextProvider.get();
    ((BaseActivity)instance).res = resProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.res = resProvider.get();
  }

  /**
   * Single-field setters for a caller that injects apiService or LoginActivity's res on its own.
   */
  public static void injectApiService(LoginActivity instance, Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectRes(LoginActivity instance, Provider<Resources> resProvider) {
    instance.res = resProvider.get();
  }
}
