/*
 * Shows "DashBoardTopInfos", its class name without "Fragment", and keeps both newInstance
 * parameters as arguments.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class DashBoardTopInfosFragment extends PlainFragment {

    public static DashBoardTopInfosFragment newInstance(String param1, String param2) {
        return withArguments(new DashBoardTopInfosFragment(), param1, param2);
    }
}
