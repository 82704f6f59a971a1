/*
 * Shows the text "MainDashBoard" through PlainFragment and keeps both newInstance parameters as
 * arguments.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class MainDashBoardFragment extends PlainFragment {

    public static MainDashBoardFragment newInstance(String param1, String param2) {
        return withArguments(new MainDashBoardFragment(), param1, param2);
    }
}
