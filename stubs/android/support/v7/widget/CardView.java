package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's CardView (cardview-v7 is not served): a frame whose background
 * is the card colour; none is transparent.
 */
public class CardView extends FrameLayout {

    private ColorStateList cardBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT);

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        cardBackgroundColor = color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
        setBackgroundColor(cardBackgroundColor.getDefaultColor());
    }

    public ColorStateList getCardBackgroundColor() {
        return cardBackgroundColor;
    }
}
