/*
 * Loads the choice lists a ProgrammeCreateView needs. Disciplines take the Rx path:
 * GetAllDisciplines subscribes this presenter to the view's Observable, and the Observer callbacks
 * hand the list back to the view. Series and sections go straight to HeadApiService as Retrofit
 * Calls run with enqueue. Their callbacks fill the view through feedSeries and feedSections, or
 * report through error. Both paths report failures through the view's error callback.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplines;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycle;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeries;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mapper.SectionMapper;
import zalsaza.simenheadmaster.mapper.SerieMapper;
import zalsaza.simenheadmaster.mvp.view.ProgrammeCreateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class ProgrammeCreatePresenter extends BasePresenter implements Observer<ApiGetListDiscplines> {
    HeadApiService apiService;
    ProgrammeCreateView programmeCreateView;

    public ProgrammeCreatePresenter(HeadApiService apiService, ProgrammeCreateView programmeCreateView) {
        this.apiService = apiService;
        this.programmeCreateView = programmeCreateView;
    }


    public void GetAllDisciplines() {
        unsuscribeAll();
        subscribe(programmeCreateView.getDisciplines(), this);
    }

    @Override
    public void onCompleted() {
        programmeCreateView.completed();
    }

    @Override
    public void onError(Throwable e) {

        programmeCreateView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiGetListDiscplines apiGetListDiscplines) {
        // Arrays.asList wraps the response array in a fixed-size list backed by that array, so the
        // view cannot add or remove items through it.
        programmeCreateView.onDataFound(Arrays.asList(apiGetListDiscplines.getDisciplines()));
    }

    /**
     * Fetches series asynchronously: the method returns at once, and the view is fed later from
     * the Retrofit callback.
     */
    public void series() {
        Call<ApiSeries> apiSeriesObservable = apiService.getSeries();

        apiSeriesObservable.enqueue(new Callback<ApiSeries>() {
            @Override
            public void onResponse(Call<ApiSeries> call, Response<ApiSeries> response) {
                // An HTTP error status carries no body: it is reported like a network failure.
                if (response.body() == null) {
                    programmeCreateView.error(TAG + " series " + response.code());
                    return;
                }
                // Only code "0" feeds the view. Any other code is just logged, so in that case the
                // view gets neither feedSeries nor error.
                if (response.body().getCode().equals("0")) {
                    Log.d(TAG + " series ", "found " + SerieMapper.getSeries(response.body()).size());
                    // SerieMapper turns the one response body into two lists, which the view
                    // receives together: the ApiSeriesSeries objects and the strings from
                    // getSeriesNames.
                    programmeCreateView.feedSeries(SerieMapper.getSeries(response.body()), SerieMapper.getSeriesNames(response.body()));
                } else {
                    Log.d(TAG + " series ", "not found ");

                }

            }

            @Override
            public void onFailure(Call<ApiSeries> call, Throwable t) {
                // Retrofit calls this for transport failures such as no connection; the message
                // may be null.
                programmeCreateView.error(t.getMessage());
            }
        });
    }

    /**
     * Same flow as series, for the sections of the given code_cycle, which is passed unchanged to
     * getSections.
     */
    public void sections(String code_cycle) {
        ArrayList<ApiListSectionParCodeCycleSections> sectionParCodeCycleSections = new ArrayList<>();
        Call<ApiListSectionParCodeCycle> apiSectionsObservable = apiService.getSections(code_cycle);

        apiSectionsObservable.enqueue(new Callback<ApiListSectionParCodeCycle>() {
            @Override
            public void onResponse(Call<ApiListSectionParCodeCycle> call, Response<ApiListSectionParCodeCycle> response) {
                // As in series, a missing body becomes an error carrying the HTTP status code.
                if (response.body() == null) {
                    programmeCreateView.error(TAG + " sections " + response.code());
                    return;
                }
                // Codes other than "0" are only logged here too.
                if (response.body().getCode().equals("0")) {
                    Log.d(TAG + " sections ", "found " + SectionMapper.getSections(response.body()).size());
                    programmeCreateView.feedSections(SectionMapper.getSections(response.body()), SectionMapper.getSectionsNames(response.body()));
                } else {
                    Log.d(TAG + " sections ", "not found ");

                }

            }

            @Override
            public void onFailure(Call<ApiListSectionParCodeCycle> call, Throwable t) {
                programmeCreateView.error(t.getMessage());
            }
        });
    }


}
