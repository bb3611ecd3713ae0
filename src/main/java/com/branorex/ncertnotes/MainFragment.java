/*
 * Shows a two-column grid of class-level note cards and opens the notes screen for the card the
 * user taps, with banner and interstitial ads around it. onAttach keeps the context, and
 * onViewCreated binds the views. It then builds the adapter over the items list, fills that list
 * once if it is empty, and starts loading ads. A tap passes the item's title, position and folder
 * name to InsideNotes_Activity, either directly or after a loaded interstitial is closed. The
 * items list and the interstitialAd field are shared by the setup code, the click callback and
 * loadAds.
 */
package com.branorex.ncertnotes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.branorex.ncertnotes.adapters.Main_Adapter;
import com.branorex.ncertnotes.model.AppUtils;
import com.branorex.ncertnotes.model.MainModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainFragment extends Fragment {

    @BindView(R.id.recycler_view_main)
    public RecyclerView recyclerView;
    public Main_Adapter mainAdapter;
    /**
     * Kept on the fragment instance, so it survives view recreation; populateItems fills it only
     * while it is empty.
     */
    private ArrayList<MainModel> items = new ArrayList<MainModel>();
    @BindView(R.id.adView)
    public AdView adView;

    private Context mContext;
    /**
     * Stays null until loadAds runs while isFirstRun holds; the click handler checks for null
     * before using it.
     */
    private InterstitialAd interstitialAd;
    private HashMap _$_findViewCache;

    private final Context getMContext() {
        Context context = this.mContext;
        return context;
    }

    private final InterstitialAd getInterstitialAd() {
        InterstitialAd ad = this.interstitialAd;
        return ad;
    }

    private final void refreshAds() {
        loadAds();
    }

    private final void setupRecyclerView(View view) {
        ArrayList<MainModel> arrayList = this.items;
        Context context = this.mContext;
        // Here i is the tapped adapter position and indexes items, so item i's title and folder
        // name travel with that position in the intent extras.
        this.mainAdapter = new Main_Adapter(arrayList, context, new Main_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int i, ImageView imageView, ArrayList<Integer> arrayList) {
                // When the interstitial is ready, the notes open only after it has been closed.
                if (MainFragment.this.getInterstitialAd() != null && MainFragment.this.getInterstitialAd().isLoaded()) {
                    MainFragment.this.getInterstitialAd().show();
                    // Once the shown ad is closed, opens the notes with the same three extras as
                    // the direct path below.
                    MainFragment.this.getInterstitialAd().setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(MainFragment.this.getMContext(), InsideNotes_Activity.class);
                            intent.putExtra(AppConstants.INSTANCE.getDataDir(), ((MainModel) MainFragment.this.getItems().get(i)).getTitle());
                            intent.putExtra(AppConstants.INSTANCE.getDownloadDir(), i);
                            intent.putExtra(AppConstants.INSTANCE.getAppTag(), ((MainModel) MainFragment.this.getItems().get(i)).getFolderName());
                            MainFragment.this.startActivity(intent);
                        }
                    });
                    // Skips the direct launch, so a tap starts the notes screen only once, from
                    // the close callback.
                    return;
                }

                Intent intent = new Intent(MainFragment.this.getMContext(), InsideNotes_Activity.class);
                intent.putExtra(AppConstants.INSTANCE.getDataDir(), ((MainModel) MainFragment.this.getItems().get(i)).getTitle());
                intent.putExtra(AppConstants.INSTANCE.getDownloadDir(), i);
                intent.putExtra(AppConstants.INSTANCE.getAppTag(), ((MainModel) MainFragment.this.getItems().get(i)).getFolderName());
                MainFragment.this.startActivity(intent);
                // After a direct open, loadAds runs again. It creates and loads a fresh
                // interstitial when isFirstRun holds, and it re-requests or hides the banner.
                MainFragment.this.refreshAds();

            }
        });
        Context context2 = this.mContext;
        // Two spans per row, so the seven entries fill three full rows plus one half row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context2, 2);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setHasFixedSize(true);
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView4 = this.recyclerView;
        Main_Adapter main_Adapter = this.mainAdapter;
        recyclerView4.setAdapter(main_Adapter);
        // On a recreated view the list already holds its seven entries, so they are not added
        // again.
        if (this.items.isEmpty()) {
            populateItems();
        }
    }

    private final void loadAds() {

        // The same request object serves both the interstitial and the banner.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AppConstants.INSTANCE.getFolderExtra());
        AdRequest adRequest = builder.build();
        // A new interstitial is made only in this case; otherwise the field keeps its old value
        // (null on the first call), and taps open the notes without an ad.
        if (AppConstants.INSTANCE.isFirstRun()) {
            Context context = this.mContext;
            // The interstitial is built on the application context rather than on the attached
            // activity.
            Context applicationContext = context.getApplicationContext();
            this.interstitialAd = new InterstitialAd(applicationContext);
            InterstitialAd interstitial = this.interstitialAd;
            interstitial.setAdUnitId(AppConstants.INSTANCE.getFileExtra());
            InterstitialAd interstitial2 = this.interstitialAd;
            interstitial2.loadAd(adRequest);
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context2 = this.mContext;
        // Without a network the banner is hidden instead of requested; with one, it is loaded and
        // left visible.
        if (appUtils.isNetworkAvailable(context2)) {
            AdView adView2 = this.adView;
            adView2.loadAd(adRequest);
            return;
        }
        AdView adView3 = this.adView;
        adView3.setVisibility(View.GONE);
    }

    private final void populateItems() {
        // Insertion order fixes the positions: index 0 is class 12 and index 6 is class 6, and
        // that index is sent as the position extra.
        this.items.add(new MainModel("कक्षा 12 के नोट्स  ", R.drawable.ic_12, R.drawable.gradient_yellow));
        this.items.add(new MainModel("कक्षा 11 के नोट्स ", R.drawable.ic_11, R.drawable.gradient_voiletish));
        this.items.add(new MainModel("कक्षा 10 के नोट्स ", R.drawable.ic_10, R.drawable.gradient_alive_red));
        this.items.add(new MainModel("कक्षा 9  के नोट्स", R.drawable.ic_9, R.drawable.gradient_endless_river));
        this.items.add(new MainModel("कक्षा 8  के नोट्स", R.drawable.ic_8, R.drawable.gradient_blue));
        this.items.add(new MainModel("कक्षा 7  के नोट्स", R.drawable.ic_7, R.drawable.gradient_blue));
        this.items.add(new MainModel("कक्षा 6  के नोट्स", R.drawable.ic_6, R.drawable.gradient_blue));
        // Tells the adapter to redraw, since these entries were added after it was attached to the
        // grid.
        Main_Adapter main_Adapter = this.mainAdapter;
        main_Adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter, layout manager, ads and intents all read this context, and all of them run
        // after attach.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.main_fragment, viewGroup, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final ArrayList<MainModel> getItems() {
        return this.items;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Must come before setupRecyclerView and loadAds, since both dereference recyclerView and
        // adView.
        ButterKnife.bind(this, view);
        setupRecyclerView(view);
        loadAds();
        super.onViewCreated(view, bundle);
    }
}
