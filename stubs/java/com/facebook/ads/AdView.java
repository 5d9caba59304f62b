// Stand-in for the second ad network's banner view: ad services are not rebuilt. It takes the
// banner's place and shows a plain placeholder; it fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setGravity(Gravity.CENTER);
        setContentDescription(placementId);
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
