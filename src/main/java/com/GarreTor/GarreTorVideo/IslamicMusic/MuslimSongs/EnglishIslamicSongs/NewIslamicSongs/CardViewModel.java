/*
 * Holds one card's thumbnail address and colours for data binding. loadImage shows the image
 * through Glide and, once the bitmap is ready, builds a Palette from it and hands it to the model
 * through setPalette. setPalette notifies the binding so the card can be recoloured, and getSwatch
 * turns that palette into a ColorSwatch. Until a palette arrives, cardColor gives the default card
 * colour.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * What a card shows of its video: the image, and the card colour from the image's palette.
 */
public class CardViewModel extends BaseObservable {

    public int placeholder;
    public int cardColor;
    private final String image;
    private Palette palette;

    public CardViewModel(Context context, String image) {
        this.image = image;
        this.placeholder = R.color.card_background;
        // placeholder keeps the resource id and cardColor the resolved colour value of that same
        // resource.
        this.cardColor = context.getColor(R.color.card_background);
    }

    public String getImage() {
        return image;
    }

    public Palette getPalette() {
        return palette;
    }

    public void setPalette(Palette palette) {
        this.palette = palette;
        // Tells the bound layout to re-read the palette, which is how a bitmap that arrives after
        // binding reaches the card.
        notifyPropertyChanged(27);
    }

    /** The palette's colour, none without a palette. */
    public ColorSwatch getSwatch(Palette palette) {
        // A palette with no dominant swatch gives the default 0.
        return palette != null ? new ColorSwatch(palette.getDominantColor(0)) : null;
    }

    public ImageLoader.Params createImageParams(String image) {
        return new ImageLoader.Params(this, image);
    }

    /** Loads the image into the view, then makes the model's palette from it. */
    public static void loadImage(ImageView view, final ImageLoader.Params params) {
        // Without params, any load still aimed at the view is cleared, so a reused view shows no
        // older image.
        if (params == null) {
            Glide.clear(view);
            return;
        }
        Glide.with(view.getContext().getApplicationContext()).load(params.image).asBitmap()
                .placeholder(params.placeholder).into(new BitmapImageViewTarget(view) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        super.onResourceReady(bitmap, animation);
                        // Runs after super has shown the bitmap; the palette goes to the model
                        // that created the params.
                        params.model.setPalette(new Palette(bitmap));
                    }
                });
    }

    /** Opens the card's video. */
    public void onItemClick(View view, CardItem item) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + item.getVideoId())));
    }

    public static final class ImageLoader {

        public static final class Params {
            final CardViewModel model;
            final String image;
            public int placeholder;

            Params(CardViewModel model, String image) {
                this.model = model;
                this.image = image;
            }
        }
    }
}
