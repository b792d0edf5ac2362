/*
 * Fills a fixed list of 114 sura cards from the shared Starting_Activity.chapters list and reports
 * taps to a SuraClickListener. Each bind reloads items from that static list and applies the
 * Arabic and Amharic asset fonts and the current theme color. It then writes the names, the place
 * text, the ayat count and a 1-based number. A tap passes the holder's adapter position to the
 * listener, which SuraFragment turns into a Sura_Display_Activity launch.
 */
package quran.browse;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.amharic_quran_translation.R;
import com.quasarix.amharic_quran_translation.Starting_Activity;
import com.quasarix.amharic_quran_translation.Sura_List_Activity;

import java.util.List;

public final class SuraAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor, so it stays null until the first bind assigns
     * Starting_Activity.chapters.
     */
    public List<SuraData> items;
    public Context context;
    public SuraClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SuraViewHolder viewHolder = (SuraViewHolder) holder;
        // Reassigned on every bind, so each row shows the current contents of
        // Starting_Activity.chapters.
        items = Starting_Activity.chapters;
        Typeface arabicTypeface = Typeface.createFromAsset(viewHolder.itemView.getResources().getAssets(),"AlQalamQuran.ttf");
        Typeface amharicTypeface = Typeface.createFromAsset(viewHolder.itemView.getResources().getAssets(),"Abyssinica.ttf");
        viewHolder.amharicNameView.setTypeface(amharicTypeface);
        viewHolder.arabicNameView.setTypeface(arabicTypeface);
        viewHolder.placeView.setTypeface(amharicTypeface);
        viewHolder.cardView.setCardBackgroundColor(viewHolder.itemView.getResources().getColor(Sura_List_Activity.themeColor));
        viewHolder.placeView.setTextColor(viewHolder.itemView.getResources().getColor(Sura_List_Activity.themeColor));
        viewHolder.ayatsView.setTextColor(viewHolder.itemView.getResources().getColor(Sura_List_Activity.themeColor));

        viewHolder.amharicNameView.setText(items.get(i).amharicName);
        // A fixed Arabic prefix is placed before each Arabic name.
        viewHolder.arabicNameView.setText("سورة "+items.get(i).arabicName);
        viewHolder.placeView.setText(items.get(i).place);
        viewHolder.ayatsView.setText(items.get(i).ayatCount+"");
        viewHolder.numberView.setText(i+1+"");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.single_sura, parent,false);
            return new SuraViewHolder(view, this.listener);
    }

    @Override
    public int getItemCount() {
        // The count is fixed rather than taken from items, so chapters must hold at least 114
        // entries or binding the last rows goes out of range.
        return 114;
    }

    public SuraAdapter(Context context, SuraClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface SuraClickListener {
        void onSuraSelected(int position);
    }

    public final class SuraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView amharicNameView,numberView,arabicNameView,placeView,ayatsView;
        public CardView cardView;
        public SuraClickListener listener;
        public SuraViewHolder(View itemView,SuraClickListener listener) {
            super(itemView);
            amharicNameView = itemView.findViewById(R.id.amsuraname);
            numberView = itemView.findViewById(R.id.surano);
            arabicNameView = itemView.findViewById(R.id.arabicsuraname);
            placeView = itemView.findViewById(R.id.place);
            ayatsView = itemView.findViewById(R.id.ayats);
            cardView = itemView.findViewById(R.id.cardView);
            this.listener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position, which SuraFragment sends as the
            // 0-based sura index "pos".
            this.listener.onSuraSelected(getAdapterPosition());
        }
    }

}
