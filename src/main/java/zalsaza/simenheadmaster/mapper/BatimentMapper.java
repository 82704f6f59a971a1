/*
 * Turns a buildings response into a mutable list by copying each record from its records array in
 * order, keeping the same object references.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatiments;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatimentsRecords;

public class BatimentMapper {

    public static ArrayList<ApiListBatimentsRecords> mapBatimentResponseDataToBatimentList(ApiListBatiments apiListBatiments){
        ArrayList<ApiListBatimentsRecords> batiments = new ArrayList<ApiListBatimentsRecords>();
        // A null records array makes the loop throw NullPointerException; an empty one yields an
        // empty list.
        ApiListBatimentsRecords[] rs = apiListBatiments.getRecords();
        for (int i = 0; i < rs.length; i++) {
            batiments.add(rs[i]);
        }
        return batiments;
    }
}
