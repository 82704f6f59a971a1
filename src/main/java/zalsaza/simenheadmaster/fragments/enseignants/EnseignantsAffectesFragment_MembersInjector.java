/*
 * Fills the fragment's apiService field from a provider. injectMembers rejects a null fragment and
 * then asks the provider for a service on every call. The static injectApiService makes the same
 * assignment from a provider passed in as an argument.
 */
package zalsaza.simenheadmaster.fragments.enseignants;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class EnseignantsAffectesFragment_MembersInjector implements MembersInjector<EnseignantsAffectesFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public EnseignantsAffectesFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EnseignantsAffectesFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new EnseignantsAffectesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EnseignantsAffectesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one service depends on the
    // provider.
    instance.apiService = this.apiServiceProvider.get();
  }

  public static void injectApiService(EnseignantsAffectesFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService = apiServiceProvider.get();
  }
}
