/*
 * Shows "DashBoardTextBookProgress", its class name without "Fragment", and keeps both newInstance
 * parameters as arguments.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class DashBoardTextBookProgressFragment extends PlainFragment {

    public static DashBoardTextBookProgressFragment newInstance(String param1, String param2) {
        return withArguments(new DashBoardTextBookProgressFragment(), param1, param2);
    }
}
