/*
 * Feeds a dashboard view with teacher planning data. GetTeacherPlanning attaches this presenter as
 * an RxJava Observer to the observable returned by the view's getTeachersPlanning. Each emitted
 * ApiGetDashListTeacherPlanning goes to onDataFound, and the end of the stream goes to completed
 * or, on failure, to error. The constructor keeps a HeadApiService, but the code in this class
 * does not call it.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.dashboard.teacherplanning.get.ApiGetDashListTeacherPlanning;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.DashBoardTeacherPlanningView;

import rx.Observer;

public class DashBoardTeacherPlanningPresenter  extends BasePresenter implements Observer<ApiGetDashListTeacherPlanning> {

    DashBoardTeacherPlanningView dashBoardTeacherPlanningView;
    HeadApiService apiService ;

    public DashBoardTeacherPlanningPresenter(HeadApiService apiService, DashBoardTeacherPlanningView dashBoardTeacherPlanningView)
    {
        this.apiService = apiService;
        this.dashBoardTeacherPlanningView = dashBoardTeacherPlanningView;
    }
    public void GetTeacherPlanning(String id)
    {
        unsuscribeAll();
        // The observable comes from the view and takes no argument, so the request is whatever the
        // view builds.
        subscribe( dashBoardTeacherPlanningView.getTeachersPlanning(), this);
    }

    @Override
    public void onCompleted() {
        dashBoardTeacherPlanningView.completed();
    }

    @Override
    public void onError(Throwable e) {
        // Only the throwable's message is forwarded, and it may be null.
        dashBoardTeacherPlanningView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiGetDashListTeacherPlanning apiGetDashListTeacherPlanning) {
        dashBoardTeacherPlanningView.onDataFound(apiGetDashListTeacherPlanning);
    }
}
