/*
 * Fills a caller's list with Hindi geography or history chapter names as NoteItem entries, then
 * gives each entry a title and a PDF path built from its 1-based position, through the one shared
 * instance.
 */
package com.branorex.ncertnotes.Notes7;

import com.branorex.ncertnotes.model.NoteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/* Chapter lists of the class 7 notes; each chapter maps to <folder>/ch<N>.pdf. */
public final class ChapterLists {
    /**
     * Single shared instance; the private constructor blocks any other.
     */
    public static final ChapterLists instance = new ChapterLists();

    private ChapterLists() {
    }

    public final void loadGeographyChapters(ArrayList<NoteItem> arrayList) {
        arrayList.add(new NoteItem("पर्यावरण "));
        arrayList.add(new NoteItem("हमारी पृथ्वी के अंदर "));
        arrayList.add(new NoteItem("हमारी बदलती पृथ्वी"));
        arrayList.add(new NoteItem("वायु "));
        arrayList.add(new NoteItem("जल "));
        arrayList.add(new NoteItem("प्राकृतिक वनस्पति एवं वन्य जीवन "));
        arrayList.add(new NoteItem("मानवीय पर्यावरण: बस्तियाँ, परिवहन एवं संचार"));
        arrayList.add(new NoteItem("मानव-पर्यावरण अन्योन्यक्रिया:उष्णकटिबंधीय एवं उपोष्ण प्रदेश"));
        arrayList.add(new NoteItem("शीतोष्ण घासस्थलों में जीवन "));
        arrayList.add(new NoteItem("रेगिस्तान में जीवन"));
        // The loop covers every element of the list, so titles and files line up with the ten
        // chapters added here only when the list was empty before the call.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setTitle("यूनिट " + (i + 1));
            int i2 = i + 1;
            arrayList.get(i).setFolder("class_7_notes/georaphy_hindi/");
            // For i = 9 the tenth entry gets title "यूनिट 10" and file "ch10.pdf"; Locale.ROOT
            // keeps the number in ASCII digits.
            arrayList.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
        }
    }

    public final void loadHistoryChapters(ArrayList<NoteItem> arrayList) {
        arrayList.add(new NoteItem("हजार वर्षों के दौरान हुए परिवर्तनों की प\u095cताल "));
        arrayList.add(new NoteItem("नये राजा और उनके राज्य "));
        // With an empty starting list this covers two entries, ch1.pdf and ch2.pdf, in the history
        // folder.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setTitle("यूनिट " + (i + 1));
            int i2 = i + 1;
            arrayList.get(i).setFolder("class_7_notes/history_hindi2/");
            arrayList.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
        }
    }
}
