/*
 * RecyclerView adapter that shows a list of HistoryPoint entries, one history_point_adapter row
 * per entry. onCreateViewHolder inflates the row and HistoryPointHolder looks up its views once.
 * onBindViewHolder then copies the entry's type, date and point into the three text views. The
 * list is kept by reference, so the row count follows whatever the given list holds when the
 * RecyclerView asks.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryPoint;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.PrefsHelper;

import java.util.List;

public class HistoryPointAdapter extends RecyclerView.Adapter<HistoryPointAdapter.HistoryPointHolder> {
    private Activity activity;
    private List<HistoryPoint> historyPoints;
    private PrefsHelper prefs;

    public HistoryPointAdapter(Activity activity, List<HistoryPoint> historyPoints) {
        this.activity = activity;
        this.historyPoints = historyPoints;
        this.prefs = new PrefsHelper(activity);
    }

    @Override
    public int getItemCount() {
        return this.historyPoints.size();
    }

    @Override
    public void onBindViewHolder(HistoryPointHolder historyPointHolder, int i) {
        // Every bind sets all three fields, so a recycled row never keeps text from an earlier
        // entry.
        historyPointHolder.type.setText(historyPoints.get(i).getType());
        historyPointHolder.date.setText(historyPoints.get(i).getDate());
        historyPointHolder.point.setText(historyPoints.get(i).getPoint());
    }

    @Override
    public HistoryPointHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // row still gets layout params from the parent.
        return new HistoryPointHolder(LayoutInflater.from(this.activity).inflate(R.layout.history_point_adapter, viewGroup, false));
    }

    /**
     * Holds view references that are found once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class HistoryPointHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private TextView date;
        private TextView point;
        private TextView type;

        public HistoryPointHolder(View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_history_point_adapter);
            this.type = (TextView) view.findViewById(R.id.textView_type_history_point_adapter);
            this.date = (TextView) view.findViewById(R.id.textView_date_history_point_adapter);
            this.point = (TextView) view.findViewById(R.id.textView_point_history_point_adapter);
        }
    }
}
