/*
 * Assigns the two @Inject fields of BatimentListPresenter from Dagger Providers. injectMembers
 * sets both at once, and the static helpers set one each. The Providers are stored at construction
 * and queried again on every injection.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import zalsaza.simenheadmaster.api.HeadApiService;

public final class BatimentListPresenter_MembersInjector implements MembersInjector<BatimentListPresenter> {
  private final Provider<HeadApiService> apiServiceProvider;
  private final Provider<Context> appProvider;

  public BatimentListPresenter_MembersInjector(
      Provider<HeadApiService> apiServiceProvider, Provider<Context> appProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, on get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BatimentListPresenter> create(
      Provider<HeadApiService> apiServiceProvider, Provider<Context> appProvider) {
    return new BatimentListPresenter_MembersInjector(apiServiceProvider, appProvider);
  }

  @Override
  public void injectMembers(BatimentListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls a value from the Provider. Whether two presenters share an apiService
    // depends on how that Provider is scoped.
    instance.apiService = apiServiceProvider.get();
    instance.app = appProvider.get();
  }

  public static void injectApiService(
      BatimentListPresenter instance, Provider<HeadApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApp(BatimentListPresenter instance, Provider<Context> appProvider) {
    instance.app = appProvider.get();
  }
}
