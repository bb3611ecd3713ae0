package j.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

/**
 * Stand-in for the colour-picker dialog library that MainActivity calls under this short name; no
 * registry here serves it. It shows the colours of an array resource as swatches in a grid with
 * the given number of columns and title. A tap on a swatch tells the listener its index and
 * colour and closes the dialog; cancelling tells the listener so.
 */
public class b_2 {
    /** Listener: a() when the dialog is cancelled, b(position, color) when a colour is picked. */
    public interface d_2 {
        void a();

        void b(int position, int color);
    }

    private final Activity activity;
    private int columns = 5;
    private boolean cancelable = true;
    private int colorsArray;
    private boolean round;
    private String title;
    private d_2 listener;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** Number of swatches per row. */
    public b_2 k(int columns) {
        this.columns = columns;
        return this;
    }

    /** Whether back or a tap outside cancels the dialog. */
    public b_2 f(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The array resource whose colours are shown. */
    public b_2 j(int colorsArray) {
        this.colorsArray = colorsArray;
        return this;
    }

    /** Round swatches when true, square ones otherwise. */
    public b_2 m(boolean round) {
        this.round = round;
        return this;
    }

    public b_2 n(String title) {
        this.title = title;
        return this;
    }

    public b_2 l(d_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the dialog. */
    public void o() {
        TypedArray colors = activity.getResources().obtainTypedArray(colorsArray);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(grid)
                .setCancelable(cancelable)
                .setOnCancelListener(d -> {
                    if (listener != null) listener.a();
                })
                .create();
        for (int i = 0; i < colors.length(); i++) {
            final int position = i;
            final int color = colors.getColor(i, 0);
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            swatch.setColor(color);
            View view = new View(activity);
            view.setBackground(swatch);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            grid.addView(view, params);
            view.setOnClickListener(v -> {
                if (listener != null) listener.b(position, color);
                dialog.dismiss();
            });
        }
        colors.recycle();
        dialog.show();
    }
}
