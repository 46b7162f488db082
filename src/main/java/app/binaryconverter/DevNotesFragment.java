package app.binaryconverter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldaVik.totalbinaryoperations.MainActivity;
import com.beldaVik.totalbinaryoperations.R;

/**
 * Only inflates a static layout.
 */
public class DevNotesFragment extends a.k.a.g {

    public View rootview;

    @Override
    public void u() {
        I = true;
        MainActivity.atHome = false;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_dev_notes, container, false);
        return rootview;
    }
}
