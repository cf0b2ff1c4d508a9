package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the support library's Palette (palette-v7 is not served): made from a bitmap, it
 * gives the average colour of its visible pixels.
 */
public final class Palette {

    private final int dominantColor;

    public Palette(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0, count = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) != 0) {
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        // An average colour, not the support library's most populous swatch.
        dominantColor = count == 0 ? 0 : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    /** The palette's colour, or defaultColor when the bitmap has no visible pixel. */
    public int getDominantColor(int defaultColor) {
        return dominantColor != 0 ? dominantColor : defaultColor;
    }
}
