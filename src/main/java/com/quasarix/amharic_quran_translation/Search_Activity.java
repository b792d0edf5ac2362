/*
 * Searches the in-memory sura list from Starting_Activity.chapters in either the Amharic or the
 * Arabic verses. The language label toggles between the two. Each text change rescans inside
 * onQueryTextChange, while submit and the language toggle go through performSearch. Both build
 * SearchResult rows with every match coloured orange and made bold, then point the shared adapter
 * at the new list. In Arabic mode a row of harakat buttons appends diacritics to the query.
 * Tapping a row opens Sura_Display_Activity at that verse.
 */
package com.quasarix.amharic_quran_translation;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quran.browse.SearchResult;
import quran.browse.SuraData;
import callbacks.SearchListener;

public class Search_Activity extends AppCompatActivity implements SearchResultAdapter.SearchResultClickListener {
	public LinearLayout harakatLayout;
	public ImageView fathaButton, domaButton, kesraButton, medButton, skunButton, fethataynButton, domataynButton, kesrataynButton, shedaButton;
	public TextView langView, titleText;
	public RecyclerView recyclerView;
	public SearchResultAdapter adapter;
	public ArrayList<SearchResult> results = new ArrayList<>();
	/**
	 * Button order by index: fatha 0, doma 1, kesra 2, skun 3, fethatayn 4, domatayn 5, kesratayn
	 * 6, sheda 7, med 8.
	 */
	public String[] harakats = new String[]{"\u064e", "\u064f", "\u0650", "\u0652", "\u064b", "\u064c", "\u064d", "\u0651", "\u0653"};
	/**
	 * Taken from the static list when the instance is built, so that list must already be loaded
	 * before this screen opens.
	 */
	public ArrayList<SuraData> quranData = Starting_Activity.chapters;
	public SearchView searchView;
	/**
	 * The list the adapter shows and onResultClick indexes into; it must stay the same object as
	 * adapter.results or taps open the wrong verse.
	 */
	public ArrayList<SearchResult> filteredResults = new ArrayList<SearchResult>();
	/**
	 * Serves as both the mode and the label text; every mode check compares against the Amharic
	 * word, and the other value is the Arabic label.
	 */
	public String language = "አማርኛ";
	public Toolbar toolbar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_search);
		harakatLayout = findViewById(R.id.harakatLayout);
		// Hidden at start because the default mode is Amharic; the language toggle shows it for
		// Arabic.
		harakatLayout.setVisibility(View.GONE);
		fathaButton = findViewById(R.id.fatha);
		domaButton = findViewById(R.id.doma);
		kesraButton = findViewById(R.id.kesra);
		fethataynButton = findViewById(R.id.fethatayn);
		domataynButton = findViewById(R.id.domatayn);
		kesrataynButton = findViewById(R.id.kesratayn);
		shedaButton = findViewById(R.id.sheda);
		skunButton = findViewById(R.id.skun);
		medButton = findViewById(R.id.med);
		titleText = findViewById(R.id.toolbarTitle);
		Typeface font = Typeface.createFromAsset(this.getResources().getAssets(), "Abyssinica.ttf");
		titleText.setTypeface(font);
		fathaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Appends without submitting; the text change still reaches onQueryTextChange, so
				// results refresh at once.
				searchView.setQuery(searchView.getQuery() + harakats[0], false);
			}
		});
		domaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[1], false);
			}
		});
		kesraButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[2], false);
			}
		});
		skunButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[3], false);
			}
		});
		fethataynButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[4], false);
			}
		});
		domataynButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[5], false);
			}
		});
		kesrataynButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[6], false);
			}
		});
		shedaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[7], false);
			}
		});
		medButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				searchView.setQuery(searchView.getQuery() + harakats[8], false);
			}
		});
		langView = findViewById(R.id.lang);
		recyclerView = findViewById(R.id.recyclerview);
		searchView = findViewById(R.id.searchedittext);
		toolbar = findViewById(R.id.toolbar);
		toolbar.setBackgroundColor(getResources().getColor(Sura_List_Activity.themeColor));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				performSearch(Search_Activity.this, query);
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// After a performSearch this is the same object as results, so clearing it empties
				// both.
				filteredResults.clear();
				ArrayList<SearchResult> results = new ArrayList<>();

				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orange));
				StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
				SpannableString arabicContent = new SpannableString("ዐረብኛ"), amharicContent = new SpannableString("አማርኛ");
				// An empty query skips the scan and leaves an empty list, which clears the
				// display.
				if (!newText.equals("")) {

                    int i = 0;
                    // i rises after every sura whether or not it matched, so it always equals the
                    // sura's index in quranData.
                    for(SuraData item : quranData)
                    {
                        // The bound comes from amharicVerses even in Arabic mode, so arabicVerses
                        // needs at least that many entries.
                        for(int j=0;j<item.amharicVerses.length;j++)
                        {
                            String line;
                            if (language.equals("አማርኛ"))
                                line = item.amharicVerses[j];

                            else
                                line = item.arabicVerses[j];
                            // Only a single-space query is rejected; longer whitespace-only
                            // queries still match.
                            if (line.contains(newText)&&!newText.equals(" ")) {
                                SpannableString spannableLine = new SpannableString(line);
                                int startIndex = -1;
                                // Scans for overlapping hits as performSearch does. Each setSpan
                                // gets a fresh CharacterStyle.wrap because setting the same span
                                // object again only moves it, which would leave just the last hit
                                // highlighted.
                                while ((startIndex = line.indexOf(newText, startIndex + 1)) != -1) {
                                    // Highlight each occurrence of the query
                                    spannableLine.setSpan(CharacterStyle.wrap(foregroundColorSpan), startIndex, startIndex + newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableLine.setSpan(CharacterStyle.wrap(boldSpan), startIndex, startIndex + newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                if (language.equals("አማርኛ")) {
                                    amharicContent = spannableLine;
                                }
                                else {
                                    arabicContent = spannableLine;
                                }
                                results.add(new SearchResult(i,j,item.amharicName,arabicContent,amharicContent));

                            }

                        }
                        i++;
                    }
                }
				// A new list is swapped in, and the adapter is pointed at that same object so row
				// positions match onResultClick.
				filteredResults = results;
				adapter.language = language;
				adapter.results = filteredResults;
				adapter.notifyDataSetChanged();
				return false;
			}
		});
		langView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Switching to Arabic shows the harakat row, and switching back hides it.
				if (language.equals("አማርኛ")) {
					language = "ዐረብኛ";
					harakatLayout.setVisibility(View.VISIBLE);
				} else {
					language = "አማርኛ";
					harakatLayout.setVisibility(View.GONE);

				}
				langView.setText(language);
				String searchText = searchView.getQuery().toString();
				filteredResults.clear();
				// Reruns the current query in the new language, because the highlighted field and
				// the verse array both depend on language.
				performSearch(Search_Activity.this, searchText);
			}
		});
		langView.setText(language);
		// Starts bound to the empty filteredResults; later searches replace the adapter's list
		// rather than filling this one.
		adapter = new SearchResultAdapter(getApplicationContext(), language, filteredResults, new SearchListener(this));
		recyclerView.setAdapter(adapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Search_Activity.this, Sura_List_Activity.class));
				finish();
			}
		});
	}

	/**
	 * position indexes filteredResults, which matches the rows the adapter shows. Unlike the
	 * bookmark screen, this screen finishes, so Back skips the search.
	 */
	@Override
	public final void onResultClick(int position) {
		Intent intent = new Intent(this, Sura_Display_Activity.class);
		intent.putExtra("scrollTo", filteredResults.get(position).verseIndex);
		intent.putExtra("pos", filteredResults.get(position).suraPosition);
		intent.putExtra("isJuz", true);
		startActivity(intent);
		finish();
	}

	/**
	 * super finishes this screen, and a fresh Sura_List_Activity is started in its place.
	 */
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(this, Sura_List_Activity.class));
		finish();
	}

	/**
	 * Accumulates hits into activity.results, clearing it first only when the query is non-empty.
	 * Afterwards activity.results, filteredResults and adapter.results all refer to one list. With
	 * language Amharic and query "x", every Amharic verse containing "x" becomes one row with each
	 * "x" highlighted.
	 */
	public static void performSearch(Search_Activity activity, String query) {
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.orange));
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
		// Labels stand in for the language that is not searched; the searched one is overwritten
		// by each matching verse.
		SpannableString arabicContent = new SpannableString("ዐረብኛ"), amharicContent = new SpannableString("አማርኛ");
		if (!query.equals("")) {

			if (activity.results != null)
				activity.results.clear();
			int i = 0;
			for (SuraData item : activity.quranData) {
				for (int j = 0; j < item.amharicVerses.length; j++) {
					String line;
					if (activity.language.equals("አማርኛ"))
						line = item.amharicVerses[j];

					else
						line = item.arabicVerses[j];
					if (line.contains(query) && !query.equals(" ")) {
						// Text contains the search query
                        SpannableString spannableLine = new SpannableString(line);
						// Starting at -1 makes the first indexOf begin at position 0.
						int startIndex = -1;
						// The next indexOf starts one character past the last match, so overlapping
						// hits are each marked: "aa" in "aaa" at 0 and 1.
						while ((startIndex = line.indexOf(query, startIndex + 1)) != -1) {
							// Highlight each occurrence of the query
							spannableLine.setSpan(CharacterStyle.wrap(foregroundColorSpan), startIndex, startIndex + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
							// The text of a SpannableString cannot change, so these inclusive
							// flags act like the exclusive ones used in onQueryTextChange.
							spannableLine.setSpan(CharacterStyle.wrap(boldSpan), startIndex, startIndex + query.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
						}
						if (activity.language.equals("አማርኛ")) {
							amharicContent = spannableLine;
						} else {
							arabicContent = spannableLine;
						}
						activity.results.add(new SearchResult(i, j, item.amharicName, arabicContent, amharicContent));
					}

				}
				i++;
			}
		}
		// Both branches leave the adapter showing activity.results with the current language, then
		// refresh it.
		if (activity.results.isEmpty()) {
			activity.results.clear();
			activity.adapter.language = activity.language;
			activity.adapter.results = activity.results;
			activity.adapter.notifyDataSetChanged();
			activity.filteredResults = activity.results;
		} else {
			activity.filteredResults = activity.results;
			activity.adapter.language = activity.language;
			activity.adapter.results = activity.filteredResults;
			activity.adapter.notifyDataSetChanged();
		}
	}
}
