/*
 * Fills a ClassePhysiqueCreateActivity's injected fields from four providers, which the
 * constructor and create only store. Each injectMembers call asks the providers for fresh values.
 * injectApiService and injectRes set a single field from a given provider.
 */
package zalsaza.simenheadmaster.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.base.BaseActivity;

public final class ClassePhysiqueCreateActivity_MembersInjector implements MembersInjector<ClassePhysiqueCreateActivity> {

  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resProvider;
  private final Provider<HeadApiService> apiServiceProvider;

  public ClassePhysiqueCreateActivity_MembersInjector(Provider<SharedPreferences> prefsProvider,
      Provider<Context> contextProvider,  Provider<Resources> resProvider,

      Provider<HeadApiService> apiServiceProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails later, when injectMembers calls get() on it.
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resProvider != null;
    this.resProvider = resProvider;

    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ClassePhysiqueCreateActivity> create(
      Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<Resources> resProvider,

      Provider<HeadApiService> apiServiceProvider) {
    return new ClassePhysiqueCreateActivity_MembersInjector(
        prefsProvider, contextProvider, resProvider,  apiServiceProvider);
  }

  @Override
  public void injectMembers(ClassePhysiqueCreateActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.context = contextProvider.get();
    // The subclass field hides BaseActivity's, so both are set
    ((BaseActivity) instance).res = resProvider.get();

    instance.apiService = apiServiceProvider.get();
    // resProvider.get() is called once per field, so the two res fields hold the same object only
    // if the provider returns it each time.
    instance.res = resProvider.get();
  }

  public static void injectApiService(ClassePhysiqueCreateActivity instance,
      Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectRes(ClassePhysiqueCreateActivity instance,
      Provider<Resources> resProvider) {
    instance.res = resProvider.get();
  }
}
