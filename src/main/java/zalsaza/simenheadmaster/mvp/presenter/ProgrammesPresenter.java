/*
 * Loads programmes for a ProgrammeView. GetProgrammes passes code_cycle and code_str to the view's
 * getProgrammes and subscribes this presenter. Its Observer callbacks return the list, the
 * completion signal or the error message to that view.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import java.util.Arrays;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgramme;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.ProgrammeView;

import rx.Observer;

public class ProgrammesPresenter extends BasePresenter implements Observer<ApiGetListeContenuProgramme> {

    HeadApiService apiService;
    ProgrammeView programmeView;

    public ProgrammesPresenter(HeadApiService apiService, ProgrammeView programmeView) {
        this.apiService = apiService;
        this.programmeView = programmeView;
    }


    public void GetProgrammes(String code_cycle, String code_str) {
        unsuscribeAll();
        subscribe(programmeView.getProgrammes(code_cycle, code_str), this);
    }

    @Override
    public void onCompleted() {
        programmeView.completed();
    }

    @Override
    public void onError(Throwable e) {

        programmeView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiGetListeContenuProgramme apiGetListeContenuProgramme) {
        // Arrays.asList wraps the programmes array into a fixed-size list backed by it before it
        // reaches OnDataFound.
        programmeView.OnDataFound(Arrays.asList(apiGetListeContenuProgramme.getProgrammes()));
    }
}
