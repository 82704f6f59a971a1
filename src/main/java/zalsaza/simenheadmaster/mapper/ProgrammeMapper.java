/*
 * Copies programme discipline arrays into lists. getDisciplines and getOptions run the same loop
 * over the same element type, so the caller decides which array is which. A null array throws
 * NullPointerException.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammesDisciplines;

public class ProgrammeMapper {
    public static ArrayList<ApiGetListeContenuProgrammeProgrammesDisciplines>getDisciplines(ApiGetListeContenuProgrammeProgrammesDisciplines[] disciplines){
        ArrayList<ApiGetListeContenuProgrammeProgrammesDisciplines>disciplines1=new ArrayList<>();
        for (int i=0;i<disciplines.length;i++){
            disciplines1.add(disciplines[i]);
        }
    return disciplines1;
    }
    /**
     * Copies in array order and keeps the same references, exactly like getDisciplines.
     */
    public static ArrayList<ApiGetListeContenuProgrammeProgrammesDisciplines>getOptions(ApiGetListeContenuProgrammeProgrammesDisciplines[] options){
        ArrayList<ApiGetListeContenuProgrammeProgrammesDisciplines>options1=new ArrayList<>();
        for (int i=0;i<options.length;i++){
            options1.add(options[i]);
        }
        return options1;
    }
}
