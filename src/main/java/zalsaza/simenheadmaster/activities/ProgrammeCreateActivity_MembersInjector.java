/*
 * Dagger members injector for the create-programme screen: it holds one provider for the API
 * service and one for Resources. injectMembers writes the value from each provider's get() into
 * the activity's apiService and res fields, and rejects a null activity with a
 * NullPointerException. The static inject methods set a single field from a given provider.
 */
package zalsaza.simenheadmaster.activities;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class ProgrammeCreateActivity_MembersInjector implements MembersInjector<ProgrammeCreateActivity> {
  private final Provider<HeadApiService> apiServiceProvider;
  private final Provider<Resources> resProvider;

  public ProgrammeCreateActivity_MembersInjector(Provider<HeadApiService> apiServiceProvider, Provider<Resources> resProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  public static MembersInjector<ProgrammeCreateActivity> create(Provider<HeadApiService> apiServiceProvider, Provider<Resources> resProvider) {  
      return new ProgrammeCreateActivity_MembersInjector(apiServiceProvider, resProvider);
  }

  @Override
  public void injectMembers(ProgrammeCreateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.res = resProvider.get();
  }

  public static void injectApiService(ProgrammeCreateActivity instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectRes(ProgrammeCreateActivity instance, Provider<Resources> resProvider) {  
    instance.res = resProvider.get();
  }
}
