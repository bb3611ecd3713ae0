/*
 * Shows a two-column grid of subject tiles for one class category and opens that class's notes
 * screen when a tile is tapped. onCreateView reads the category and section from the fragment
 * arguments. onViewCreated binds the views and then calls setupRecyclerView, which creates the
 * adapter over the shared items list, fills items from one of the add methods, and sets the span
 * sizes. A tap maps the category to an activity class, and launchDetailActivity sends the tapped
 * entry's title and icon along with its position, section and category as intent extras. The items
 * list is passed to the adapter before the add methods fill it.
 */
package com.branorex.ncertnotes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.branorex.ncertnotes.Notes10.Notes10Activity
import com.branorex.ncertnotes.Notes11.Notes11Activity
import com.branorex.ncertnotes.Notes12.Notes12Activity
import com.branorex.ncertnotes.Notes6.Notes6Activity
import com.branorex.ncertnotes.Notes7.Notes7Activity
import com.branorex.ncertnotes.Notes8.Notes8Activity
import com.branorex.ncertnotes.Notes9.Notes9Activity
import com.branorex.ncertnotes.adapters.Main_Adapter_image
import com.branorex.ncertnotes.model.MainModel

class InsideNotes_Fragment : Fragment() {
    /**
     * Declared as Any, but launchDetailActivity casts each entry to MainModel, so every entry
     * added here is a MainModel.
     */
    private val items = ArrayList<Any>()
    lateinit var adapter: Main_Adapter_image
    /**
     * Public to read but set only from the arguments in onCreateView. Values 0 to 6 select class
     * 12 down to class 6 and have a notes activity. Values 7 to 11 only fill the grid, because the
     * click handler returns for them.
     */
    var category = 0
        private set
    /**
     * Only 0 fills the grid. Any other value leaves items empty.
     */
    private var section = 0

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Category 7. These entries pass a drawable resource id as the second MainModel argument,
     * while the class lists pass a string.
     */
    private fun addEnvironmentHindiMaths() {
        items.add(MainModel(getString(R.string.envionmental_studies), R.drawable.ic_biology))
        items.add(MainModel(getString(R.string.hindi), R.drawable.ic_hindi))
        items.add(MainModel(getString(R.string.mathematics), R.drawable.ic_maths))
    }

    /**
     * Category 6. Its tiles open Notes6Activity.
     */
    private fun addClass6Subjects() {
        items.add(MainModel(getString(R.string.vigya_6), "vigyan_class6"))
        items.add(MainModel(getString(R.string.ganit_6), "ganit"))
    }

    private fun addClass7Subjects() {
        items.add(MainModel(getString(R.string.hamara_paryavaran_7), "hamaraparyavaran"))
        items.add(MainModel(getString(R.string.hamara_atit_7), "hamaraatit_class7"))
    }

    private fun addClass8Subjects() {
        items.add(MainModel(getString(R.string.vasant_8), "vasant_class8"))
        items.add(MainModel(getString(R.string.bharat_ki_khoj_8), "bharatkikhoz_class8"))
        items.add(MainModel(getString(R.string.hamara_atit_8), "hamaraatit_class8"))
        items.add(MainModel(getString(R.string.hamara_atit_8_part_2), "hamara_atit_8_part2"))
        items.add(MainModel(getString(R.string.vigya_8), "vigyan_class8"))
    }

    private fun addClass9Subjects() {
        items.add(MainModel(getString(R.string.ganit_9), "ganit_class9"))
        items.add(MainModel(getString(R.string.vigya_9), "vigyan_class9"))
        items.add(MainModel(getString(R.string.lokrantik_9), "loktrantrikrajniti_class"))
        items.add(MainModel(getString(R.string.samkalin_9), "samkalinbhrat_class9"))
        items.add(MainModel(getString(R.string.arthsashtra_9), "arthsashtra_class9"))
        items.add(MainModel(getString(R.string.bharataur_samkalin_9), "bharataursamakalin_class9"))
    }

    /**
     * The index i is the adapter position and is used directly as an index into items, so
     * positions must match the items one to one. For example, tapping the third tile for class 9
     * sends item 2, category 3 and the title of the arohi entry at that index.
     */
    private fun launchDetailActivity(i: Int, c: Class<*>) {
        val model = items[i] as MainModel
        val intent = Intent(activity, c)
        // The receiving activity gets these five extras and the icon value as MainModel stored it.
        intent.putExtra(IntentKeys.getNameKey(), model.title)
        intent.putExtra(IntentKeys.getItemKey(), i)
        intent.putExtra(IntentKeys.getSectionKey(), section)
        intent.putExtra(IntentKeys.getCategoryKey(), category)
        intent.putExtra(IntentKeys.getIconKey(), model.image)
        startActivity(intent)
    }

    private fun setupRecyclerView(view: View) {
        adapter =
            Main_Adapter_image(items, activity, object : Main_Adapter_image.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int, imageView: ImageView, colorlist: ArrayList<Int>?) {
                    // Category to activity mapping. It runs in reverse, so 0 opens class 12 and 6
                    // opens class 6. Any other category, such as 7, returns without launching
                    // anything.
                    val c: Class<*> = when (category) {
                        0 -> Notes12Activity::class.java
                        1 -> Notes11Activity::class.java
                        2 -> Notes10Activity::class.java
                        3 -> Notes9Activity::class.java
                        4 -> Notes8Activity::class.java
                        5 -> Notes7Activity::class.java
                        6 -> Notes6Activity::class.java
                        else -> return
                    }
                    launchDetailActivity(position, c)
                }
            })
        // Two spans per row, split by the lookup set below.
        val manager = GridLayoutManager(activity, 2)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // Subjects are only listed for section 0
        if (section == 0) {
            // Each branch appends a fixed list. For example, category 3 adds six class 9 subjects.
            // A category above 11 matches no branch and adds nothing.
            when (category) {
                0 -> addClass12Subjects()
                1 -> addClass11Subjects()
                2 -> addClass10Subjects()
                3 -> addClass9Subjects()
                4 -> addClass8Subjects()
                5 -> addClass7Subjects()
                6 -> addClass6Subjects()
                7 -> addEnvironmentHindiMaths()
                8 -> addEnvironmentHindiMathsB()
                9 -> addEnvironmentHindiMathsAlt()
                10 -> addHindiMathsSubjectsAlt()
                11 -> addHindiMathsSubjects()
            }
        }
        // The lookup is set after the adapter is attached and uses the adapter's view types. A
        // main tile takes 1 of the 2 spans, so two tiles fit per row. A header takes both spans
        // and fills its own row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                when {
                    viewType == Main_Adapter_image.mMainViewType -> {
                        return 1
                    }
                    viewType == Main_Adapter_image.mHeaderViewType -> {
                        return 2
                    }
                    else -> return -1
                }
            }
        }
        // Assigns the same manager object again, now that its span lookup is set.
        recyclerView.layoutManager = manager
    }

    /**
     * Category 2. Its tiles open Notes10Activity.
     */
    private fun addClass10Subjects() {
        items.add(MainModel(getString(R.string.ganit_10), "ganit_class10"))
        items.add(MainModel(getString(R.string.vigya_10), "vigyan_class10"))
        items.add(MainModel(getString(R.string.samkalin_10), "samkalinbharat_classs1"))
        items.add(MainModel(getString(R.string.arthik_vikas_10), "arthikvikashkisamajh_class10"))
        items.add(MainModel(getString(R.string.bharataur_samkalin_10), "bharataursamkalin_class10"))
        items.add(MainModel(getString(R.string.lokrantik_10), "loktrantik_rajnitik"))
    }

    /**
     * Category 0, the default when no arguments are given. It adds fourteen entries that open
     * Notes12Activity.
     */
    private fun addClass12Subjects() {
        items.add(MainModel(getString(R.string.aroh_12), "arohc12"))
        items.add(MainModel(getString(R.string.antra_12), "antrac12"))
        items.add(MainModel(getString(R.string.vitan_12), "vitanc12"))
        items.add(MainModel(getString(R.string.manav_bhugol_12), "manavbhugolkemoolsidhantc12"))
        items.add(MainModel(getString(R.string.bhugol_mein_prayo_12), "bhogol_main_12"))
        items.add(MainModel(getString(R.string.vishav_itihas_12), "bharatiya_itihas_ke_kuchh_vishay1c12"))
        items.add(MainModel(getString(R.string.bhartiya_itihas_ke_kuch_2_12), "bharatiya_itihas_ke_kuchhvishay_2c12"))
        items.add(MainModel(getString(R.string.bharitya_itihas_3_12), "bharatiya_itihas_ke_kuchh_vishay_3c12"))
        items.add(MainModel(getString(R.string.vyavashthi_arthasastra_12), "vyavasai_adhyan1c12"))
        items.add(MainModel(getString(R.string.samashte_arht_parichey_12), "samashty_arthshastra_ek_parichayc12"))
        items.add(MainModel(getString(R.string.samkalin_vishav_rajniti_12), "samkalinvishwarajnitic12"))
        items.add(MainModel(getString(R.string.swatantra_bharat_main_2_12), "swatantra_bharat_meirajniti2c12"))
        items.add(MainModel(getString(R.string.bhartiya_samaj_12), "bhartiyasamajc12"))
        items.add(MainModel(getString(R.string.bharat_mein_samajik_12), "bharatmain_samajikparivartanaurvikasc12"))
    }

    /**
     * Category 1. It adds nine entries that open Notes11Activity.
     */
    private fun addClass11Subjects() {
        items.add(MainModel(getString(R.string.antra_11), "antra_11"))
        items.add(MainModel(getString(R.string.antral_11), "antral_11"))
        items.add(MainModel(getString(R.string.abhivakti_aur_11), "abhivyakti_aur_madhyam_11"))
        items.add(MainModel(getString(R.string.vishav_Adhayan_11), "vyavsayadhyananc11"))
        items.add(MainModel(getString(R.string.bhartia_arthvayvastha_11), "bhartiya_vikas_11"))
        items.add(MainModel(getString(R.string.sankhayiki_11), "sankhyiki_11"))
        items.add(MainModel(getString(R.string.vishav_itihas_11), "vishwaitihaskekuchvishayc11"))
        items.add(MainModel(getString(R.string.rajniti_sidhant_11), "raajneetisidhantc11"))
        items.add(MainModel(getString(R.string.bhaitia_samvidhan_11), "bharatkasamvidhasidhantaurvyavharc11"))
    }

    /**
     * Category 11. It adds the same two entries as addHindiMathsSubjectsAlt.
     */
    private fun addHindiMathsSubjects() {
        items.add(MainModel(getString(R.string.hindi), R.drawable.ic_hindi))
        items.add(MainModel(getString(R.string.mathematics), R.drawable.ic_maths))
    }

    /**
     * Category 10.
     */
    private fun addHindiMathsSubjectsAlt() {
        items.add(MainModel(getString(R.string.hindi), R.drawable.ic_hindi))
        items.add(MainModel(getString(R.string.mathematics), R.drawable.ic_maths))
    }

    /**
     * Category 9. It adds the same three entries as addEnvironmentHindiMaths.
     */
    private fun addEnvironmentHindiMathsAlt() {
        items.add(MainModel(getString(R.string.envionmental_studies), R.drawable.ic_biology))
        items.add(MainModel(getString(R.string.hindi), R.drawable.ic_hindi))
        items.add(MainModel(getString(R.string.mathematics), R.drawable.ic_maths))
    }

    /**
     * Category 8. It also adds the same three entries as addEnvironmentHindiMaths.
     */
    private fun addEnvironmentHindiMathsB() {
        items.add(MainModel(getString(R.string.envionmental_studies), R.drawable.ic_biology))
        items.add(MainModel(getString(R.string.hindi), R.drawable.ic_hindi))
        items.add(MainModel(getString(R.string.mathematics), R.drawable.ic_maths))
    }

    /**
     * Only reads the arguments here. The list is built in onViewCreated, after binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.main_fragment, container, false)
        // Without arguments, category and section both stay 0, so the grid shows the class 12
        // list.
        if (arguments != null) {
            // The category is read from the item key, the same key launchDetailActivity uses to
            // send the tapped position.
            category = arguments!!.getInt(IntentKeys.getItemKey(), 0)
            section = arguments!!.getInt(IntentKeys.getSectionKey(), 0)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must come first, because setupRecyclerView uses the lateinit recyclerView that
        // ButterKnife fills. Calling it before bind would throw an uninitialized property error.
        ButterKnife.bind(this, view)
        setupRecyclerView(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
