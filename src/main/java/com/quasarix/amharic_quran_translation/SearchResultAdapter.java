/*
 * Shows search results in a RecyclerView, each row holding Arabic text, Amharic text and a
 * location line taken from a SearchResult. Only one of the two texts is visible, chosen by the
 * language string given at construction. Fonts are fixed asset files, not the stored font
 * settings. A tap passes the row's adapter position, not the result itself, to the
 * SearchResultClickListener.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callbacks.SearchListener;
import quran.browse.SearchResult;

/**
 * results may be null, in which case getItemCount gives zero and no row is bound.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter {
    public String language;
    public Context context;
    public List<SearchResult> results;
    public SearchResultClickListener listener;

    /**
     * The SearchListener is stored in a SearchResultClickListener field, which means it implements
     * that interface.
     */
    public SearchResultAdapter(Context context, String language, List<SearchResult> results, SearchListener listener){
        this.context = context;
        this.language = language;
        this.results = results;
        this.listener = listener;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup rv, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.single_search, rv, false);

        return new SearchResultViewHolder(view, listener);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final SearchResultViewHolder holder = (SearchResultViewHolder) vh;
        // Both typefaces are reloaded from assets on every bind.
        Typeface arabicTypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(),  "AmiriQuran.ttf");
        Typeface amharicTypeface = Typeface.createFromAsset(holder.itemView.getResources().getAssets(),  "Abyssinica.ttf");

        holder.resultText.setTypeface(amharicTypeface);
        holder.arabicText.setTypeface(arabicTypeface);
        holder.locationText.setTypeface(amharicTypeface);

        ///////////////////////////     Set Ayat's From Array By Position    /////////////////////////////////
        holder.arabicText.setText(results.get(position).arabicText);                  //  Arabic
        holder.resultText.setText(results.get(position).amharicText);                        //  Amharic

        // The location shows a fixed label and suraName, then "( suraPosition : verseIndex )", all as
        // stored in the result.
        holder.locationText.setText("ሱራ "+results.get(position).suraName+"( "+
                results.get(position).suraPosition+" : "+results.get(position).verseIndex+" )"); // Set Location

        // Only an exact match with the Amharic language label shows the Amharic result; any other
        // value shows the Arabic text instead.
        if(language.equals("አማርኛ")){
            holder.resultText.setVisibility(View.VISIBLE);
            holder.arabicText.setVisibility(View.GONE);

        }else{
            holder.resultText.setVisibility(View.GONE);
            holder.arabicText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final int getItemCount() {
        if(results != null) {
            return results.size();
        }else{
            return 0;
        }
    }


    // Interface For Callbacks
   public interface SearchResultClickListener {
       /**
        * Receives the adapter position of the tapped row.
        */
       public void onResultClick(int position);
   }

    /**
     * Holds one result row's views and the click listener; the whole row is the click target.
     */
    public final class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView arabicText;
        public TextView resultText;
        public TextView locationText;
        public SearchResultClickListener listener;

        public SearchResultViewHolder(View view, SearchResultClickListener listener) {
            super(view);
            resultText = view.findViewById(R.id.result);
            arabicText = view.findViewById(R.id.arabic);
            locationText = view.findViewById(R.id.location);

            this.listener = listener;

            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The value of getAdapterPosition() at click time is passed to the listener as the clicked position.
            listener.onResultClick(getAdapterPosition());
        }
    }

}
