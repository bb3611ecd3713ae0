/*
 * Fills caller-supplied lists with the chapter entries of several Class 8 subjects, one method per
 * subject, reached through a single shared instance. Each method appends its subject's chapter
 * strings, then walks the whole list, numbering the entries from 1. Each entry gets a "यूनिट n"
 * title, the subject's folder and a "chN.pdf" file name. No state is kept here: all output lives
 * in the list passed in, so each method expects an empty list.
 */
package com.branorex.ncertnotes.Notes8;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.branorex.ncertnotes.model.NoteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class Class8ChapterLists {
    /**
     * This is the only instance, since the private constructor blocks others, and callers reach
     * every method through this field.
     */
    public static final Class8ChapterLists INSTANCE = new Class8ChapterLists();

    private Class8ChapterLists() {
    }

    /**
     * A null list is rejected with an exception before anything is changed. The loop then covers
     * the entire list, not only the nine items just added, so entries already present would be
     * renumbered and given this folder too.
     */
    public final void addBalramkathaChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("अहमदनगर का किला "));
        list.add(new NoteItem("तलाश "));
        list.add(new NoteItem("सिधु घाटी सभ्यता "));
        list.add(new NoteItem("युगों का दौर "));
        list.add(new NoteItem("नयी समस्याएँ "));
        list.add(new NoteItem("अंतिम दौर - एक "));
        list.add(new NoteItem("अंतिम दौर - दो "));
        list.add(new NoteItem("तनाव "));
        list.add(new NoteItem("दो पृष्ठभूमियाँ - भारतीय और अंग्रेजी "));

        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Numbers are one-based, so index 0 becomes "यूनिट 1" and "ch1.pdf", and index 8
            // becomes "यूनिट 9" and "ch9.pdf".
            int chapter = i + 1;
            list.get(i).setTitle("यूनिट " + chapter);
            list.get(i).setFolder("class_8_notes/balramkatha/");
            NoteItem noteItem = list.get(i);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Locale.ROOT keeps the digits ASCII whatever the device locale, so names such as
            // ch10.pdf come out the same everywhere.
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(chapter)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem.setFileName(format);
        }
    }

    /**
     * The same append-then-number steps, here with five chapters under history_hindi_1, giving
     * ch1.pdf to ch5.pdf from an empty list.
     */
    public final void addHistoryHindi1Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("कैसे, कब और कहाँ "));
        list.add(new NoteItem(" व्यापार से साम्राज्य तक \nकंपनी की सत्ता स्थापित होती है"));
        list.add(new NoteItem(" ग्रामीण क्षेत्र पर शासन चलाना"));
        list.add(new NoteItem("आदिवासी, दीकु और एक स्वर्ण युग की कल्पना "));
        // This string holds newline characters, so it spans several lines if displayed unchanged.
        list.add(new NoteItem(" जब जनता बग्\u093c\nशावत करती है\n 1857 और उसके बाद"));

        int size = list.size();
        for (int i = 0; i < size; i++) {
            int chapter = i + 1;
            list.get(i).setTitle("यूनिट " + chapter);
            list.get(i).setFolder("class_8_notes/history_hindi_1/");
            NoteItem noteItem = list.get(i);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(chapter)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem.setFileName(format);
        }
    }

    /**
     * Two chapters under history_hindi_2, named ch1.pdf and ch2.pdf from an empty list.
     */
    public final void addHistoryHindi2Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("बुनकर, लोहा बनाने वाले और फैक्ट्री मालिक"));
        list.add(new NoteItem("फ्देशी जनताय् को सभ्य बनाना राष्ट्र को शिक्षित करना"));

        int size = list.size();
        for (int i = 0; i < size; i++) {
            int chapter = i + 1;
            list.get(i).setTitle("यूनिट " + chapter);
            list.get(i).setFolder("class_8_notes/history_hindi_2/");
            NoteItem noteItem = list.get(i);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(chapter)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem.setFileName(format);
        }
    }

    /**
     * Eighteen chapters under vasant. From an empty list the last one, at index 17, gets "यूनिट
     * 18" and "ch18.pdf".
     */
    public final void addVasantChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("ध्वनि (कविता) : सूर्यकांत त्रिपाठी ‘निराला’ "));
        list.add(new NoteItem("लाख की चू\u095cियाँ (कहानी) : कामतानाथ "));
        list.add(new NoteItem("बस की यात्र (व्यंग्य) : हरिशंकर परसाई"));
        list.add(new NoteItem("दीवानों की हस्ती (कविता) : भगवतीचरण वर्मा "));
        list.add(new NoteItem("चिटीयां की अनूठी दुनिया (निबंध)"));
        list.add(new NoteItem("भगवान के डाकिए (कविता) : रामधारी सिह ‘दिनकर’"));
        list.add(new NoteItem("क्या निराश हुआ जाए (निबंध) : हजारी प्रसाद द्विवेदी"));
        list.add(new NoteItem("यह सबसे कठिन समय नहीं (कविता) "));
        list.add(new NoteItem("कबीर की साखियाँ : कबीर "));
        list.add(new NoteItem("कामचोर (कहानी) : इस्मत चुगताई"));
        list.add(new NoteItem("जब सिनेमा ने बोलना सीखा : प्रदीप तिवारी"));
        list.add(new NoteItem(" सुदामा चरित (कविता)"));
        list.add(new NoteItem("जहाँ पहिया है (रिपोर्ताज) : पी. साईनाथ (अनु.)  "));
        list.add(new NoteItem("अकबरी लोटा (कहानी) : अन्नपूर्णानंद वर्मा "));
        list.add(new NoteItem("सूर के पद (कविता) : सूरदास "));
        list.add(new NoteItem(" पानी की कहानी (निबंध) : रामचंद्र तिवारी "));
        list.add(new NoteItem("बाज और साँप (कहानी) : निर्मल वर्मा"));
        list.add(new NoteItem("टोपी (कहानी) : स\u0943\u0902जय"));

        int size = list.size();
        for (int i = 0; i < size; i++) {
            int chapter = i + 1;
            list.get(i).setTitle("यूनिट " + chapter);
            list.get(i).setFolder("class_8_notes/vasant/");
            NoteItem noteItem = list.get(i);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(chapter)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem.setFileName(format);
        }
    }

    /**
     * Twelve chapters under science_hindi, numbered like the others, with one file name replaced
     * after the loop.
     */
    public final void addScienceHindiChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("फसल उत्पादन एवं प्रबंध "));
        list.add(new NoteItem("सूक्ष्मजीव: मित्र एवं शत्र"));
        list.add(new NoteItem("संश्लेषित रेशे और प्लास्टिक"));
        list.add(new NoteItem("पदार्थ: धातु और अधात"));
        list.add(new NoteItem("कोयला और पेट्रोलियम"));
        list.add(new NoteItem("दहन और ज्वाला"));
        list.add(new NoteItem("पौधे एवं जंतुओं का संरक्षण "));
        list.add(new NoteItem("कोशिका - संरचना एवं प्रकार्य"));
        list.add(new NoteItem("जंतुओं में जन"));
        list.add(new NoteItem("किशोरावस्था की ओर "));
        list.add(new NoteItem("बल तथा दाब "));
        list.add(new NoteItem("वायु तथा जल का प्रदूषण"));

        int size = list.size();
        for (int i = 0; i < size; i++) {
            int chapter = i + 1;
            list.get(i).setTitle("यूनिट " + chapter);
            list.get(i).setFolder("class_8_notes/science_hindi/");
            NoteItem noteItem = list.get(i);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(chapter)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem.setFileName(format);
        }
        // This runs after the loop, so it overrides the generated name: index 11 would have had
        // ch12.pdf and now gets ch18.pdf, while its title stays "यूनिट 12". From an empty list
        // this is the last chapter added, but with items already present index 11 would be a
        // different entry.
        list.get(11).setFileName("ch18.pdf");
    }
}
