/*
 * Copies a list of students into an array of exactly the same size and order; an empty list gives
 * a zero-length array.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetElevesEleves;

public class EleveMapper {

    public static ApiGetElevesEleves[] getEleves(ArrayList<ApiGetElevesEleves> eleves) {
        ApiGetElevesEleves[] eleves1 = new ApiGetElevesEleves[eleves.size()];
        for (int i = 0; i < eleves.size(); i++) {
            eleves1[i] = eleves.get(i);
        }
        return eleves1;
    }
}
