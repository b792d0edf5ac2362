/*
 * Shows the thirty juz as a vertical list and holds the tables that map each juz to where it
 * starts in the sura display. The constructor turns startPositions, endPositions and suraNames
 * into ListItem rows once. onViewCreated hands those rows, with the fragment itself as listener,
 * to a JuzAdapter, whose click handler reads startPositions back from this fragment. All three
 * tables are public and read by index, so their row order must stay in juz order.
 */
package quran.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.amharic_quran_translation.R;

import java.util.ArrayList;

public class JuzFragment extends Fragment implements JuzAdapter.JuzClickListener {
    /**
     * One {sura index, scroll position} pair per juz; the first value is a 0-based index into
     * suraNames and is sent as "pos", the second as "scrollTo".
     */
    public int[][] startPositions = {{0,1},{1,143},{1,254},{2,94},{3,25},{3,149},{4,83},{5,112},{6,89},{7,42},{8,93},{10,7},
            {11,54},{14,0},{16,1},{17,76},{20,1},{22,0},{24,22},{26,57},{28,47},{32,32},{35,29},{38,33},{40,48},{45,1},{50,32},
            {57,1},{66,1},{77,1}};
    /**
     * Paired row by row with startPositions; only the second value of each row is read here, as
     * the number after the colon in a subtitle.
     */
    public int[][] endPositions = {{0,1},{1,142},{1,253},{2,93},{3,24},{3,148},{4,82},{5,111},{6,88},{7,41},{8,92},{10,7},{11,53},
            {14,1},{16,1},{17,75},{20,1},{22,1},{24,21},{26,56},{28,46},{32,31},{35,28},{38,32},{40,47},{45,1},{50,31},{57,1},{66,1},{77,1}};
    /**
     * Indexed by the first value of each startPositions row, which goes up to 77, so the names
     * must stay in sura order starting from index 0.
     */
    public String[] suraNames = {"አል-ፋቲሃ","አል-በቀራህ","አሊ-ዒምራን","አል-ኒሳእ","አል-ማኢዳህ","አል-አንዐም","አል-አዕራፍ",
            "አል-አንፋል","አል-ተውባህ","ዩኑስ","ሁድ","ዩሱፍ","አል-ረእድ","ኢብራሂም","አል-ሒጅር","አል-ነህል","አል-ኢስራእ","አል-ከህፍ","መርየም"
            ,"ጧሃ","አል-አንቢያእ","አል-ሐጅ","አል-ሙእሚኑን","አል-ኑር","አል-ፉርቃን","አል-ሹዐራዕ","አል-ነምል","አል-ቀሶስ","አል-ዐንከቡት","አል-ሩም","ሉቅማን","አል-ሰጅዳህ",
            "አል-አሕዛብ","ሰበእ","ፋጢር","ያሲን","አል-ሷፋት","ሷድ","አል-ዙመር","ጋፊር","ፉሲለት","አል-ሹራ","አል-ዙኽሩፍ","አል-ዱኻን","አል-ጃሲያህ","አል-አሕቃፍ","ሙሀመድ","አል-ፈትህ",
            "አል-ሑጁራት","ቃፍ","አል-ዛሪያት","አል-ጡር","አል-ነጅም","አል-ቀመር","አል-ረሕማን","አል-ዋቂዐህ","አል-ሐዲድ","አል-ሙጃደላህ","አል-ሐሽር","አል-ሙምተሒናህ",
            "አል-ሶፍ","አል-ጁሙዐህ","አል-ሙናፊቁን","አል-ተጋቡን","አል-ጦላቅ","አል-ተሕሪም","አል-ሙልክ","አል-ቀለም","አል-ሐቃህ","አል-መዐሪጅ","ኑህ",
            "አል-ጂን","አል-ሙዘሚል","አል-ሙደሲር","አል-ቂያማህ","አል-ኢንሳን","አል-ሙርሰላት","አል-ነበእ","አል-ናዚዐት","ዐበሰ","አል-ተክዊር",
            "አል-ኢንፊጧር","አል-ሙጦፊፊን","አል-ኢንሺቃቅ","አል-ቡሩጅ","አል-ጧሪቅ","አል-አዕላ","አል-ጋሺያህ","አል-ፈጅር","አል-በለድ","አል-ሸምስ","አል-ለይል","አል-ዱሓ","አል-ሸርህ",
            "አል-ቲን","አል-ዐለቅ","አል-ቀድር","አል-በይናህ","አል-ዘልዘላህ","አል-ዐዲያት","አል-ቃሪአህ","አል-ተካሱር","አል-ዐስር","አል-ሁመዛህ","አል-ፊል",
            "አል-ቁረይሽ","አል-ማዑን","አል-ከውሰር","አል-ካፊሩን","አል-ነስር","አል-መሰድ","አል-ኢኽላስ","አል-ፈለቅ","አል-ናስ"};




    /**
     * Filled once in the constructor, so re-creating the view reuses the same rows.
     */
    public ArrayList<ListItem> items = new ArrayList<>();
    public RecyclerView recyclerView;

    public JuzFragment() {

        // For i = 1 the title is "  ጁዝ  2" and the subtitle is suraNames[1] + " : 142".
        for (int i = 0; i < startPositions.length; i++) {
            // The loop runs over startPositions, so endPositions must have at least as many rows;
            // each subtitle joins the start sura's name with the end row's number.
            items.add(new ListItem("  ጁዝ  "+(i+1), suraNames[startPositions[i][0]] + " : " + endPositions[i][1]));
        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_juz_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.juzrecyclerview);
        // Passing this as the listener is required, because JuzAdapter's click handler casts the
        // listener to JuzFragment to reach startPositions.
        recyclerView.setAdapter(new JuzAdapter(items,getContext(), this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

    }
}
