/*
 * Assigns BatimentsFragment's package-visible apiService field from a HeadApiService Provider,
 * taking a new value from the provider on every injection.
 */
package zalsaza.simenheadmaster.fragments.batimentssalles;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class BatimentsFragment_MembersInjector implements MembersInjector<BatimentsFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public BatimentsFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BatimentsFragment> create(Provider<HeadApiService> apiServiceProvider) {  
    return new BatimentsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BatimentsFragment instance) {  
    // A null fragment is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance fails on the field write instead.
   */
  public static void injectApiService(BatimentsFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
