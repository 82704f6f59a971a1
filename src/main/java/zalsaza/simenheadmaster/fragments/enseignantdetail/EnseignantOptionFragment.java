/*
 * Builds its view in code: one TextView with the fixed text "Option", with no layout inflated and
 * no state kept.
 */
package zalsaza.simenheadmaster.fragments.enseignantdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The teacher's option pane: it has no content beyond its name.
 */
public class EnseignantOptionFragment extends Fragment {
    /**
     * Both arguments are ignored and no Bundle is attached, so callers may pass any strings, null
     * included.
     */
    public static EnseignantOptionFragment newInstance(String param1, String param2) {
        return new EnseignantOptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created from getActivity(), which is set while onCreateView runs on an attached
        // fragment.
        TextView view = new TextView(getActivity());
        view.setText("Option");
        return view;
    }
}
