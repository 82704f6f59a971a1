/*
 * Sets apiService and res on a ConfigurationcontenuProgrammeActivity from two providers stored at
 * construction, asking each provider again on every injectMembers call. The static helpers set one
 * field each.
 */
package zalsaza.simenheadmaster.activities;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class  ConfigurationcontenuProgrammeActivity_MembersInjector
    implements MembersInjector<ConfigurationcontenuProgrammeActivity> {
    private final Provider<HeadApiService> apiServiceProvider;



  private final Provider<Resources> resProvider;

  public ConfigurationcontenuProgrammeActivity_MembersInjector(
        Provider<HeadApiService> apiServiceProvider, Provider<Resources> resProvider)
  {
    // Assertions run only when enabled, so a null provider otherwise shows up as a failure inside
    // injectMembers.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert resProvider != null;
    this.resProvider = resProvider;
  }

  public static MembersInjector<ConfigurationcontenuProgrammeActivity> create(
      Provider<HeadApiService> apiServiceProvider, Provider<Resources> resProvider) {
    return new ConfigurationcontenuProgrammeActivity_MembersInjector(
        apiServiceProvider, resProvider) ;
  }

  @Override
  public void injectMembers(ConfigurationcontenuProgrammeActivity instance) {
    // Throws before any provider is asked, so a null activity leaves the providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();

    instance.res = resProvider.get();
  }

  public static void injectApiService(ConfigurationcontenuProgrammeActivity instance,
      Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectRes(ConfigurationcontenuProgrammeActivity instance,
      Provider<Resources> resProvider) {
    instance.res = resProvider.get();
  }
}
