/*
 * Gives an ElevesInscriptionsFragment its apiService from a Provider, calling get() anew for each
 * instance injected; the constructor and create only keep the provider.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class ElevesInscriptionsFragment_MembersInjector implements MembersInjector<ElevesInscriptionsFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public ElevesInscriptionsFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    // Active only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ElevesInscriptionsFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new ElevesInscriptionsFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ElevesInscriptionsFragment instance) {  
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    instance.apiService = apiServiceProvider.get();  
  }
  
  /**
   * Same assignment as injectMembers for callers holding a provider, but without the null-instance
   * check.
   */
  public static void injectApiService(ElevesInscriptionsFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

}
