/*
 * Shows the text "Absence" through PlainFragment and keeps both newInstance parameters as
 * arguments.
 */
package zalsaza.simenheadmaster.fragments.absence;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class AbsenceFragment extends PlainFragment {

    public static AbsenceFragment newInstance(String param1, String param2) {
        return withArguments(new AbsenceFragment(), param1, param2);
    }
}
