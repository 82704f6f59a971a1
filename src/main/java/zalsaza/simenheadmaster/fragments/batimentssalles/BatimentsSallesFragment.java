package zalsaza.simenheadmaster.fragments.batimentssalles;

import android.net.Uri;

/**
 * Nothing shows this screen; only its listener interface is used, by MainDrawerActivity.
 */
public class BatimentsSallesFragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void BatimentButtonclicked();

        void SallesButtonClicked();
    }
}
