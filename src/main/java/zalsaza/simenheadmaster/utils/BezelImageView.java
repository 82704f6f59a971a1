package zalsaza.simenheadmaster.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view that the drawer header and the rows hold for a person's picture.
 */
public class BezelImageView extends ImageView {

    public BezelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
