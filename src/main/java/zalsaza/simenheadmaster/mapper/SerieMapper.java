/*
 * Copies a series response into a list of series objects or of their labels, in array order.
 * Neither method checks for null, so a missing series array throws NullPointerException.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeries;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeriesSeries;

public class SerieMapper {
    public static ArrayList<ApiSeriesSeries> getSeries(ApiSeries apiSeries) {
        ArrayList<ApiSeriesSeries> series = new ArrayList<>();
        for (int i = 0; i < apiSeries.getSeries().length; i++) {
            series.add(apiSeries.getSeries()[i]);
        }
        return series;
    }

    /**
     * Labels line up by index with getSeries for the same response.
     */
    public static ArrayList<String> getSeriesNames(ApiSeries apiSeries) {
        ArrayList<String> series = new ArrayList<>();
        for (int i = 0; i < apiSeries.getSeries().length; i++) {
            series.add(apiSeries.getSeries()[i].getLibelle());
        }
        return series;
    }
}
