/*
 * Fills a caller-supplied list with the chapter entries of one subject per method, then numbers
 * them. Each method appends fixed NoteItem entries in chapter order, then walks the whole list
 * once. It gives each entry a title made of a fixed prefix and its 1-based position, a
 * subject-specific folder, and a file name of the form chN.pdf. The class keeps no state of its
 * own: all effects land in the passed list, reached through the shared instance.
 */
package com.branorex.ncertnotes.Notes9;

import com.branorex.ncertnotes.model.NoteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ChapterLists {
    /**
     * Created once in the static initializer when the class loads; with the constructor private,
     * this is the only instance.
     */
    public static final ChapterLists instance;

    private ChapterLists() {
    }

    static {
        instance = new ChapterLists();
    }

    /**
     * Appends four entries and numbers them. The loop covers the whole list, not just the new
     * entries, so items already in the list are renumbered too and the new ones are numbered after
     * them; an empty list is needed for positions to match chapters. A null list throws
     * NullPointerException on the first add.
     */
    public final void addEconomics(ArrayList<NoteItem> list) {
        list.add(new NoteItem("पालमपुर गाँव की कहानी पालमपुर गांव की कहानी"));
        list.add(new NoteItem("संसाधन के रूप में लोग"));
        list.add(new NoteItem("निर्धनता: एक चुनौती"));
        list.add(new NoteItem("भारत में खाद्य सुरक्षा"));
        // Size is read after all adds, so the loop reaches every entry; with an empty input list
        // the four entries become units 1 to 4.
        int size = list.size();

        for (int index = 0; index < size; ++index) {
            int number = index + 1;
            list.get(index).setTitle("यूनिट " + number);
            list.get(index).setFolder("class_9_notes/arthstra/");
            NoteItem item = list.get(index);
            String format = "ch%d.pdf";
            Object[] args = new Object[]{number};
            // Locale.ROOT keeps the digits ASCII whatever the device locale, so index 0 yields
            // ch1.pdf and index 3 yields ch4.pdf. The copy of the one-element array passes the
            // same single argument to the varargs format call.
            String fileName = String.format(Locale.ROOT, format, Arrays.copyOf(args, args.length));
            item.setFileName(fileName);
        }

    }

    /**
     * Same pattern as addEconomics with eight entries in its own folder; an empty input list ends
     * with ch1.pdf through ch8.pdf.
     */
    public final void addHistory(ArrayList<NoteItem> list) {
        list.add(new NoteItem("फ़्रांसिसी क्रांति "));
        list.add(new NoteItem(" यूरोप में समाजवाद एवं रूसी क्रांति "));
        list.add(new NoteItem("नात्सीवाद और हिटलर का उदय "));
        list.add(new NoteItem("जीविका, अर्थव्यवस्था एवं समाज  \n वन्य समाज एवं उपनिवेशवाद"));
        list.add(new NoteItem("आधुनिक विश्व में चरवाहे "));
        list.add(new NoteItem("किसान और काश्तकार"));
        list.add(new NoteItem(" इतिहास और खेलः क्रिकेट की कहानी"));
        list.add(new NoteItem("पहनावे का सामाजिक इतिहास"));
        int size = list.size();

        for (int index = 0; index < size; ++index) {
            int number = index + 1;
            list.get(index).setTitle("यूनिट " + number);
            list.get(index).setFolder("class_9_notes/bharataursamkalin/");
            NoteItem item = list.get(index);
            String format = "ch%d.pdf";
            Object[] args = new Object[]{number};
            String fileName = String.format(Locale.ROOT, format, Arrays.copyOf(args, args.length));
            item.setFileName(fileName);
        }

    }

    /**
     * Six entries, numbered ch1.pdf to ch6.pdf in their own folder when the input list starts
     * empty.
     */
    public final void addDemocracy(ArrayList<NoteItem> list) {
        list.add(new NoteItem("समकालीन विश्व में लोकतंत्र"));
        list.add(new NoteItem("लोकतंत्र क्या? लोकतंत्र क्यों?"));
        list.add(new NoteItem("संविधान निर्माण"));
        list.add(new NoteItem("चुनावी राजनीति"));
        list.add(new NoteItem("संस्थाओं का कामकाज"));
        list.add(new NoteItem("लोकतांत्रिक अधिकार"));
        int size = list.size();

        for (int index = 0; index < size; ++index) {
            int number = index + 1;
            list.get(index).setTitle("यूनिट " + number);
            list.get(index).setFolder("class_9_notes/loktrantik/");
            NoteItem item = list.get(index);
            String format = "ch%d.pdf";
            Object[] args = new Object[]{number};
            String fileName = String.format(Locale.ROOT, format, Arrays.copyOf(args, args.length));
            item.setFileName(fileName);
        }

    }

    /**
     * Thirteen entries, so file names run from ch1.pdf to ch13.pdf; the %d format adds no padding,
     * giving ch10.pdf rather than ch010.pdf.
     */
    public final void addMathematics(ArrayList<NoteItem> list) {
        list.add(new NoteItem("संख्या पद्धति "));
        list.add(new NoteItem("बहुपद"));
        list.add(new NoteItem("निर्देशांक ज्यामिति "));
        list.add(new NoteItem("दो चरों वाले रैखिक समीकरण"));
        list.add(new NoteItem("यूक्लिड की ज्यामिति का परिचय"));
        list.add(new NoteItem("रेखाएँ और कोण "));
        list.add(new NoteItem("त्रिभुज "));
        list.add(new NoteItem("चतुर्भुज "));
        list.add(new NoteItem("समांतर चतुर्भुजों और त्रिभुजों के क्षेत्रफल"));
        list.add(new NoteItem("वृत्त "));
        list.add(new NoteItem("रचनाएँ"));
        list.add(new NoteItem("हीरोन का सूत्र"));
        list.add(new NoteItem("पृष्ठीय क्षेत्रफल और आयतन"));
        int size = list.size();

        for (int index = 0; index < size; ++index) {
            int number = index + 1;
            list.get(index).setTitle("यूनिट " + number);
            list.get(index).setFolder("class_9_notes/ganit/");
            NoteItem item = list.get(index);
            String format = "ch%d.pdf";
            Object[] args = new Object[]{number};
            String fileName = String.format(Locale.ROOT, format, Arrays.copyOf(args, args.length));
            item.setFileName(fileName);
        }

    }

    /**
     * Six entries, numbered ch1.pdf to ch6.pdf in their own folder when the input list starts
     * empty.
     */
    public final void addGeography(ArrayList<NoteItem> list) {
        list.add(new NoteItem("भारत - आकार और स्थिति"));
        list.add(new NoteItem("भारत का भौतिक स्वरूप"));
        list.add(new NoteItem("अपवाह"));
        list.add(new NoteItem("जलवायु"));
        list.add(new NoteItem("प्राकृतिक वनस्पति तथा वन्य प्राणी"));
        list.add(new NoteItem("जनसंख्या"));
        int size = list.size();

        for (int index = 0; index < size; ++index) {
            int number = index + 1;
            list.get(index).setTitle("यूनिट " + number);
            list.get(index).setFolder("class_9_notes/samkalin/");
            NoteItem item = list.get(index);
            String format = "ch%d.pdf";
            Object[] args = new Object[]{number};
            String fileName = String.format(Locale.ROOT, format, Arrays.copyOf(args, args.length));
            item.setFileName(fileName);
        }

    }

    /**
     * Fifteen entries are numbered first and two are removed afterwards, so the remaining entries
     * keep their original titles and file names, leaving gaps in the sequence.
     */
    public final void addScience(ArrayList<NoteItem> list) {
        list.add(new NoteItem("हमारे आस-पास के पदार्थ"));
        list.add(new NoteItem(" क्या हमारे आस-पास के पदार्थ शुद्ध हैं"));
        list.add(new NoteItem(" परमाणु एवं अणु "));
        list.add(new NoteItem(" परमाणु की संरचना "));
        list.add(new NoteItem("जीवन की मौलिक इकाई "));
        list.add(new NoteItem("ऊतक"));
        list.add(new NoteItem("जीवों में विविधता"));
        list.add(new NoteItem(" गति"));
        list.add(new NoteItem("बल तथा गति के नियम"));
        list.add(new NoteItem("गुरुत्वाकर्षण "));
        list.add(new NoteItem("कार्य तथा ऊर्जा"));
        list.add(new NoteItem(" ध्वनि "));
        list.add(new NoteItem("हम बीमार क्यों होते हैं "));
        list.add(new NoteItem("प्राकृतिक संपदा "));
        list.add(new NoteItem(" खाद्य संसाधनों में सुधार"));
        int size = list.size();

        for (int index = 0; index < size; ++index) {
            int number = index + 1;
            list.get(index).setTitle("यूनिट " + number);
            list.get(index).setFolder("class_9_notes/vigyan/");
            NoteItem item = list.get(index);
            String format = "ch%d.pdf";
            Object[] args = new Object[]{number};
            String fileName = String.format(Locale.ROOT, format, Arrays.copyOf(args, args.length));
            item.setFileName(fileName);
        }

        // remove(int) drops by position. Removing index 8 takes out the entry numbered 9
        // (ch9.pdf), and everything after it shifts down one. The next call at index 9 therefore
        // removes the entry originally at index 10, numbered 11 (ch11.pdf), while the one numbered
        // 10 stays. Thirteen entries remain. Both calls need at least ten entries or throw
        // IndexOutOfBoundsException.
        list.remove(8);
        list.remove(9);
    }
}
