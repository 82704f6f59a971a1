/*
 * Shows "DashBoardTeachersPlanning" as its text; apiService is an @Inject field, filled only by a
 * component inject call, not by newInstance.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import javax.inject.Inject;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.fragments.PlainFragment;

public class DashBoardTeachersPlanningFragment extends PlainFragment {
    @Inject
    HeadApiService apiService;

    public static DashBoardTeachersPlanningFragment newInstance(String param1, String param2) {
        return withArguments(new DashBoardTeachersPlanningFragment(), param1, param2);
    }
}
