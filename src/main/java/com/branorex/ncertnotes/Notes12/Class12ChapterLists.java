/*
 * Fills lists of NoteItem entries passed in by the caller with the Hindi chapter names of one
 * class-12 subject book per method, then labels every entry with a unit title, a folder path and a
 * PDF file name. Each add method appends its fixed names in order and then walks the whole list
 * from index 0. The n-th entry therefore gets "यूनिट n" and, in most methods, "chn.pdf" under that
 * method's folder. Two history methods shift the file number by a fixed offset, and the first
 * geography method drops one entry after labelling. The methods share no state and may be called
 * in any order, each with its own list.
 */
package com.branorex.ncertnotes.Notes12;

import com.branorex.ncertnotes.model.NoteItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Has no state besides INSTANCE, and every method touches only the list it is given, so one shared
 * instance serves all callers.
 */
public final class Class12ChapterLists {
    /**
     * The single shared instance; the private constructor below keeps any other from being
     * created.
     */
    public static final Class12ChapterLists INSTANCE = new Class12ChapterLists();

    private Class12ChapterLists() {
    }

    /**
     * Appends 21 Antra entries and labels them यूनिट 1 to यूनिट 21, with files ch1.pdf to ch21.pdf
     * under class_12_notes/antra/. Labels come from each entry's position in the whole list, so an
     * empty list is expected. Any entries already present would be relabelled from index 0, and
     * the new ones numbered after them.
     */
    public final void addAntraChapters(ArrayList<NoteItem> list) {
        // Throws when list is null, before anything is appended, so a failed call never leaves a
        // partly filled list.
        Intrinsics.checkNotNullParameter(list, "list");
        // A name holding "\n" keeps two titles, (क) and (ख), on separate lines, but it still
        // counts as one entry, one unit number and one file.
        list.add(new NoteItem("(क) देवसेना का गीत \n(ख) कार्नेलिया का गीत"));
        list.add(new NoteItem("(क) गीत गाने दो मुझे \n(ख) सरोज-स्मृति"));
        list.add(new NoteItem("(क) यह दीप अकेला \n(ख) मैंने देखा एक बूँद"));
        list.add(new NoteItem("(क) बनारस \n(ख) दिशा"));
        list.add(new NoteItem("(क) सत्य \n(ख) एक कम"));
        list.add(new NoteItem("(क) तो\u095cो \n(ख) वसंत आया"));
        list.add(new NoteItem("(क) भरत-राम का प्रेम \n(ख) पद"));
        list.add(new NoteItem("बारहमासा"));
        list.add(new NoteItem("पद"));
        list.add(new NoteItem("रामचंद्रचंद्रिका"));
        list.add(new NoteItem("कवित्त / सवैया"));
        list.add(new NoteItem("प्रेमघन की छाया स्मृति"));
        list.add(new NoteItem("सुमिरिनी के मनके"));
        list.add(new NoteItem("कच्चा चिट्ठा"));
        list.add(new NoteItem("संवदिया"));
        list.add(new NoteItem("गांधी, नेहरू और यास्सेर अराफात"));
        list.add(new NoteItem("शेर, पहचान, चार हाथ, साझा"));
        list.add(new NoteItem("जहाँ कोई वापसी नही"));
        list.add(new NoteItem("यथास्मै रोचते विश्वम"));
        list.add(new NoteItem("दूसरा देवदास"));
        list.add(new NoteItem("कुटज"));
        // i starts at 0 and is raised before it is used, so inside the body it is 1-based. For the
        // first entry i is 1, which gives यूनिट 1 and ch1.pdf, while list.get(i - 1) reaches the
        // same entry as noteItem.
        int i = 0;
        // The size is read once, after all appends; the loop neither adds nor removes entries, so
        // the bound stays correct.
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            // Replaces any earlier title with the unit label. The chapter name given to the
            // constructor plays no part in this label.
            noteItem.setTitle("यूनिट " + i);
            // get(i - 1) fetches the entry just labelled, because i was already raised on the line
            // before.
            list.get(i - 1).setFolder("class_12_notes/antra/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // Locale.ROOT keeps the digits in the file name ASCII whatever the device locale.
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            // String.format does not return null, so this check passes for every entry and only
            // guards the value handed to setFileName.
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends 18 Aroh entries and labels them यूनिट 1 to यूनिट 18, with files ch1.pdf to ch18.pdf
     * under class_12_notes/aroh/. Numbering depends on list position, as in addAntraChapters.
     */
    public final void addArohChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // These paired names take a single unit and file each, so a book chapter covering two
        // pieces maps to one PDF.
        list.add(new NoteItem("आत्मपरिचय\n एक गीत"));
        list.add(new NoteItem("पतंग"));
        list.add(new NoteItem("कविता के बहाने\nबात सीधी थी पर"));
        list.add(new NoteItem("कैमरे में बंद अपाहिज"));
        list.add(new NoteItem("सहर्ष स्वीकारा है"));
        list.add(new NoteItem("उषा"));
        list.add(new NoteItem("बादल राग"));
        list.add(new NoteItem("कवितावली (उत्तर कांड से)\nलक्ष्मण-\u092e\u0942\u091a\u094d\u0930\u094d\u091b\u093e और राम का विलाप"));
        list.add(new NoteItem("र\u092b\u093cबाइयाँ\nगजल"));
        list.add(new NoteItem("छोटा मेरा खेत\n\u092c\u0917\u0941\u0932\u093e\u0947\u0902 के पंख"));
        list.add(new NoteItem("भक्तिन"));
        list.add(new NoteItem("बाजार दर्शन"));
        list.add(new NoteItem("काले मेघा पानी दे"));
        list.add(new NoteItem("पहलवान की ढोलक"));
        list.add(new NoteItem("चार्ली चैप्लिन यानी हम सब"));
        list.add(new NoteItem("नमक"));
        list.add(new NoteItem("शिरीष के फूल"));
        list.add(new NoteItem("विभाजन और जाति-प्रथा\nमेरी कल्पना का आदर्श समाज"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            // Raising i first makes the title and the file number match: the sixth entry becomes
            // यूनिट 6 with ch6.pdf.
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/aroh/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends six economics entries, labelled यूनिट 1 to यूनिट 6 with ch1.pdf to ch6.pdf under
     * class_12_notes/arthsahstra/.
     */
    public final void addArthsahstraChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("परिचय"));
        list.add(new NoteItem("उपभोक्ता के व्यवहार का सिद्धांत"));
        list.add(new NoteItem("उत्पादन तथा लागत"));
        list.add(new NoteItem("पूर्ण प्रतिस्पर्धा की स्थिति में फर्म का सिद्धांत"));
        list.add(new NoteItem("बाजार संतुलन"));
        list.add(new NoteItem("प्रतिस्पर्धारहित बाजार"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/arthsahstra/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends 12 geography entries, labelled यूनिट 1 to यूनिट 12 with ch1.pdf to ch12.pdf under
     * class_12_notes/bhugol_2/.
     */
    public final void addBhugol2Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("जनसंख्या: वितरण, घनत्व, वृद्धि और संघटन"));
        list.add(new NoteItem("प्रवास: प्रकार, कारण और परिणाम"));
        list.add(new NoteItem("मानव विकास"));
        list.add(new NoteItem("मानव बस्तिया"));
        list.add(new NoteItem("भूसंसाधन तथा कृषि"));
        list.add(new NoteItem("जल-संसाधन"));
        list.add(new NoteItem("खनिज तथा ऊर्जा संसाधन"));
        list.add(new NoteItem("निर्माण उद्योग"));
        list.add(new NoteItem("भारत के संदर्भ में नियोजन और सततपोषणीय विकास"));
        // The trailing space in this name and in the twelfth one is stored as written; only the
        // unit label and file name are generated.
        list.add(new NoteItem("परिवहन तथा संचार "));
        list.add(new NoteItem("अंतर्राष्ट्रीय व्यापार"));
        list.add(new NoteItem("भौगोलिक परिप्रेक्ष्य में चयनित कुछ मुद्दे एवं समस्याएँ "));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/bhugol_2/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends eight sociology entries, labelled यूनिट 1 to यूनिट 8 with ch1.pdf to ch8.pdf under
     * class_12_notes/samaj_shashtra_2/.
     */
    public final void addSamajShastra2Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("संरचनात्मक परिवर्तन"));
        list.add(new NoteItem("सांस्कृतिक परिवर्तन"));
        list.add(new NoteItem("भारतीय लोकतंत्र की कहानियाँ"));
        list.add(new NoteItem("ग्रामीण समाज में विकास एवं परिवर्तन"));
        list.add(new NoteItem("औद्योगिक समाज में परिवर्तन और विकास"));
        list.add(new NoteItem("भूमंडलीकरण और सामाजिक परिवर्तन"));
        list.add(new NoteItem("जनसंपर्क साधन और जनसंचार"));
        list.add(new NoteItem("सामाजिक आंदोलन"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/samaj_shashtra_2/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends six history entries whose titles run यूनिट 1 to यूनिट 6 while their files run
     * ch10.pdf to ch15.pdf under class_12_notes/itihas_3/. Titles and file numbers here are
     * therefore offset from each other.
     */
    public final void addItihas3Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("उपनिवेशवाद और देहात"));
        list.add(new NoteItem("विद्रोही और राज"));
        list.add(new NoteItem("औपनिवेशिक शहर"));
        list.add(new NoteItem("महात्मा गांधी और राष्ट्रीय आंदोलन"));
        list.add(new NoteItem("विभाजन को समझना"));
        list.add(new NoteItem("संविधान का निर्माण"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/itihas_3/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // A one-slot argument array for the %d placeholder, filled with the shifted number
            // instead of i.
            Object[] objArr = new Object[1];
            // file numbers of this part start at ch10.pdf
            objArr[0] = Integer.valueOf((i - 1) + 10);
            // Arrays.copyOf with length 1 returns a same-size copy, which String.format receives
            // as its varargs array.
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends five history entries titled यूनिट 1 to यूनिट 5, whose files are ch5.pdf to ch9.pdf
     * under class_12_notes/itihas_2/.
     */
    public final void addItihas2Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("यात्रियों के नजरिए"));
        list.add(new NoteItem("भक्ति-सूफी परंपराएँ"));
        list.add(new NoteItem("एक साम्राज्य की राजधानी: विजयनगर"));
        list.add(new NoteItem("किसान, जमींदार और राज्य"));
        list.add(new NoteItem("राजा और विभिन्न वृत्तांत"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/itihas_2/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Object[] objArr = new Object[1];
            // file numbers of this part start at ch5.pdf
            objArr[0] = Integer.valueOf((i - 1) + 5);
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends six sociology entries, labelled यूनिट 1 to यूनिट 6 with ch1.pdf to ch6.pdf under
     * class_12_notes/samaj_shashtra_1/.
     */
    public final void addSamajShastra1Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("भारतीय समाज: एक परिचय"));
        list.add(new NoteItem("भारतीय समाज की जनसांख्यिकीय संरचना"));
        list.add(new NoteItem("सामाजिक संस्थाएँ: निरंतरता एवं परिवर्तन"));
        list.add(new NoteItem("बाजार एक सामाजिक संस्था के रूप में"));
        list.add(new NoteItem("सामाजिक विषमता एवं बहिष्कार के स्वरूप"));
        list.add(new NoteItem("सांस्कृतिक विविधता की चुनौतियाँ"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/samaj_shashtra_1/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends ten geography entries, labels all ten under class_12_notes/bhugol_1/, then removes
     * one, leaving nine more entries in the list than before the call.
     */
    public final void addBhugol1Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("मानव भूगोल\nप्रकृति एवं विषय क्षेत्र"));
        list.add(new NoteItem("विश्व जनसंख्या\nवितरण, घनत्व और वृद्धि"));
        list.add(new NoteItem("जनसंख्या संघटन"));
        list.add(new NoteItem("मानव भूगोल"));
        list.add(new NoteItem("प्राथमिक क्रियाए"));
        list.add(new NoteItem("द्वितीयक क्रियाएँ "));
        list.add(new NoteItem("तृतीयक और चतुर्थ क्रियाकलाप "));
        list.add(new NoteItem("परिवहन एवं संचार "));
        list.add(new NoteItem("अंतर्राष्ट्रीय व्यापार"));
        list.add(new NoteItem("मानव बस्ती "));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/bhugol_1/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
        // This runs after labelling, so the removed entry's number is not reused. Starting from an
        // empty list, index 4 is the fifth entry, labelled यूनिट 5 with ch5.pdf. The other nine
        // keep यूनिट 1–4 and 6–10 with their own file names. Ten entries were just appended, so
        // index 4 always exists. With a non-empty list, index 4 instead points at whatever entry
        // sits fifth overall.
        list.remove(4);
    }

    /**
     * Appends six macroeconomics entries, labelled यूनिट 1 to यूनिट 6 with ch1.pdf to ch6.pdf
     * under class_12_notes/samashte/.
     */
    public final void addSamashteChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("परिचय"));
        list.add(new NoteItem("राष्ट्रीय आय का लेखांकन"));
        list.add(new NoteItem("मुद्रा और बैंकिग"));
        list.add(new NoteItem("आय निर्धारण्"));
        list.add(new NoteItem("सरकारी बजट एवं अर्थव्यवस्था"));
        list.add(new NoteItem("खुली अर्थव्यवस्था: समष्टि अर्थशास्त्र"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/samashte/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends nine political science entries, labelled यूनिट 1 to यूनिट 9 with ch1.pdf to ch9.pdf
     * under class_12_notes/rajniti_vigyan_1/. Each name keeps its trailing space.
     */
    public final void addRajnitiVigyan1Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("शीतयुद्ध का दौर "));
        list.add(new NoteItem("दो ध्रुवीयता का अंत "));
        list.add(new NoteItem("समकालीन विश्व में अमरीकी वर्चस्व "));
        list.add(new NoteItem("सत्ता के वैकल्पिक केंद्र "));
        list.add(new NoteItem("समकालीन दक्षिण एशिया "));
        list.add(new NoteItem("अंतर्राष्ट्रीय संगठन "));
        list.add(new NoteItem("समकालीन विश्व में सुरक्षा "));
        list.add(new NoteItem("पर्यावरण और प्राकृतिक संसाधन "));
        list.add(new NoteItem("वैश्वीकरण "));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/rajniti_vigyan_1/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends nine political science entries, labelled यूनिट 1 to यूनिट 9 with ch1.pdf to ch9.pdf
     * under class_12_notes/rajniti_vigyan_2/.
     */
    public final void addRajnitiVigyan2Chapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("राष्ट्र-निर्माण की चुनौतियाँ "));
        list.add(new NoteItem("एक दल के प्रभुत्व का दौर "));
        list.add(new NoteItem("नियोजित विकास की राजनीति "));
        list.add(new NoteItem("भारत के विदेश संबंध "));
        list.add(new NoteItem("कांग्रेस प्रणाली: चुनौतियाँ और \u092a\u0941\u0928\u0938\u094d\u0930\u094d\u0925\u093e\u092a\u0928\u093e "));
        list.add(new NoteItem("लोकतांत्रिक व्यवस्था का संकट "));
        list.add(new NoteItem("जन आंदोलनों का उदय "));
        list.add(new NoteItem("क्षेत्रीय आकांक्षाएँ "));
        list.add(new NoteItem("भारतीय राजनीति: नए बदलाव "));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/rajniti_vigyan_2/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends four history entries, labelled यूनिट 1 to यूनिट 4 with ch1.pdf to ch4.pdf under
     * class_12_notes/itihas/. These are the first four files of the ch1–ch15 run continued by the
     * other two history methods.
     */
    public final void addItihasChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("ईंटें, मनके तथा अस्थियाँ"));
        list.add(new NoteItem("राजा, किसान और नगर"));
        list.add(new NoteItem("बंधुत्व, जाति तथा वर्ग"));
        list.add(new NoteItem("विचारक, विश्वास और इमारतें"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/itihas/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }

    /**
     * Appends four Vitan entries, labelled यूनिट 1 to यूनिट 4 with ch1.pdf to ch4.pdf under
     * class_12_notes/vitan/. As everywhere else, numbering depends on each entry's position in the
     * whole list.
     */
    public final void addVitanChapters(ArrayList<NoteItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        list.add(new NoteItem("सिल्वर वैडिग"));
        list.add(new NoteItem("जूझ"));
        list.add(new NoteItem("अतीत में दबे पाँव"));
        list.add(new NoteItem("डायरी के पन्न"));
        int i = 0;
        int size = list.size();
        while (i < size) {
            NoteItem noteItem = list.get(i);
            i++;
            noteItem.setTitle("यूनिट " + i);
            list.get(i - 1).setFolder("class_12_notes/vitan/");
            NoteItem noteItem2 = list.get(i - 1);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format(Locale.ROOT, "ch%d.pdf", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            noteItem2.setFileName(format);
        }
    }
}
