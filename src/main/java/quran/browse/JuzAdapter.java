/*
 * Binds juz titles and subtitles into cards inflated from R.layout.single_juz, and opens
 * Sura_Display_Activity at that juz's start when a card is tapped. JuzFragment supplies both the
 * items and itself as the listener. Each view holder keeps that listener and, on a click, reads
 * the fragment's startPositions row at the tapped position to fill the intent. The card background
 * and subtitle color are read from Sura_List_Activity.themeColor at bind time, so rows bound after
 * it changes show the new color.
 */
package quran.browse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.amharic_quran_translation.R;
import com.quasarix.amharic_quran_translation.Sura_Display_Activity;
import com.quasarix.amharic_quran_translation.Sura_List_Activity;

import java.util.ArrayList;
import java.util.List;

public final class JuzAdapter extends RecyclerView.Adapter {
    public List<ListItem> items;
    public Context context;
    public JuzClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JuzViewHolder holder = (JuzViewHolder) viewHolder;
        // The font is loaded from the app's assets on every bind and applied to both the juz name
        // and the location text.
        Typeface juznametypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(), "Abyssinica.ttf");
        holder.juzNameView.setTypeface(juznametypeface);
        holder.locationView.setTypeface(juznametypeface);
        // themeColor is used as a color resource id and resolved through the item view's
        // resources.
        holder.cardView.setCardBackgroundColor(holder.itemView.getResources().getColor(Sura_List_Activity.themeColor));
        holder.locationView.setTextColor(holder.itemView.getResources().getColor(Sura_List_Activity.themeColor));
        holder.juzNameView.setText(items.get(position).title);
        holder.locationView.setText(items.get(position).subtitle);
        // Rows are numbered from 1, so position 0 shows "1"; concatenating with an empty string
        // turns the int into text.
        holder.numberView.setText(position+1+"");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public JuzAdapter(ArrayList items, Context context, JuzClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.single_juz, parent,false);
        return new JuzViewHolder(view,listener);
    }

    public final class JuzViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView juzNameView,locationView,numberView;
        public CardView cardView;
        public JuzClickListener listener;
        public JuzViewHolder(View itemView,JuzClickListener listener) {
            super(itemView);
            juzNameView = itemView.findViewById(R.id.juz);
            locationView = itemView.findViewById(R.id.location);
            numberView = itemView.findViewById(R.id.juzno);
            cardView = itemView.findViewById(R.id.cardView);
            this.listener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // the listener is always the JuzFragment that hosts this list
            JuzFragment fragment = (JuzFragment) this.listener;
            Intent intent = new Intent(fragment.getContext(), Sura_Display_Activity.class);
            // Row i of startPositions belongs to juz i+1, so tapping position 1 sends scrollTo 143
            // and pos 1, and isJuz marks the launch as coming from this list.
            intent.putExtra("scrollTo", fragment.startPositions[position][1]);
            intent.putExtra("pos", fragment.startPositions[position][0]);
            intent.putExtra("isJuz", true);
            fragment.startActivity(intent);
        }
    }

    /**
     * Declares no methods; it only lets the host be passed to the holder, which later casts it
     * back to JuzFragment.
     */
    public interface JuzClickListener {
    }
}
