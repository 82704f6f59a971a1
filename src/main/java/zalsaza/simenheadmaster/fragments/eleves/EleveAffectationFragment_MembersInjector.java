/*
 * Supplies an EleveAffectationFragment with its HeadApiService by writing the non-private
 * apiService field. create wraps the provider, and injectMembers asks it for a value on each call,
 * so the presenter later built from that field uses whatever the provider returned.
 */
package zalsaza.simenheadmaster.fragments.eleves;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class EleveAffectationFragment_MembersInjector implements MembersInjector<EleveAffectationFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public EleveAffectationFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EleveAffectationFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new EleveAffectationFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EleveAffectationFragment instance) {  
    // A null fragment is rejected before the field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService= apiServiceProvider.get();
  }

  /**
   * Static variant of the same field write; it performs no null check on the fragment.
   */
  public static void injectApiService(EleveAffectationFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService= apiServiceProvider.get();
  }
}
