/*
 * Fills the dependency fields of a ListeClassesPhysiquesActivity from four providers: shared
 * preferences, a context, resources and the API service. create stores the providers, and each
 * injectMembers call asks every provider for a value at that moment and writes it into the given
 * activity.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.base.BaseActivity;

public final class ListeClassesPhysiquesActivity_MembersInjector implements MembersInjector<ListeClassesPhysiquesActivity> {
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resProvider;
  private final Provider<HeadApiService> apiServiceProvider;

  public ListeClassesPhysiquesActivity_MembersInjector(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider, Provider<HeadApiService> apiServiceProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get().
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ListeClassesPhysiquesActivity> create(Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider, Provider<HeadApiService> apiServiceProvider) {  
      return new ListeClassesPhysiquesActivity_MembersInjector(prefsProvider, contextProvider, resProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ListeClassesPhysiquesActivity instance) {  
    // A null activity fails here, before any provider is asked for a value.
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
   * Sets only apiService, for a caller that injects this one field without the others.
   */
  public static void injectApiService(ListeClassesPhysiquesActivity instance, Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets only res as seen through the activity's type, without touching the BaseActivity field.
   */
  public static void injectRes(ListeClassesPhysiquesActivity instance, Provider<Resources> resProvider) {
    instance.res = resProvider.get();
  }
}
