/*
 * Supplies a DashBoardTeachersPlanningFragment with its HeadApiService by writing the apiService
 * field directly, which only works because that field is not private. create wraps the provider,
 * and injectMembers asks it for a value on each call, so each fragment gets whatever the provider
 * hands out at that moment.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class DashBoardTeachersPlanningFragment_MembersInjector implements MembersInjector<DashBoardTeachersPlanningFragment> {
  private final Provider<HeadApiService> apiServiceProvider;

  public DashBoardTeachersPlanningFragment_MembersInjector(Provider<HeadApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<DashBoardTeachersPlanningFragment> create(Provider<HeadApiService> apiServiceProvider) {  
      return new DashBoardTeachersPlanningFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(DashBoardTeachersPlanningFragment instance) {  
    // A null fragment is rejected here rather than failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService= apiServiceProvider.get();
  }

  /**
   * Static form of the same field write, with no null check on the fragment.
   */
  public static void injectApiService(DashBoardTeachersPlanningFragment instance, Provider<HeadApiService> apiServiceProvider) {  
    instance.apiService= apiServiceProvider.get();
  }
}
