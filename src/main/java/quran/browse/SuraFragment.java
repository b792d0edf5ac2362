/*
 * Shows the sura list in a vertical RecyclerView and opens Sura_Display_Activity for the tapped
 * sura, acting as its own adapter's click listener.
 */
package quran.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.amharic_quran_translation.R;
import com.quasarix.amharic_quran_translation.Sura_Display_Activity;

public class SuraFragment extends Fragment implements SuraAdapter.SuraClickListener {

    public RecyclerView recyclerView;

    public SuraFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sura_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.surarecyclerview);
        // Passing this as the listener routes every card tap back to onSuraSelected.
        recyclerView.setAdapter(new SuraAdapter(getContext(), this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onSuraSelected(int position) {
        Intent intent = new Intent(this.getContext(), Sura_Display_Activity.class);
        // Opens the sura at scroll position 0, with pos as the 0-based sura index; unlike a launch
        // from the juz list, no isJuz extra is sent.
        intent.putExtra("scrollTo",0);
        intent.putExtra("pos",position);
        this.startActivity(intent);
    }
}
