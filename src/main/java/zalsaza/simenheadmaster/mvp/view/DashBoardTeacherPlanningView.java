/*
 * Supplies a parameterless ApiGetDashListTeacherPlanning stream and receives its result in
 * onDataFound, plus error and completion callbacks.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.dashboard.teacherplanning.get.ApiGetDashListTeacherPlanning;

import rx.Observable;

public interface DashBoardTeacherPlanningView {
    Observable<ApiGetDashListTeacherPlanning> getTeachersPlanning();

    void onDataFound(ApiGetDashListTeacherPlanning ApiListTeacherPlanning);

    void error(String s);

    void completed();

}
