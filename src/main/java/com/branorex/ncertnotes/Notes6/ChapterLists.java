/*
 * Appends Hindi chapter names as NoteItem entries to a caller's list, then sets each entry's
 * title, PDF folder and file name from its position. It is reached through the one shared
 * instance, and the science list changes one file name after numbering.
 */
package com.branorex.ncertnotes.Notes6;

import com.branorex.ncertnotes.model.NoteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/* Chapter lists of the class 6 notes; each chapter maps to <folder>/ch<N>.pdf. */
public final class ChapterLists {
    /**
     * The single instance; the private constructor stops others being made, and the class has no
     * fields for calls to share.
     */
    public static final ChapterLists instance = new ChapterLists();

    private ChapterLists() {
    }

    public final void loadScienceChapters(ArrayList<NoteItem> arrayList) {
        arrayList.add(new NoteItem("भोजन: यह कहाँ से आता है? "));
        arrayList.add(new NoteItem("भोजन के घटक"));
        arrayList.add(new NoteItem("तंतु से वस्त्र तक"));
        arrayList.add(new NoteItem("कचरा - संग्रहण एवं निपटान"));
        // The loop walks the whole list, not only the entries just added, so position i matches
        // chapter i+1 only if the list was empty before the call.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setTitle("यूनिट " + (i + 1));
            int i2 = i + 1;
            arrayList.get(i).setFolder("class_6_notes/science_hindi/");
            // Locale.ROOT keeps the digits ASCII whatever the device locale; for i = 2 this gives
            // "ch3.pdf".
            arrayList.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
        }
        // With an empty starting list, index 3 is the fourth chapter, whose file becomes ch16.pdf
        // instead of ch4.pdf; this must come after the loop, which would otherwise overwrite it.
        arrayList.get(3).setFileName("ch16.pdf");
    }

    public final void loadMathsChapters(ArrayList<NoteItem> arrayList) {
        arrayList.add(new NoteItem("अपनी संख्याओं की जानकारी"));
        arrayList.add(new NoteItem("पूर्ण संख्याएँ"));
        arrayList.add(new NoteItem("संख्याओं के साथ खेलना"));
        arrayList.add(new NoteItem("आधारभूत ज्यामितीय अवधारणाएँ"));
        arrayList.add(new NoteItem("प्रारंभिक आकारों को समझना"));
        arrayList.add(new NoteItem("पूर्णांक"));
        arrayList.add(new NoteItem("भिन्न"));
        arrayList.add(new NoteItem("दशमलव"));
        arrayList.add(new NoteItem("आँक\u095cों का प्रबंधन "));
        arrayList.add(new NoteItem("क्षेत्रमिति"));
        arrayList.add(new NoteItem("बीजगणित"));
        arrayList.add(new NoteItem("अनुपात और समानुपात"));
        arrayList.add(new NoteItem("सममिति"));
        arrayList.add(new NoteItem("प्रायोगिक ज्यामिति"));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setTitle("यूनिट " + (i + 1));
            int i2 = i + 1;
            // Maths entries use their own folder but the same ch<N>.pdf numbering, with no change
            // after the loop.
            arrayList.get(i).setFolder("class_6_notes/maths_hindi2/");
            arrayList.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
        }
    }
}
