/*
 * Shows "DashBoardAbscenceStats", its class name without "Fragment", and keeps both newInstance
 * parameters as arguments.
 */
package zalsaza.simenheadmaster.fragments.dashboard;

import zalsaza.simenheadmaster.fragments.PlainFragment;

public class DashBoardAbscenceStatsFragment extends PlainFragment {

    public static DashBoardAbscenceStatsFragment newInstance(String param1, String param2) {
        return withArguments(new DashBoardAbscenceStatsFragment(), param1, param2);
    }
}
