/*
 * Adapts a cursor of stored videos to a RecyclerView. Each row's binding gets the row's video id,
 * a CardViewModel built from its thumbnail, and the ratio text given to the constructor.
 * swapCursor replaces the data and redraws every row, and until a cursor arrives the list has no
 * rows.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding.CardWide01Binding;

/**
 * The list's adapter: a card_wide_01 card for each video of the cursor, its image sized by the ratio.
 */
public class AspectRatioParams extends RecyclerView.Adapter<AspectRatioParams.ViewHolder> {

    private final Context context;
    private final String ratio;
    private Cursor cursor;

    public AspectRatioParams(Context context, String ratio) {
        this.context = context;
        this.ratio = ratio;
    }

    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CardWide01Binding.bind(
                LayoutInflater.from(context).inflate(R.layout.card_wide_01, parent, false), null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions the shared cursor on this row before the reads below; getColumnIndexOrThrow
        // throws if the cursor lacks the video_id or thumb column.
        cursor.moveToPosition(position);
        holder.binding.setVariable(23, new CardItem(cursor.getString(cursor.getColumnIndexOrThrow("video_id"))));
        holder.binding.setModel(new CardViewModel(context, cursor.getString(cursor.getColumnIndexOrThrow("thumb"))));
        holder.binding.setText(ratio);
    }

    @Override
    public int getItemCount() {
        // No cursor means no rows, so onBindViewHolder is never reached with a null cursor.
        return cursor == null ? 0 : cursor.getCount();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final CardWide01Binding binding;

        ViewHolder(CardWide01Binding binding) {
            // The card view is the holder's item view.
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
