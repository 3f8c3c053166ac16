/*
 * Touch handler for the four-star choice in the rating dialog. It fills the first four star
 * images, empties the fifth, and records the choice in the shared rating array.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;
import com.androidtoolsllc.uvideostatus.R;

public class FourStarTouchListener implements View.OnTouchListener {

    public final boolean[] ratingState;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public FourStarTouchListener(HomeActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, boolean[] ratingState) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratingState = ratingState;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.star1.setImageResource(R.drawable.star_fill);
        this.star2.setImageResource(R.drawable.star_fill);
        this.star3.setImageResource(R.drawable.star_fill);
        this.star4.setImageResource(R.drawable.star_fill);
        this.star5.setImageResource(R.drawable.star_empty);
        // Four stars still count as a high rating, so index 0 is true and submit will open the
        // store page, the same as for five stars.
        this.ratingState[0] = true;
        this.ratingState[1] = true;
        // The event is not consumed, so it also reaches the view's click handling. Repeated move
        // events simply redraw the same four filled stars.
        return false;
    }
}
