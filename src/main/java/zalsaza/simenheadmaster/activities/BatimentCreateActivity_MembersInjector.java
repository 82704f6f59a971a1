/*
 * Copies a HeadApiService and a Resources object from two providers into the activity's apiService
 * and res fields. injectMembers throws NullPointerException for a null activity, then calls get()
 * on each provider once per injection. The static injectApiService and injectRes each set one
 * field without that null check.
 */
package zalsaza.simenheadmaster.activities;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class BatimentCreateActivity_MembersInjector implements MembersInjector<BatimentCreateActivity> {
  private final Provider<HeadApiService> apiServiceProvider;
  private final Provider<Resources> resProvider;

  /**
   * The null assertions on the providers only run when Java assertions are enabled.
   */
  public BatimentCreateActivity_MembersInjector(Provider<HeadApiService> apiServiceProvider, Provider<Resources> resProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  public static MembersInjector<BatimentCreateActivity> create(Provider<HeadApiService> apiServiceProvider, Provider<Resources> resProvider) {  
      return new BatimentCreateActivity_MembersInjector(apiServiceProvider, resProvider);
  }

  @Override
  public void injectMembers(BatimentCreateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.res = resProvider.get();
  }

  public static void injectApiService(BatimentCreateActivity instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectRes(BatimentCreateActivity instance, Provider<Resources> resProvider) {  
    instance.res = resProvider.get();
  }
}
