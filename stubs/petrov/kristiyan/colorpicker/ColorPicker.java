package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

/**
 * Stand-in for the colour-picker dialog library that MainActivity calls; no registry here serves
 * it. It shows the colours of an array resource as swatches in a grid with the given number of
 * columns and title. A tap on a swatch tells the listener its index and colour and closes the
 * dialog; cancelling, or the Cancel button when the default buttons are not disabled, tells the
 * listener so.
 */
public class ColorPicker {
    /** Listener: onCancel() when the dialog is cancelled, a call with position and colour on a pick. */
    public interface OnFastChooseColorListener {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    private final Activity activity;
    private int columns = 5;
    private boolean defaultButtonsDisabled;
    private int colorsArray;
    private boolean round;
    private String title;
    private OnFastChooseColorListener listener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    /** Number of swatches per row. */
    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    /** Hides the Cancel button when true. */
    public ColorPicker disableDefaultButtons(boolean disabled) {
        this.defaultButtonsDisabled = disabled;
        return this;
    }

    /** The array resource whose colours are shown. */
    public ColorPicker setColors(int colorsArray) {
        this.colorsArray = colorsArray;
        return this;
    }

    /** Round swatches when true, square ones otherwise. */
    public ColorPicker setRoundColorButton(boolean round) {
        this.round = round;
        return this;
    }

    public ColorPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPicker setOnFastChooseColorListener(OnFastChooseColorListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the dialog. */
    public void show() {
        // Without a setColors call the id is 0 and obtainTypedArray throws
        // Resources.NotFoundException, where the library falls back to its own palette.
        TypedArray colors = activity.getResources().obtainTypedArray(colorsArray);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(grid)
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                });
        if (!defaultButtonsDisabled) {
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel());
        }
        final AlertDialog dialog = builder.create();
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
                if (listener != null) listener.setOnFastChooseColorListener(position, color);
                dialog.dismiss();
            });
        }
        colors.recycle();
        dialog.show();
    }
}
