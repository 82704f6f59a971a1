/*
 * Gives an ElevesFragment its apiService from a Provider, calling get() on each injection; the
 * constructor and create only store the provider.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class ElevesFragment_MembersInjector implements MembersInjector<ElevesFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public ElevesFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ElevesFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new ElevesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ElevesFragment instance) {  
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
  public static void injectApiService(ElevesFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }

}
