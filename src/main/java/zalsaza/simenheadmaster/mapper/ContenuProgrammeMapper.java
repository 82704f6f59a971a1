/*
 * Converts configured programme content into lists and marks each discipline as a non-option by
 * setting its isoption flag to "no" before adding it. The flag is set on the source objects
 * themselves, so the response arrays see the change too. Option disciplines are copied as they
 * are, with no flag set.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgramme;
import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgrammeDisciplines;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigure;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigureContenu;

public class ContenuProgrammeMapper {
    public static ArrayList<ApiGetContenuProgrammeConfigureContenu>GetDisciplines(ApiGetContenuProgrammeConfigure apiGetListeContenuProgramme){
        ArrayList<ApiGetContenuProgrammeConfigureContenu>disceplinesset=new ArrayList<>();
        // There is no null guard, so a null discipline array throws NullPointerException.
        for (int i = 0; i <apiGetListeContenuProgramme.getContenu_discipline().length ; i++) {
            ApiGetContenuProgrammeConfigureContenu tmp=apiGetListeContenuProgramme.getContenu_discipline()[i];
            tmp.setIsoption("no");
            disceplinesset.add(tmp);
        }
        return disceplinesset;
    }
    /**
     * Same marking as GetDisciplines, but it starts from a bare array instead of the response
     * wrapper.
     */
    public static ArrayList<ApiGetContenuProgrammeConfigureContenu>GetDisciplinesArray(ApiGetContenuProgrammeConfigureContenu[] apiGetListeContenuProgramme){
        ArrayList<ApiGetContenuProgrammeConfigureContenu>disceplinesset=new ArrayList<>();
        for (int i = 0; i <apiGetListeContenuProgramme.length ; i++) {
            ApiGetContenuProgrammeConfigureContenu tmp=apiGetListeContenuProgramme[i];
            tmp.setIsoption("no");
            disceplinesset.add(tmp);
        }
        return disceplinesset;
    }
    /**
     * Copies option disciplines in order and leaves their fields untouched.
     */
    public static ArrayList<ApiGetOptionsByIdProgrammeDisciplines> GetOptions(ApiGetOptionsByIdProgramme apiGetListeContenuProgramme){

        ArrayList<ApiGetOptionsByIdProgrammeDisciplines>optionset=new ArrayList<>();
        for (int i = 0; i <apiGetListeContenuProgramme.getDisciplines().length ; i++) {
            ApiGetOptionsByIdProgrammeDisciplines tmp=apiGetListeContenuProgramme.getDisciplines()[i];
            optionset.add(tmp);
        }
        return optionset;
    }
}
