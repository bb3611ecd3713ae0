/*
 * Builds ordered chapter lists for nine subjects, one public method per subject, all reached
 * through the single shared INSTANCE. Each method appends a fixed sequence of NoteItem objects,
 * built from literal strings, to the caller's list. It then walks the entire list from index 0 and
 * gives every element a numbered title, that subject's folder constant and a file name of the form
 * chN.pdf. The class holds no mutable state: a call changes only the list it is given, so calls
 * need no set order. Each call does, however, renumber every element already in the list it
 * receives.
 */
package com.branorex.ncertnotes.Notes11;

import com.branorex.ncertnotes.model.NoteItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stateless holder of catalog data. Every method writes only to its list argument, and a null list
 * fails with a NullPointerException at the first add.
 */
public final class NotesCatalog {

    /**
     * The one shared instance. The private constructor below keeps callers from making others, so
     * all access goes through this field.
     */
    public static final NotesCatalog INSTANCE = new NotesCatalog();

    /**
     * Each folder constant names a distinct subfolder under the same class_11_notes root and ends
     * in a slash. Each one is used by exactly one add method below.
     */
    private static final String Antra_FOLDER = "class_11_notes/antra/";
    /**
     * Differs from Antra_FOLDER only by the trailing letter in both name and path. Swapping the
     * two would silently send one subject's entries to the other's folder.
     */
    private static final String Antral_FOLDER = "class_11_notes/antral/";
    private static final String BHARAT_KA_SAMVIDHAN_FOLDER = "class_11_notes/bharat_ka_samvidhan/";
    private static final String ITIHAAS_FOLDER = "class_11_notes/itihaas/";
    private static final String BHARATIY_ARTH2_FOLDER = "class_11_notes/bhartiya_arth2/";
    private static final String ABHIVYANTI_FOLDER = "class_11_notes/abhivyanti/";
    private static final String Economics_Hindi_FOLDER = "class_11_notes/economics_hindi/";
    private static final String VYAVASAY_ADHYAYAN_FOLDER = "class_11_notes/vyavasaay_adhyayan/";
    private static final String RAJNITI_SIDHANT_FOLDER = "class_11_notes/rajniti_sidhant/";

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private NotesCatalog() {}

    /**
     * Appends 19 entries, then assigns titles, folder and file names. With an empty list the
     * entries end up numbered 1 to 19, and their files run from ch1.pdf to ch19.pdf.
     */
    public final void addAntraChapters(ArrayList<NoteItem> list) {
        // The order of these add calls fixes each entry's number. Moving a line changes which
        // chN.pdf that entry is paired with, so reordering must match the files on disk.
        list.add(new NoteItem("\u092a\u094d\u0930\u0947\u092e\u091a\u0902\u0926 : \u0908\u0926\u0917\u093e\u0939 "));
        list.add(new NoteItem("\u0905\u092e\u0930\u0915\u093e\u0902\u0924 : \u0926\u094b\u092a\u0939\u0930 \u0915\u093e \u092d\u094b\u091c\u0928 "));
        list.add(new NoteItem("\u0939\u0930\u093f\u0936\u0902\u0915\u0930 \u092a\u0930\u0938\u093e\u0908 : \u091f\u093e\u0930\u094d\u091a \u092c\u0947\u091a\u0928\u0947\u0935\u093e\u0932\u0947"));
        list.add(new NoteItem("\u0930\u093e\u0902\u0917\u0947\u092f \u0930\u093e\u0918\u0935 : \u0917\u0942\u0901\u0917\u0947 "));
        list.add(new NoteItem("\u0938\u0941\u0927\u093e \u0905\u0930\u094b\u095c\u093e : \u091c\u094d\u092f\u094b\u0924\u093f\u092c\u093e \u092b\u0941\u0932\u0947 "));
        list.add(new NoteItem("\u0913\u092e\u092a\u094d\u0930\u0915\u093e\u0936 \u0935\u093e\u0932\u094d\u092e\u0940\u0915\u093f : \u0916\u093e\u0928\u093e\u092c\u0926\u094b\u0936 "));
        list.add(new NoteItem("\u0917\u091c\u093e\u0928\u0928 \u092e\u093e\u0927\u0935 \u092e\u0941\u0915\u094d\u0924\u093f\u092c\u094b\u0927 : \u0928\u090f \u0915\u0940 \u091c\u0928\u094d\u092e \u0915\u0941\u0902\u0921\u0932\u0940: \u090f\u0915"));
        list.add(new NoteItem("\u092a\u093e\u0902\u0921\u0947\u092f \u092c\u0947\u091a\u0928 \u0936\u0930\u094d\u092e\u093e \u2018\u0909\u0917\u094d\u0930\u2019 : \u0909\u0938\u0915\u0940 \u092e\u093e\u0901 "));
        list.add(new NoteItem("\u092d\u093e\u0930\u0924\u0947\u0902\u0926\u0941 \u0939\u0930\u093f\u0936\u094d\u091a\u0902\u0926\u094d\u0930 : \u092d\u093e\u0930\u0924\u0935\u0930\u094d\u0937 \u0915\u0940 \u0909\u0928\u094d\u0928\u0924\u093f \u0915\u0948\u0938\u0947 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948? "));
        // The embedded \n escapes put several lines of text into a single entry's string rather
        // than creating separate entries.
        list.add(new NoteItem("\u0915\u092c\u0940\u0930 : \u0905\u0930\u0947 \u0907\u0928 \u0926\u094b\u0939\u0941\u0928 \u0930\u093e\u0939 \u0928 \u092a\u093e\u0908 \n\u092c\u093e\u0932\u092e, \u0906\u0935\u094b \u0939\u092e\u093e\u0930\u0947 \u0917\u0947\u0939 \u0930\u0947"));
        list.add(new NoteItem("\u0938\u0942\u0930\u0926\u093e\u0938 : \u0916\u0947\u0932\u0928 \u092e\u0947\u0902 \u0915\u094b \u0915\u093e\u0915\u094b \u0917\u0941\u0938\u0948\u092f\u093e\u0901 \n\u092e\u0941\u0930\u0932\u0940 \u0924\u090a \u0917\u0941\u092a\u093e\u0932\u0939\u093f \u092d\u093e\u0935\u0924\u093f"));
        list.add(new NoteItem("\u0926\u0947\u0935 : \u0939\u0901\u0938\u0940 \u0915\u0940 \u091a\u094b\u091f \n\u0938\u092a\u0928\u093e\n\u0926\u0930\u092c\u093e\u0930"));
        list.add(new NoteItem("\u092a\u0926\u094d\u092e\u093e\u0915\u0930 : \u0914\u0930\u0948 \u092d\u093e\u0901\u0924\u093f \u0915\u0941\u0902\u091c\u0928 \u092e\u0947\u0902 \u0917\u0941\u0902\u091c\u0930\u0924 \n\u0917\u094b\u0915\u0941\u0932 \u0915\u0947 \u0915\u0941\u0932 \u0915\u0947 \u0917\u0932\u0940 \u0915\u0947 \u0917\u094b\u092a \n\u092d\u093e\u0948\u0902\u0930\u0928 \u0915\u094b \u0917\u0941\u0902\u091c\u0928 \u092c\u093f\u0939\u093e\u0930"));
        list.add(new NoteItem("\u0938\u0941\u092e\u093f\u0924\u094d\u0930\u0928\u0902\u0926\u0928 \u092a\u0902\u0924 : \u0938\u0902\u0927\u094d\u092f\u093e \u0915\u0947 \u092c\u093e\u0926 "));
        list.add(new NoteItem("\u092e\u0939\u093e\u0926\u0947\u0935\u0940 \u0935\u0930\u094d\u092e\u093e : \u091c\u093e\u0917 \u0924\u0941\u091d\u0915\u094b \u0926\u0942\u0930 \u091c\u093e\u0928\u093e \n\u0938\u092c \u0906\u0901\u0916\u094b\u0902 \u0915\u0947 \u0906\u0901\u0938\u0942 \u0909\u091c\u0932\u0947"));
        list.add(new NoteItem("\u0928\u0930\u0947\u0902\u0926\u094d\u0930 \u0936\u0930\u094d\u092e\u093e : \u0928\u0940\u0902\u0926 \u0909\u091a\u091f \u091c\u093e\u0924\u0940 \u0939\u0948 "));
        list.add(new NoteItem("\u0928\u093e\u0917\u093e\u0930\u094d\u091c\u0941\u0928 : \u092c\u093e\u0926\u0932 \u0915\u094b \u0918\u093f\u0930\u0924\u0947 \u0926\u0947\u0916\u093e \u0939\u0948 "));
        list.add(new NoteItem("\u0936\u094d\u0930\u0940\u0915\u093e\u0902 : \u0935\u0930\u094d\u092e\u093e \u0935 \u0939\u0938\u094d\u0924\u0915\u094d\u0937\u0947\u092a "));
        list.add(new NoteItem("\u0927\u0942\u092e\u093f\u0932 : \u0918\u0930 \u092e\u0947\u0902 \u0935\u093e\u092a\u0938\u0940 "));

        // The loop covers every element of the list, not just the 19 added above. If the caller
        // passes a list that already holds k items, those items are overwritten too, and the first
        // added entry becomes number k + 1. Pass an empty list to get ch1.pdf for the first entry
        // here.
        for (int i = 0; i < list.size(); i++) {
            // The title is a fixed prefix followed by the 1-based position. For example, i = 0
            // yields the prefix plus "1", and i = 18 yields the prefix plus "19".
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(Antra_FOLDER);
            // Locale.ROOT keeps %d printing ASCII digits whatever the device's default locale is.
            // Without it, a locale with other digit forms could produce a name that matches no
            // file. For example, i = 18 gives "ch19.pdf".
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i + 1));
        }
    }
    /**
     * Appends three entries. On an empty list their files are ch1.pdf, ch2.pdf and ch3.pdf in
     * Antral_FOLDER.
     */
    public final void addAntralChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("\u0905\u0902\u0921\u0947 \u0915\u0947 \u091b\u093f\u0932\u0915\u0947"));
        list.add(new NoteItem("\u0939\u0941\u0938\u0948\u0928 \u0915\u0940 \u0915\u0939\u093e\u0928\u0940 \u0905\u092a\u0928\u0940 \u091c\u092c\u093e\u0928\u0940"));
        list.add(new NoteItem("\u0906\u0935\u093e\u0930\u093e \u092e\u0938\u0940\u0939\u093e"));

        // Same numbering pass as the other methods. It restarts at 1 from the list's first
        // element, so calling this right after another add method on the same list renumbers that
        // method's entries and moves them into this folder as well.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            // Every element, old or new, gets this one folder. A list can therefore never mix
            // folders after this call.
            list.get(i).setFolder(Antral_FOLDER);
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i + 1));
        }
    }
    /**
     * Appends ten entries. On an empty list the last one, at i = 9, gets file name ch10.pdf.
     */
    public final void addBharatKaSamvidhanChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("\u0938\u0902\u0935\u093f\u0927\u093e\u0928 : \u0915\u094d\u092f\u094b\u0902 \u0914\u0930 \u0915\u0948\u0938\u0947? "));
        list.add(new NoteItem("\u092d\u093e\u0930\u0924\u0940\u092f \u0938\u0902\u0935\u093f\u0927\u093e\u0928 \u092e\u0947\u0902 \u0905\u0927\u093f\u0915\u093e\u0930 "));
        list.add(new NoteItem("\u091a\u0941\u0928\u093e\u0935 \u0914\u0930 \u092a\u094d\u0930\u0924\u093f\u0928\u093f\u0927\u093f\u0924\u094d\u0935"));
        list.add(new NoteItem("\u0915\u093e\u0930\u094d\u092f\u092a\u093e\u0932\u093f\u0915\u093e "));
        list.add(new NoteItem("\u0935\u093f\u0927\u093e\u092f\u093f\u0915\u093e "));
        list.add(new NoteItem("\u0928\u094d\u092f\u093e\u092f\u092a\u093e\u0932\u093f\u0915\u093e "));
        list.add(new NoteItem("\u0938\u0902\u0918\u0935\u093e\u0926 "));
        list.add(new NoteItem("\u0938\u094d\u0925\u093e\u0928\u0940\u092f \u0936\u093e\u0938\u0928"));
        list.add(new NoteItem("\u0938\u0902\u0935\u093f\u0927\u093e\u0928 : \u090f\u0915 \u091c\u0940\u0935\u0902\u0924 \u0926\u0938\u094d\u0924\u093e\u0935\u0947\u091c"));
        list.add(new NoteItem("\u0938\u0902\u0935\u093f\u0927\u093e\u0928 \u0915\u093e \u0930\u093e\u091c\u0928\u0940\u0924\u093f\u0915 \u0926\u0930\u094d\u0936\u0928 "));

        // Index i maps to chapter i + 1, so the list position alone decides the title number and
        // the file name.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(BHARAT_KA_SAMVIDHAN_FOLDER);
            // Two-digit chapters need no padding: i = 9 formats as "ch10.pdf", not "ch010.pdf" or
            // "ch1.pdf".
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i + 1));
        }
    }
    /**
     * Appends eleven entries. On an empty list they receive ch1.pdf through ch11.pdf in
     * ITIHAAS_FOLDER.
     */
    public final void addItihaasChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("\u0938\u092e\u092f \u0915\u0940 \u0936\u0941\u0930\u0941\u0906\u0924 \u0938\u0947 "));
        list.add(new NoteItem("\u0932\u0947\u0916\u0928 \u0915\u0932\u093e \u0914\u0930 \u0936\u0939\u0930\u0940 \u091c\u0940\u0935\u0928 "));
        list.add(new NoteItem("\u0924\u0940\u0928 \u092e\u0939\u093e\u0926\u094d\u0935\u0940\u092a\u094b\u0902 \u092e\u0947\u0902 \u092b\u0948\u0932\u093e \u0939\u0941\u0906 \u0938\u093e\u092e\u094d\u0930\u093e\u091c\u094d\u092f"));
        // This string, like the others, is passed whole to the NoteItem constructor. Any digits or
        // punctuation inside it do not affect the numbering, which comes only from the entry's
        // list position.
        list.add(new NoteItem("\u0907\u0938\u094d\u0932\u093e\u092e \u0915\u093e \u0909\u0926\u092f \u0914\u0930 \u0935\u093f\u0938\u094d\u0924\u093e\u0930\u00b5\u0932\u0917\u092d\u0917 570-1200 \u0908"));
        list.add(new NoteItem("\u092f\u093e\u092f\u093e\u0935\u0930 \u0938\u093e\u092e\u094d\u0930\u093e\u091c\u094d\u092f"));
        list.add(new NoteItem("\u0924\u0940\u0928 \u0935\u0930\u094d\u0917 "));
        list.add(new NoteItem("\u092c\u0926\u0932\u0924\u0940 \u0939\u0941\u0908 \u0938\u093e\u0902\u0938\u094d\u0915\u0943\u0924\u093f\u0915 \u092a\u0930\u0902\u092a\u0930\u093e\u090f\u0901 "));
        list.add(new NoteItem("\u0938\u0902\u0938\u094d\u0915\u0943\u0924\u093f\u092f\u094b\u0902 \u0915\u093e \u091f\u0915\u0930\u093e\u0935"));
        list.add(new NoteItem("\u0914\u0926\u094d\u092f\u094b\u0917\u093f\u0915 \u0915\u094d\u0930\u093e\u0902\u0924\u093f"));
        list.add(new NoteItem("\u092e\u0942\u0932 \u0928\u093f\u0935\u093e\u0938\u093f\u092f\u094b\u0902 \u0915\u093e \u0935\u093f\u0938\u094d\u0925\u093e\u092a\u0928 "));
        list.add(new NoteItem("\u0906\u0927\u0941\u0928\u093f\u0915\u0940\u0915\u0930\u0923 \u0915\u0947 \u0930\u093e\u0938\u094d\u0924\u0947 "));

        // With an empty starting list, the fourth entry (i = 3) is titled with the prefix plus "4"
        // and gets "ch4.pdf".
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(ITIHAAS_FOLDER);
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i + 1));
        }
    }
    /**
     * Appends ten entries for the folder held in BHARATIY_ARTH2_FOLDER. On an empty list the last
     * gets ch10.pdf.
     */
    public final void addBhartiyaArthvyavasthaChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("\u0938\u094d\u0935\u0924\u0902\u0924\u094d\u0930\u0924\u093e \u0915\u0940 \u092a\u0942\u0930\u094d\u0935 \u0938\u0902\u0927\u094d\u092f\u093e \u092a\u0930 \u092d\u093e\u0930\u0924\u0940\u092f \u0905\u0930\u094d\u0925\u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e "));
        list.add(new NoteItem("\u092d\u093e\u0930\u0924\u0940\u092f \u0905\u0930\u094d\u0925\u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e (1950-90)"));
        list.add(new NoteItem("\u0909\u0926\u093e\u0930\u0940\u0915\u0930\u0923, \u0928\u093f\u091c\u0940\u0915\u0930\u0923 \u0914\u0930 \u0935\u0948\u0936\u094d\u0935\u0940\u0915\u0930\u0923\u0903 \u090f\u0915 \u0938\u092e\u0940\u0915\u094d\u0937\u093e "));
        list.add(new NoteItem("\u092d\u093e\u0930\u0924\u0940\u092f \u0905\u0930\u094d\u0925\u0935\u094d\u092f\u0935\u0938\u094d\u0925\u093e \u0915\u0940 \u0935\u0930\u094d\u0924\u092e\u093e\u0928 \u091a\u0941\u0928\u094c\u0924\u093f\u092f\u093e"));
        list.add(new NoteItem("\u092d\u093e\u0930\u0924 \u092e\u0947\u0902 \u092e\u093e\u0928\u0935 \u092a\u0942\u0901\u091c\u0940 \u0915\u093e \u0928\u093f\u0930\u094d\u092e\u093e\u0923"));
        list.add(new NoteItem("\u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u0935\u093f\u0915\u093e\u0938"));
        list.add(new NoteItem("\u0930\u094b\u091c\u0917\u093e\u0930:\u0938\u0902\u0935\u0943\u0926\u094d\u0927\u093f, \u0905\u0928\u094c\u092a\u091a\u093e\u0930\u0940\u0915\u0930\u0923 \u090f\u0935\u0902 \u0905\u0928\u094d\u092f \u092e\u0941\u0926\u094d\u0926"));
        list.add(new NoteItem("\u0906\u0927\u093e\u0930\u093f\u0915 \u0938\u0902\u0930\u091a\u0928\u093e"));
        list.add(new NoteItem("\u092a\u0930\u094d\u092f\u093e\u0935\u0930\u0923 \u0914\u0930 \u0927\u093e\u0930\u0923\u0940\u092f \u0935\u093f\u0915\u093e\u0938"));
        list.add(new NoteItem("\u092d\u093e\u0930\u0924 \u0914\u0930 \u0909\u0938\u0915\u0947 \u092a\u095c\u094b\u0938\u0940 \u0926\u0947\u0936\u094b\u0902 \u0915\u0947 \u0924\u0941\u0932\u0928\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0915\u093e\u0938 \u0905\u0928\u0941\u092d\u0935"));


        // Runs once after all ten adds. Reading list.size() on each pass means the bound is the
        // final size, including anything present before the call.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            // The folder constant is the only value that distinguishes these entries from another
            // subject's entries with the same chapter number.
            list.get(i).setFolder(BHARATIY_ARTH2_FOLDER);
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i + 1));
        }
    }
    /**
     * Appends four entries into ABHIVYANTI_FOLDER. On an empty list their files are ch1.pdf to
     * ch4.pdf.
     */
    public final void addAbhivyaktiChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("\u091c\u0928\u0938\u0902\u091a\u093e\u0930 \u092e\u093e\u0927\u094d\u092f\u092e"));
        list.add(new NoteItem("\u092a\u0924\u094d\u0930\u0915\u093e\u0930\u093f\u0924\u093e \u0915\u0947 \u0935\u093f\u0935\u093f\u0927 \u0906\u092f\u093e\u092e"));
        list.add(new NoteItem("\u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u092e\u093e\u0927\u094d\u092f\u092e\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0932\u0947\u0916\u0928"));
        list.add(new NoteItem("\u092a\u0924\u094d\u0930\u0915\u093e\u0930\u0940\u092f \u0932\u0947\u0916\u0928 \u0915\u0947 \u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u0930\u0942\u092a \u0914\u0930 \u0932\u0947\u0916\u0928 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e"));

        // Same index-to-chapter rule as above: position i becomes chapter i + 1 in both the title
        // and the file name.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(ABHIVYANTI_FOLDER);
            // Setting the folder inside the loop rather than at construction means entries created
            // here and entries already in the list end up with identical folders.
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i + 1));
        }
    }
    /**
     * Appends ten entries into Economics_Hindi_FOLDER. On an empty list the sixth (i = 5) gets
     * ch6.pdf, and the last gets ch10.pdf.
     */
    public final void addEconomicsHindiChapters(ArrayList<NoteItem> list){
        list.add(new NoteItem("\u092a\u0930\u093f\u091a\u092f"));
        list.add(new NoteItem("\u0906\u0901\u0915\u095c\u094b\u0902 \u0915\u093e \u0938\u0902\u0917\u094d\u0930\u0939 "));
        list.add(new NoteItem("\u0906\u0901\u0915\u095c\u094b\u0902 \u0915\u093e \u0938\u0902\u0917\u0920\u0928"));
        list.add(new NoteItem("\u0906\u0901\u0915\u095c\u094b\u0902 \u0915\u093e \u092a\u094d\u0930\u0938\u094d\u0924\u0941\u0924\u0940\u0915\u0930\u0923"));
        list.add(new NoteItem("\u0930\u0947\u0916\u0940\u092f \u0917\u094d\u0930\u093e\u092b \u092f\u093e \u0915\u093e\u0932\u093f\u0915 \u0936\u094d\u0930\u0943\u0902\u0916\u0932\u093e \u0917\u094d\u0930\u093e\u092b"));
        list.add(new NoteItem("\u0915\u0947\u0928\u094d\u0926\u094d\u0930\u0940\u092f \u092a\u094d\u0930\u0935\u0943\u0924\u093f \u0915\u0947 \u092e\u093e\u092a - \u0938\u092e\u093e\u0902\u0924\u0930 \u092e\u093e\u0927"));
        list.add(new NoteItem("\u0915\u0947\u0902\u0926\u094d\u0930\u0940\u092f \u092a\u094d\u0930\u0935\u0943\u0924\u094d\u0924\u093f \u0915\u0940 \u092e\u093e\u092a"));
        list.add(new NoteItem("\u092a\u0930\u093f\u0915\u094d\u0937\u0947\u092a\u0923 \u0915\u0947 \u092e\u093e\u092a"));
        list.add(new NoteItem("\u0938\u0939\u0938\u0902\u092c\u0902\u0927"));
        list.add(new NoteItem("\u0938\u0942\u091a\u0915\u093e\u0902\u0915"));

        // The title prefix is the same string in every method here, so entries from different
        // subjects are told apart only by their folder.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(Economics_Hindi_FOLDER);
            // The extra parentheses around i + 1 do not change the result: i = 2 still gives
            // "ch3.pdf".
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", (i + 1)));
        }
    }
    /**
     * Appends seven entries into VYAVASAY_ADHYAYAN_FOLDER. On an empty list they span ch1.pdf to
     * ch7.pdf.
     */
    public final void addVyavasayAdhyayanChapters(ArrayList<NoteItem> list) {
        // The first string contains an \n escape, so this single entry holds two lines of text.
        list.add(new NoteItem("\u0935\u094d\u092f\u0935\u0938\u093e\u092f\n\u0905\u0927\u094d\u092f\u092f\u0928"));
        list.add(new NoteItem("\u0935\u094d\u092f\u0935\u0938\u093e\u092f \u0915\u0940 \u092a\u094d\u0930\u0915\u0943\u0924\u093f \u090f\u0935\u0902 \u0909\u0926\u094d\u0926\u0947\u0936\u094d\u092f"));
        list.add(new NoteItem("\u0935\u094d\u092f\u093e\u0935\u0938\u093e\u092f\u093f\u0915 \u0938\u0902\u0917\u0920\u0928 \u0915\u0947 \u0938\u094d\u0935\u0930\u0942\u092a"));
        list.add(new NoteItem("\u0928\u093f\u091c\u0940, \u0938\u093e\u0930\u094d\u0935\u091c\u0928\u093f\u0915 \u090f\u0935\u0902 \u092d\u0942\u092e\u0902\u0921\u0932\u0940\u092f \u0909\u092a\u0915\u094d\u0930\u092e "));
        list.add(new NoteItem("\u0935\u094d\u092f\u093e\u0935\u0938\u093e\u092f\u093f\u0915 \u0938\u0947\u0935\u093e\u090f\u0901"));
        list.add(new NoteItem("\u0935\u094d\u092f\u0935\u0938\u093e\u092f \u0915\u0940 \u0909\u092d\u0930\u0924\u0940 \u092a\u0926\u094d\u0927\u0924\u093f\u092f\u093e"));
        list.add(new NoteItem("\u0935\u094d\u092f\u0935\u0938\u093e\u092f \u0915\u093e \u0938\u093e\u092e\u093e\u091c\u093f\u0915 \u0909\u0924\u094d\u0924\u0930\u0926\u093e\u092f\u093f\u0924\u094d\u0935 \u090f\u0935\u0902 \u0935\u094d\u092f\u093e\u0935\u0938\u093e\u092f\u093f\u0915 \u0928\u0948\u0924\u093f\u0915\u0924"));

        // Numbering depends only on position, so inserting a new add line in the middle shifts
        // every later entry's file name up by one.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(VYAVASAY_ADHYAYAN_FOLDER);
            // Uses Locale.ROOT like the other methods, so the digits in the file name are ASCII on
            // any device.
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", (i + 1)));
        }
    }

    /**
     * Appends ten entries into RAJNITI_SIDHANT_FOLDER. On an empty list the entries are numbered 1
     * to 10 and mapped to ch1.pdf through ch10.pdf.
     */
    public final void addRajnitiSidhantChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("\u0930\u093e\u091c\u0928\u0940\u0924\u093f\u0915 \u0938\u093f\u0926\u094d\u0927\u093e\u0902\u0924 : \u090f\u0915 \u092a\u0930\u093f\u091a\u092f"));
        list.add(new NoteItem("\u0938\u094d\u0935\u0924\u0902\u0924\u094d\u0930\u0924\u093e"));
        list.add(new NoteItem("\u0938\u092e\u093e\u0928\u0924\u093e"));
        list.add(new NoteItem("\u0938\u093e\u092e\u093e\u091c\u093f\u0915 \u0928\u094d\u092f\u093e\u092f"));
        list.add(new NoteItem("\u0905\u0927\u093f\u0915\u093e\u0930"));
        list.add(new NoteItem("\u0928\u093e\u0917\u0930\u093f\u0915\u0924\u093e"));
        list.add(new NoteItem("\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0935\u093e\u0926"));
        list.add(new NoteItem("\u0927\u0930\u094d\u092e\u0928\u093f\u0930\u092a\u0947\u0915\u094d\u0937\u0924\u093e"));
        list.add(new NoteItem("\u0936\u093e\u0902\u0924\u093f"));
        list.add(new NoteItem("\u0935\u093f\u0915\u093e\u0938"));

        // The final pass over the whole list. If the caller reuses one list across several add
        // methods, only the most recent call's folder and numbering survive on every element.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("\u092f\u0942\u0928\u093f\u091f " + (i + 1));
            list.get(i).setFolder(RAJNITI_SIDHANT_FOLDER);
            // The last entry of an empty starting list, at i = 9, gets "ch10.pdf" in the folder
            // set on the line above.
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", (i + 1)));
        }
    }
}
