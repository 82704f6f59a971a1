/*
 * Unwraps the sections of a cycle response into a list of section objects or of their labels. Both
 * methods return an empty list when the sections array is null or empty. Both keep array order, so
 * index i names the same section in both lists.
 */
package zalsaza.simenheadmaster.mapper;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycle;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;

public class SectionMapper {

    public static ArrayList<ApiListSectionParCodeCycleSections> getSections(ApiListSectionParCodeCycle apiListSectionParCodeCycle) {
        ArrayList<ApiListSectionParCodeCycleSections> sections = new ArrayList<>();
        if (apiListSectionParCodeCycle.getSections() != null && apiListSectionParCodeCycle.getSections().length > 0) {
            for (int i = 0; i < apiListSectionParCodeCycle.getSections().length; i++) {
                sections.add(apiListSectionParCodeCycle.getSections()[i]);
            }
        }
        return sections;
    }

    /**
     * Each label comes from getLibelle of the section at the same index.
     */
    public static ArrayList<String> getSectionsNames(ApiListSectionParCodeCycle apiListSectionParCodeCycle) {
        ArrayList<String> sections = new ArrayList<>();
        if (apiListSectionParCodeCycle.getSections() != null && apiListSectionParCodeCycle.getSections().length > 0) {
            for (int i = 0; i < apiListSectionParCodeCycle.getSections().length; i++) {
                sections.add(apiListSectionParCodeCycle.getSections()[i].getLibelle());
            }
        }
        return sections;
    }
}
