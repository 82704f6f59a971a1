package zalsaza.simenheadmaster.base;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for presenters. subscribe runs a request on the io thread, hands its result to the observer
 * on the main thread and keeps the subscription until unsuscribeAll releases it.
 */
public class BasePresenter implements Presenter {

    public String TAG = getClass().getSimpleName();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    protected <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer));
    }

    /**
     * Releases every kept subscription; the presenter can subscribe again afterwards.
     */
    protected void unsuscribeAll() {
        compositeSubscription.clear();
    }
}
