/*
 * Shows a list of NoteItem chapters as rows with download, read-online, cancel and delete
 * controls, and keeps each item's downloaded, downloading and cancelled flags in step with a
 * download service. A click on the main button marks the row as downloading and starts
 * DownloadService with a file URL, a target path, the row index and a DownloadResultReceiver. The
 * service's progress results update the item's byte counts and progress and repaint the row with a
 * payload-only notify, until progress reaches 100. A broadcast receiver matches completion ids
 * against downloadIds to mark rows downloaded or to clear a cancel. Every state change goes
 * through the NoteItem fields and then notifyItemChanged, because onBindViewHolder draws the row
 * only from those fields.
 */
package com.branorex.ncertnotes.adapters;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branorex.ncertnotes.AppConstants;
import com.branorex.ncertnotes.DownloadService;
import com.branorex.ncertnotes.R;
import com.branorex.ncertnotes.ToastKt;
import com.branorex.ncertnotes.model.AppUtils;
import com.branorex.ncertnotes.model.NoteItem;

import com.sdsmdg.tastytoast.TastyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChapterNotes_adapter extends RecyclerView.Adapter<ChapterNotes_adapter.ViewHolder> {
    /**
     * One shared formatter turns byte counts into the progress text in both bind methods.
     */
    public static final SizeFormatter FORMATTER = new SizeFormatter();

    public DownloadManager downloadManager;
    private final List<NoteItem> chapters;
    
    private final Context context;
    private final ItemActionListener listener;
    /**
     * Holds one download id per row, indexed by adapter position. The broadcast receiver and the
     * cancel branch read it by position, and each ViewHolder constructor pads it with zeros.
     */
    private final ArrayList<Long> downloadIds = new ArrayList();
    private String baseUrl;
    /**
     * Holds the id from the most recent completion broadcast, or -1 before any broadcast arrives
     * or when the intent carries no id.
     */
    private long currentDownloadId = -1;
    
    /**
     * A decoded marker string. The payload bind compares the first payload against it to choose a
     * progress-only update over a full rebind.
     */
    private final String progressPayload;
    private final BroadcastReceiver downloadReceiver;

    public ChapterNotes_adapter(List<NoteItem> chapters, String baseUrl, String pdf_name, Context context, ItemActionListener listener) {
        super();
        
        this.chapters = chapters;
        this.context = context;
        this.listener = listener;

        this.baseUrl = StringDecoder.decode(-1575727377539079234L);

        StringDecoder.decode(-1575727381834046530L);
        progressPayload = StringDecoder.decode(-1575727386129013826L);

        // Handles a download-complete broadcast by finding the row whose downloadIds entry equals
        // the broadcast id. A row the user cancelled only has its cancelled flag cleared. Any
        // other matching row is marked downloaded, taken off the recent lists, repainted and
        // announced with a toast.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The id is stored before the scan, so getCurrentDownloadId holds it while the
                // scan runs.
                setCurrentDownloadId(intent.getLongExtra(StringDecoder.decode(-1575722545700871234L), -1));

                try {
                    // The loop runs over the chapter count and indexes downloadIds with the same
                    // counter, so downloadIds needs at least that many entries; a shorter list
                    // throws, and the catch below ends the scan.
                    int chapterCount = getChapters(ChapterNotes_adapter.this).size();
                    int counter = 0;

                    while (counter < chapterCount) {
                        long currentId = getCurrentDownloadId();
                        
                        Long checkId = getDownloadIds(ChapterNotes_adapter.this).get(counter);
                        
                        // The null check guards the unboxing, and the comparison is between
                        // primitive long values rather than Long references.
                        if (checkId != null && currentId == checkId) {
                            // A cancelled download can still send a completion broadcast. Clearing
                            // the flag here keeps that row from being shown as downloaded.
                            if (getChapters(ChapterNotes_adapter.this).get(counter).isCancelled()) {
                                getChapters(ChapterNotes_adapter.this).get(counter).setCancelled(false);
                            } else {
                                Log.d(StringDecoder.decode(-1575722623010282562L), String.valueOf(getDownloadIds(ChapterNotes_adapter.this).get(counter).longValue()));

                                getChapters(ChapterNotes_adapter.this).get(counter).setDownloaded(true);

                                if (AppConstants.INSTANCE.getRecentIds().contains(getDownloadIds(ChapterNotes_adapter.this).get(counter))) {
                                    // Wrapping the id in Long.valueOf makes this call
                                    // remove(Object), so the id value is removed rather than the
                                    // element at that index.
                                    AppConstants.INSTANCE.getRecentIds().remove(Long.valueOf(ChapterNotes_adapter.this.getCurrentDownloadId()));
                                    
                                    ArrayList<String> names = AppConstants.INSTANCE.getRecentNames();
                                    String fileName = getChapters(ChapterNotes_adapter.this).get(counter).getFileName();
                                    
                                    names.remove(fileName);
                                }

                                getChapters(ChapterNotes_adapter.this).get(counter).setDownloading(false);
                                // A full rebind with no payload, so onBindViewHolder draws the
                                // downloaded state.
                                ChapterNotes_adapter.this.notifyItemChanged(counter);

                                String msgText;
                                // The toast names the chapter by its name, or by its title when
                                // the name is null, the same fallback the row text uses.
                                if (getChapters(ChapterNotes_adapter.this).get(counter).getName() != null) {
                                     msgText = context.getString(R.string.download_completed) + StringDecoder.decode(-1575723031032175682L) + getChapters(ChapterNotes_adapter.this).get(counter).getName();
                                } else {
                                     msgText = context.getString(R.string.download_completed) + StringDecoder.decode(-1575723039622110274L) + getChapters(ChapterNotes_adapter.this).get(counter).getTitle();
                                }
                                
                                TastyToast.makeText(context, msgText, TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
                            }
                        }
                        counter++;
                    }
                } catch (Exception e) {
                    // Any failure inside the scan, including an index out of range, is only
                    // logged, and the rows after it are not checked.
                    Log.d(StringDecoder.decode(-1575723048212044866L), e.toString());
                }
            }
        };

        // This replaces the decoded value set earlier with the caller's baseUrl. String.valueOf
        // turns a null argument into the text "null".
        this.baseUrl = String.valueOf(baseUrl);
    }

    /**
     * These static accessors give the holder and the receivers the adapter's private fields. They
     * return the live list, context and listener, so changes made through them act on the adapter
     * itself.
     */
    public static final String getBaseUrl(ChapterNotes_adapter notesAdapter) {
        return notesAdapter.baseUrl;
    }

    public static final List<NoteItem> getChapters(ChapterNotes_adapter notesAdapter) {
        return notesAdapter.chapters;
    }
    
    public static final Context getContext(ChapterNotes_adapter view) {
        return view.context;
    }

    public static final ItemActionListener getListener(ChapterNotes_adapter view) {
        return view.listener;
    }
    
    public static final ArrayList<Long> getDownloadIds(ChapterNotes_adapter view) {
        return view.downloadIds;
    }

    // --- Getter/Setter Methods ---

    public final DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public final String getProgressPayload() {
        return progressPayload;
    }

    public final long getCurrentDownloadId() {
        return currentDownloadId;
    }

    public final void setCurrentDownloadId(long id) {
        currentDownloadId = id;
    }

    public final void setDownloading(boolean isDownloading) {
        // No-op.
    }

    public final void validateUrl(String url) {
        // No-op.
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so calling this twice, or before registration, only prints a stack trace.
     */
    public final void unregisterDownloadReceiver() {
        try {
            if (downloadReceiver != null) {
                context.unregisterReceiver(downloadReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per NoteItem, so the chapters list and the rows share their positions.
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The number view shows the title, and the name view shows the name with its first letter
        // upper-cased and the rest lower-cased, for example "alGEBRA" becomes "Algebra". A
        // non-null name must have at least one character for substring(0, 1), and a null name
        // falls back to the title.
        holder.getChapterNumber().setText(chapters.get(position).getTitle());
        holder.getChapterName().setTextColor(ContextCompat.getColor(context, android.R.color.black));

        // Formatting Chapter Name (Capitalize first letter)
        holder.getChapterName().setText(
                (chapters.get(position).getName() != null 
                    ? chapters.get(position).getName().substring(0, 1).toUpperCase() 
                    : chapters.get(position).getTitle())
                + (chapters.get(position).getName() != null 
                    ? chapters.get(position).getName().substring(1).toLowerCase() 
                    : "")
        );

        // The branches are checked in order, so an item flagged both downloaded and downloading is
        // drawn as downloaded.
        if (chapters.get(position).isDownloaded()) {
            // State: Downloaded
            holder.getTextDownloaded().setText(StringDecoder.decode(-1575726948042349634L));
            holder.getProgressBar().setVisibility(View.GONE);
            holder.getButtonTextOnline().setVisibility(View.GONE);
            
            // mutate gives this button its own drawable before tinting, so the green filter does
            // not carry over to other buttons that share the same background state.
            holder.getButtonText().getBackground().mutate().setColorFilter(ContextCompat.getColor(context, R.color.lightgreen500), PorterDuff.Mode.MULTIPLY);
            holder.getButtonText().setText(StringDecoder.decode(-1575726956632284226L));
            
            holder.getDeleteBtn().setVisibility(View.VISIBLE);
            holder.getButtonText().setEnabled(true);
            holder.getCancelBtn().setVisibility(View.GONE);
            holder.getButtonText().setVisibility(View.VISIBLE);
            holder.getTextDownloaded().setVisibility(View.GONE);
            
            // Clearing progress and bytes means a later download of the same item starts in the
            // indeterminate state, since both bind methods treat progress 0 as having no size yet.
            chapters.get(position).setProgress(0);
            chapters.get(position).setDownloadedBytes(0);
            
        } else if (chapters.get(position).isDownloading()) {
            // State: Downloading
            holder.getButtonTextOnline().setVisibility(View.GONE);
            holder.getProgressBar().setVisibility(View.VISIBLE);
            
            // Once progress is non-zero, the text shows downloaded and total bytes in SI units
            // (base 1000) and the bar becomes determinate at the item's progress value.
            if (chapters.get(position).getProgress() != 0) {
                holder.getTextDownloaded().setText(
                    FORMATTER.formatSize(chapters.get(position).getDownloadedBytes(), true) + 
                    StringDecoder.decode(-1575727012466859074L) + 
                    FORMATTER.formatSize(chapters.get(position).getTotalSize(), true)
                );
                
                holder.getProgressBar().invalidate();
                holder.getProgressBar().setIndeterminate(false);
                holder.getProgressBar().setProgress(chapters.get(position).getProgress());
            } else {
                holder.getTextDownloaded().setText(StringDecoder.decode(-1575727021056793666L));
                holder.getProgressBar().setIndeterminate(true);
            }
            
            holder.getButtonText().setVisibility(View.GONE);
            holder.getDeleteBtn().setVisibility(View.GONE);
            holder.getButtonText().setEnabled(false);
            holder.getCancelBtn().setVisibility(View.GONE);
            holder.getTextDownloaded().setVisibility(View.VISIBLE);
            
        } else {
            // State: Not Downloaded
            if (chapters.get(position).getLocalPath() == null) {
                holder.getButtonText().setText(context.getResources().getString(R.string.download));
                holder.getButtonTextOnline().setText(context.getResources().getString(R.string.online));
            }
            
            holder.getButtonTextOnline().setVisibility(View.VISIBLE);
            holder.getButtonText().getBackground().mutate().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            holder.getDeleteBtn().setVisibility(View.GONE);
            holder.getButtonText().setEnabled(true);
            holder.getCancelBtn().setVisibility(View.GONE);
            holder.getTextDownloaded().setText(StringDecoder.decode(-1575727106956139586L));
            holder.getProgressBar().setVisibility(View.GONE);
            holder.getButtonText().setVisibility(View.VISIBLE);
            holder.getTextDownloaded().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // A progress payload sent by DownloadResultReceiver updates only the size text and the
        // bar, using the same rules as the downloading branch of the full bind.
        if (!payloads.isEmpty() && Objects.equals(payloads.get(0), progressPayload)) {
            // Update only the progress text and bar
            if (chapters.get(position).getProgress() != 0) {
                holder.getTextDownloaded().setText(
                    FORMATTER.formatSize(chapters.get(position).getDownloadedBytes(), true) + 
                    StringDecoder.decode(-1575725114091314242L) + 
                    FORMATTER.formatSize(chapters.get(position).getTotalSize(), true)
                );
                holder.getProgressBar().invalidate();
                holder.getProgressBar().setIndeterminate(false);
                holder.getProgressBar().setProgress(chapters.get(position).getProgress());
            } else {
                holder.getTextDownloaded().setText(StringDecoder.decode(-1575725122681248834L));
                holder.getProgressBar().setIndeterminate(true);
            }
        }
        // The base implementation calls the two-argument onBindViewHolder, so the full state bind
        // always runs after any progress update above.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_card, parent, false);
        return new ViewHolder(view);
    }

    // --- Inner Classes ---

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.chapter_name)
        public TextView chapter_name;
        @BindView(R.id.chapter_number)
        public TextView chapter_number;
        @BindView(R.id.button_text)
        public Button button_text;
        @BindView(R.id.deletebtn)
        public ImageView deletebtn;
        @BindView(R.id.google_now)
        public ProgressBar smoothProgressBar;
        @BindView(R.id.text_downloaded)
        public TextView text_downloaded;
        @BindView(R.id.cancelbtn)
        public ImageView cancel_btn;
        @BindView(R.id.button_text_online)
        public Button buttontextonline;

        /**
         * Each new holder binds its views through ButterKnife and sends clicks from all six
         * clickable views to onClick.
         */
        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            
            button_text.setOnClickListener(this);
            deletebtn.setOnClickListener(this);
            chapter_name.setOnClickListener(this);
            chapter_number.setOnClickListener(this);
            cancel_btn.setOnClickListener(this);
            buttontextonline.setOnClickListener(this);

            // Initialize downloadIds list
            int chapterSize = getChapters(ChapterNotes_adapter.this).size();
            int z = 0;
            while (z < chapterSize) {
                getDownloadIds(ChapterNotes_adapter.this).add(Long.valueOf(0L));
                z++;
            }

            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }

        // Simplified Getters for UI elements used above
        public final TextView getChapterName() {
            return chapter_name;
        }

        public final TextView getChapterNumber() {
            return chapter_number;
        }

        public final Button getButtonText() {
            return button_text;
        }

        public final ImageView getDeleteBtn() {
            return deletebtn;
        }

        public final ProgressBar getProgressBar() {
            return smoothProgressBar;
        }

        public final TextView getTextDownloaded() {
            return text_downloaded;
        }

        public final ImageView getCancelBtn() {
            return cancel_btn;
        }

        public final Button getButtonTextOnline() {
            return buttontextonline;
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, which a holder returns while it has no current row
            // (for example during removal), so such clicks are dropped.
            final int position = getAdapterPosition();
            if (position == -1) return;

            // chapter_name and chapter_number also send clicks here, but they fall into the
            // default case and do nothing.
            switch (view.getId()) {
                default:
                    return;
                    
                case R.id.button_text:
                    // The listener hears every main-button click, including clicks on rows that
                    // are already downloaded; only a row that is not yet downloaded goes on to
                    // start a download.
                    getListener(ChapterNotes_adapter.this).onItemClick(view, position);

                    if (!getChapters(ChapterNotes_adapter.this).get(position).isDownloaded()) {
                        // The row is shown as downloading before the network check. The no-network
                        // path below turns the flag off again and repaints the row.
                        getChapters(ChapterNotes_adapter.this).get(position).setDownloading(true);
                        ChapterNotes_adapter.this.notifyItemChanged(position);
                        
                        validateUrl(AppConstants.INSTANCE.getBaseUrl());

                        if (!getChapters(ChapterNotes_adapter.this).get(position).isDownloaded()) {
                            if (!AppUtils.INSTANCE.isNetworkAvailable(getContext(ChapterNotes_adapter.this))) {
                                ToastKt.toast(getContext(ChapterNotes_adapter.this), StringDecoder.decode(-1575723881435700290L));
                                getChapters(ChapterNotes_adapter.this).get(position).setDownloading(false);
                                ChapterNotes_adapter.this.notifyItemChanged(position);
                            } else {
                                getListener(ChapterNotes_adapter.this).onItemClick(view, position);
                                // view is the clicked button, and View.findViewById returns the
                                // view itself when its own id matches, so this disables the button
                                // that was clicked.
                                View btnText = view.findViewById(R.id.button_text);
                                btnText.setEnabled(false);

                                Intent intent = new Intent(getContext(ChapterNotes_adapter.this), DownloadService.class);
                                
                                // The URL is base URL, folder and file name joined with no
                                // separator added, for example "base/" + "math/" + "ch1.pdf" gives
                                // "base/math/ch1.pdf", so each part must carry its own slashes.
                                intent.putExtra(
                                    AppConstants.INSTANCE.getRatingKey(), 
                                    AppConstants.INSTANCE.getBaseUrl() + 
                                    chapters.get(position).getFolder() + 
                                    chapters.get(position).getFileName()
                                );
                                
                                // The target path is built from the path separator, the adapter's
                                // baseUrl (the constructor argument), a decoded string and the
                                // file name.
                                intent.putExtra(StringDecoder.decode(-1575724229328051266L), 
                                    AppConstants.INSTANCE.getPathSeparator() + 
                                    getBaseUrl(ChapterNotes_adapter.this) + 
                                    StringDecoder.decode(-1575724250802887746L) + 
                                    getChapters(ChapterNotes_adapter.this).get(position).getFileName());

                                Log.d(StringDecoder.decode(-1575724259392822338L), 
                                    AppConstants.INSTANCE.getBaseUrl() + 
                                    getChapters(ChapterNotes_adapter.this).get(position).getFolder() + 
                                    getChapters(ChapterNotes_adapter.this).get(position).getFileName());

                                // The row index is sent under the position key.
                                // DownloadResultReceiver reads the row back from the result bundle
                                // under the same key.
                                intent.putExtra(AppConstants.INSTANCE.getPositionKey(), position);
                                // The service reports progress and errors back through this
                                // receiver, which updates the item at the position carried in each
                                // result.
                                intent.putExtra(StringDecoder.decode(-1575724289457593410L), 
                                    new DownloadResultReceiver(new Handler(), position));

                                getChapters(ChapterNotes_adapter.this).get(position).setDownloading(true);
                                ChapterNotes_adapter.this.notifyItemChanged(position);

                                // The service starts only after the item is flagged downloading,
                                // so the first progress result finds the row in its downloading
                                // state.
                                getContext(ChapterNotes_adapter.this).startService(intent);
                            }
                        }
                    } 
                    break;

                case R.id.button_text_online:
                    getListener(ChapterNotes_adapter.this).onOnlineClick(view, position);
                    break;
                    
                case R.id.cancelbtn:
                    // Cancelling sets the item's state first and then asks DownloadManager to
                    // remove the download. The cancelled flag tells both the broadcast receiver
                    // and the full bind to treat the row as not downloaded.
                    try {
                        TastyToast.makeText(getContext(ChapterNotes_adapter.this), 
                            getChapters(ChapterNotes_adapter.this).get(position).getTitle() + 
                            StringDecoder.decode(-1575724328112299074L) + 
                            getContext(ChapterNotes_adapter.this).getString(R.string.canceled), TastyToast.LENGTH_SHORT, TastyToast.ERROR);
                        
                        ChapterNotes_adapter.this.setDownloading(false);
                        getChapters(ChapterNotes_adapter.this).get(position).setDownloading(false);
                        getChapters(ChapterNotes_adapter.this).get(position).setCancelled(true);
                        ChapterNotes_adapter.this.notifyItemChanged(position);
                        
                        Object downloadIdObj = getDownloadIds(ChapterNotes_adapter.this).get(position);

                        // The downloadIds entry for this row is used as the DownloadManager id.
                        // downloadManager is a public field that the owner must set, or this call
                        // throws and the catch swallows it.
                        getDownloadManager().remove(((Number) downloadIdObj).longValue());
                    } catch (Exception e) {
                        // Cancellation failures are ignored.
                    }
                    break;
                    
                case R.id.deletebtn:
                    // Deletion is left entirely to the listener, so the row's flags stay as they
                    // are until the owner changes them and notifies.
                    getListener(ChapterNotes_adapter.this).onDeleteClick(view, position);
                    break;
            }
        }
    }

    /**
     * Formats a byte count as a scaled number followed by a unit string, with units chosen from
     * decoded letter strings.
     */
    public static final class SizeFormatter {
        private SizeFormatter() {}

        public final String formatSize(long size, boolean useSI) {
            // SI mode steps by 1000 per unit, and binary mode steps by 1024.
            int unit = useSI ? 1000 : 1024;
            // Counts below one step, including zero and negative values, are returned unscaled
            // with a decoded suffix.
            if (size < unit) {
                return String.valueOf(size) + StringDecoder.decode(-1575722189218585666L);
            }
            
            double dSize = (double) size;
            // exp is the whole number of unit steps. For example, 1,500,000 bytes in SI gives
            // log(1500000)/log(1000) ≈ 2.06, so exp is 2, and 2048 in binary mode gives exp 1.
            int exp = (int) (Math.log(dSize) / Math.log((double) unit));
            
            // exp - 1 picks the prefix letter, so exp 1 takes the first character and exp 2 the
            // second.
            char unitChar = StringDecoder.decode(useSI ? -1575722202103487554L : -1575722232168258626L).charAt(exp - 1);
            String unitString = String.valueOf(unitChar) + StringDecoder.decode(useSI ? -1575722262233029698L : -1575722266527996994L);
            
            // The count is divided by unit^exp, so 1,500,000 in SI becomes 1.5 and 2048 in binary
            // becomes 2.0, then formatted with the unit string.
            String result = String.format(StringDecoder.decode(-1575722275117931586L), ((double) size) / Math.pow((double) unit, (double) exp), unitString);
            return result;
        }
    }

    /**
     * Receives progress and error results from DownloadService for one download and writes them
     * into the NoteItem at the position found in the result bundle.
     */
    private final class DownloadResultReceiver extends ResultReceiver {
        /**
         * A Handler built with no arguments uses the looper of the thread that creates it, and
         * here that is the click thread, so results arrive on that thread, where the adapter's
         * notify calls run.
         */
        public DownloadResultReceiver(Handler handler, int position) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // Results with any other code are ignored.
            if (resultCode == DownloadService.Companion.getResultCode()) {
                int progress = resultData.getInt(AppConstants.INSTANCE.getProgressKey());
                int pos = resultData.getInt(AppConstants.INSTANCE.getPositionKey());

                // An error string in the result stops the download display: the message is shown
                // and the item is flagged as not downloading and as cancelled.
                if (resultData.getString(StringDecoder.decode(-1575720806239116354L)) != null) {
                    ToastKt.toast(getContext(ChapterNotes_adapter.this), 
                        String.valueOf(resultData.getString(StringDecoder.decode(-1575720806239116354L))));
                    
                    getChapters(ChapterNotes_adapter.this).get(pos).setDownloading(false);
                    getChapters(ChapterNotes_adapter.this).get(pos).setCancelled(true);
                } else {
                    getChapters(ChapterNotes_adapter.this).get(pos).setDownloadedBytes(resultData.getInt(AppConstants.INSTANCE.getDownloadedSizeKey()));
                    getChapters(ChapterNotes_adapter.this).get(pos).setTotalSize(resultData.getInt(AppConstants.INSTANCE.getTotalSizeKey()));
                    getChapters(ChapterNotes_adapter.this).get(pos).setProgress(progress);
                    
                    // The payload makes the bind update only the progress text and bar.
                    ChapterNotes_adapter.this.notifyItemChanged(pos, ChapterNotes_adapter.this.getProgressPayload());

                    // Before 100 percent the handler stops here. At 100 the item switches to
                    // downloaded and receives a full rebind.
                    if (progress != 100) return;

                    getChapters(ChapterNotes_adapter.this).get(pos).setDownloading(false);
                    getChapters(ChapterNotes_adapter.this).get(pos).setDownloaded(true);
                }
                // A full rebind after an error or completion redraws the row in its new state.
                ChapterNotes_adapter.this.notifyItemChanged(pos);
            }
        }
    }

    /**
     * The adapter's owner implements these callbacks to handle the main button, the read-online
     * button and the delete button, each given the clicked view and the adapter position.
     */
    public interface ItemActionListener {
        void onDeleteClick(View view, int position);
        void onItemClick(View view, int position);
        void onOnlineClick(View view, int position);
    }
}
