/*
 * Binds one filter_item row to each entry of the styles array, in array order, setting the
 * thumbnail drawable, the label text and the two label colours given to the constructor. A tap
 * reports the row's current adapter position to the listener, but only while the static
 * itemsEnabled is true. That flag belongs to the class, so every instance and every list shares
 * it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalmevia.dalmevia.dalmevia.EffectActivity;
import dalmevia.dalmevia.dalmevia.R;

/** The filter strip: each filter's thumbnail above its label. */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    // off while a filter is on its way
    public static boolean itemsEnabled = true;

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    /**
     * The array is kept by reference, and its length is the item count.
     */
    private final EffectActivity.FilterStyle[] styles;
    private final OnFilterClickListener listener;
    private final int labelBackground;
    private final int labelColor;

    public FilterAdapter(EffectActivity.FilterStyle[] styles, OnFilterClickListener listener,
                         int labelBackground, int labelColor) {
        this.styles = styles;
        this.listener = listener;
        this.labelBackground = labelBackground;
        this.labelColor = labelColor;
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FilterHolder holder, int position) {
        holder.thumbnail.setImageResource(styles[position].getDrawableRes());
        holder.label.setText(styles[position].getLabel());
        holder.label.setBackgroundColor(labelBackground);
        holder.label.setTextColor(labelColor);
        // A new click listener is set on each bind, replacing the one from the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so a moved row
                // reports where it is now; during a pending layout it can be
                // RecyclerView.NO_POSITION, which is -1.
                if (itemsEnabled)
                    listener.onFilterClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return styles.length;
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView label;

        FilterHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.filter_thumbnail);
            label = itemView.findViewById(R.id.filter_label);
        }
    }
}
