/*
 * Ten static methods each append one subject's chapters to a list supplied by the caller, then
 * give every element a unit label, a subject folder and a numbered PDF name. The methods share no
 * state. All data goes through the list argument, which each call changes in place. Every method
 * follows the same two steps: a fixed run of add calls, then one loop that derives the three
 * values from each element's position. Position is the only key, so the order of the add calls
 * decides which chapter maps to which file.
 */
package com.branorex.ncertnotes.Notes10;

import com.branorex.ncertnotes.model.NoteItem;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Fills chapter lists for class 10 notes. Each chapter gets a unit label,
 * its subject folder and a PDF file name numbered from 1.
 */
class ChapterLists {
    
    /**
     * Appends 17 entries. A null list throws NullPointerException on the first add, before any
     * entry is labelled.
     */
    static void addSparshChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("कबीर - साखी"));
        // Titles go in exactly as written, leading and trailing spaces included, because nothing
        // here trims them.
        list.add(new NoteItem(" मीरा - पद "));
        list.add(new NoteItem("बिहारी - दोहे"));
        list.add(new NoteItem("मैथिलीशरण गुप्त - मनुष्यता"));
        list.add(new NoteItem("सुमित्रनंदन पंत - पर्वत प्रदेश में पावस "));
        list.add(new NoteItem("महादेवी वर्मा - मधुर-मधुर मेरे दीपक जल "));
        list.add(new NoteItem("वीरेन डंगवाल - तोप"));
        list.add(new NoteItem("कै\u092b\u093cी आजमी - कर चले हम \u092b\u093cिदा "));
        list.add(new NoteItem("रवींद्रनाथ ठाकुर - आत्मत्रण्"));
        list.add(new NoteItem(" प्रेमचंद - ब\u095cे भाई साहब "));
        list.add(new NoteItem("सीताराम सेकसरिया - डायरी का एक पन्ना "));
        list.add(new NoteItem(" लीलाधर मंडलोई - तताँरा-वामीरो कथा "));
        list.add(new NoteItem("प्रहलाद अग्रवाल - तीसरी कसम के शिल्पकार शैलेंद्र "));
        list.add(new NoteItem("अंतोन चेखव - गिरगिट "));
        list.add(new NoteItem(" निदा \u092b\u093cाजली - अब कहाँ दूसरे के दुख से दुखी होने वाले "));
        list.add(new NoteItem("रवींद्र केलेकर - पतझर में टूटी पत्तियाँ"));
        list.add(new NoteItem(" हबीब तनवीर - कारतूस (एकांकी)"));

        // The loop covers the whole list, not just the entries added above, so numbering only
        // starts at 1 when the list arrives empty. If it already held 2 items, those would also
        // get this folder, and the first title here would become "यूनिट 3" with "ch3.pdf".
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/sparsh/");
            // Label and file name share one 1-based index. For example, the 17th title becomes
            // "यूनिट 17" and "ch17.pdf". Reordering or inserting a title shifts every later file
            // reference. Locale.ROOT keeps ASCII digits in the name under any device locale.
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends three entries, giving ch1.pdf to ch3.pdf on an empty list.
     */
    static void addSanchayanChapters(ArrayList<NoteItem> list) {
        // The newline is part of the stored string, so the author and the work stay on separate
        // lines of a single entry.
        list.add(new NoteItem("मिथिलेश्वर\n- हरिहर काका"));
        list.add(new NoteItem("गुरदयाल सिह\n- सपनों के-से दिन"));
        list.add(new NoteItem("राही मासूम रजा\n- टोपी शुक्ला"));

        // Calling two of these methods on one list labels everything with the second folder and
        // one shared count. After the Sparsh method, for example, the list holds 20 items, all get
        // the sanchayan folder, and these three become ch18.pdf to ch20.pdf.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/sanchayan/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 16 titles, numbered ch1.pdf to ch16.pdf on an empty list.
     */
    static void addScienceChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("रासायनिक अभिक्रियाएँ एवं समीकरण"));
        list.add(new NoteItem("अम्ल, क्षारक एवं लवण"));
        list.add(new NoteItem("धातु एवं अधात"));
        list.add(new NoteItem("कार्बन एवं उसके यौगिक"));
        list.add(new NoteItem("तत्\u0935\u093e\u0947ं का आवर्त वर्गीकरण"));
        list.add(new NoteItem("जैव प्रक्रम"));
        list.add(new NoteItem("नियंत्रण एवं समन्वय"));
        list.add(new NoteItem("जीव जनन कैसे करते ह"));
        list.add(new NoteItem("आनुवंशिकता एवं जैव विकास"));
        list.add(new NoteItem("प्रकाश दृपरावर्तन तथा अपवर्तन "));
        list.add(new NoteItem("मानव नेत्र तथा रंगबिरंगा संसार"));
        list.add(new NoteItem("विद्युत"));
        list.add(new NoteItem("विद्युत धारा के चुंबकीय प्रभाव "));
        list.add(new NoteItem("ऊर्जा के स्रोत "));
        list.add(new NoteItem("हमारा पर्यावरण "));
        list.add(new NoteItem("प्राकृतिक संसाधनों का प्रबंधन"));


        // The folder is a fixed literal, so every element of the list points into this one folder
        // whatever its position.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/vigyan/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 15 titles, numbered ch1.pdf to ch15.pdf on an empty list.
     */
    static void addMathematicsChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("वास्तविक संख्याए"));
        list.add(new NoteItem("बहुपद"));
        list.add(new NoteItem("दो चर वाले रैखिक समीकरण युग्म"));
        list.add(new NoteItem("द्विघात समीकरण"));
        list.add(new NoteItem("समांतर श्रे\u095dिया"));
        list.add(new NoteItem("त्रिभुज"));
        list.add(new NoteItem("निर्देशांक ज्यामिति"));
        list.add(new NoteItem("त्रिकोणमिति का परिचय "));
        list.add(new NoteItem("त्रिकोणमिति के कुछ अनुप्रयोग"));
        list.add(new NoteItem("वृत्त"));
        list.add(new NoteItem("रचनाए"));
        list.add(new NoteItem("वृत्तों से संबंधित क्षेत्रफल "));
        list.add(new NoteItem("पृष्ठीय क्षेत्रफल और आयतन"));
        list.add(new NoteItem("सांख्यिकी"));
        list.add(new NoteItem("प्रायिकता "));

        // "वृत्त" is the tenth add, so it sits at index 9 and gets "यूनिट 10" and "ch10.pdf".
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/ganit/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 8 titles, numbered ch1.pdf to ch8.pdf on an empty list.
     */
    static void addDemocraticPoliticsChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("सत्ता की साझेदारी "));
        list.add(new NoteItem("संघवाद"));
        list.add(new NoteItem("लोकतंत्र और विविधता "));
        list.add(new NoteItem("जाति, धर्म और लैंगिक मसले "));
        list.add(new NoteItem("जन-संघर्ष और आंदोलन "));
        list.add(new NoteItem("राजनीतिक दल "));
        list.add(new NoteItem("लोकतंत्र के परिणाम "));
        list.add(new NoteItem("लोकतंत्र की चुनौतियाँ "));

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/loktrantik/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 7 titles. The fifth keeps its surrounding spaces as written.
     */
    static void addContemporaryIndiaChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("संसाधन एवं विकास"));
        list.add(new NoteItem("वन एवं वन्य जीव संसाधन"));
        list.add(new NoteItem("जल संसाधन"));
        list.add(new NoteItem("कृषि"));
        list.add(new NoteItem(" खनिज तथा ऊर्जा संसाधन "));
        list.add(new NoteItem("विनिर्माण उद्योग "));
        list.add(new NoteItem("राष्ट्रीय अर्थव्यवस्था की जीवन रेखाएँ "));

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/samkalin/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 17 entries, several of which span two or three lines within one string.
     */
    static void addKshitijChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("सूरदास : ऊधा"));
        list.add(new NoteItem("तुलसीदास राम-लक्ष्मण-परशुराम संवाद"));
        list.add(new NoteItem("देव \nपाँयनि नूपुर---"));
        list.add(new NoteItem("जयशंकर प्रसाद \nआत्मकथ्य"));
        // This one string holds two newlines (author, then two works), yet it is still one entry
        // with one file name.
        list.add(new NoteItem("सूर्यकांत त्रिपाठी ‘निराला’ \nउत्साह\nअट नहीं रही ह"));
        list.add(new NoteItem("नागार्जुन \nयह दंतुरित मुसकान\nफसल"));
        list.add(new NoteItem("गिरिजाकुमार माथुर \nछाया मत छूना"));
        list.add(new NoteItem("ऋतुराज \nकन्यादान"));
        list.add(new NoteItem("मंगलेश डबराल \nसंगतकार"));
        list.add(new NoteItem("स्वयं प्रकाश \nनेताजी का चश्मा"));
        list.add(new NoteItem("रामवृक्ष बेनीपुरी \nबालगोबिन भगत"));
        list.add(new NoteItem("यशपाल \nलखनवी अंदाज"));
        list.add(new NoteItem("सर्वेश्वर दयाल सक्सेना \nमानवीय करुणा की दिव्य चमक"));
        list.add(new NoteItem("मन्नू भंडारी \nएक कहानी यह भी"));
        list.add(new NoteItem("महावीरप्रसाद द्विवेदी \nस्त्री-शिक्षा के विरोधी\nकुतर्कों का खंडन"));
        list.add(new NoteItem("यतींद्र मिश्र \nनौबतखाने में इबादत"));
        list.add(new NoteItem("भदंत आनंद कौसल्यायन \nसंस्कृति"));
        

        // "संस्कृति" is the 17th add, so on an empty list it gets "यूनिट 17" and "ch17.pdf".
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/khitiz/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 5 titles, numbered ch1.pdf to ch5.pdf on an empty list.
     */
    static void addKritikaChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("माता का अँचल "));
        list.add(new NoteItem("जॉर्ज पंचम की नाक "));
        list.add(new NoteItem("साना-साना हाथ जो\u095cि--- "));
        list.add(new NoteItem("एही ठैयाँ झुलनी हेरानी हो रामा! "));
        list.add(new NoteItem("मैं क्यों लिखता हूँ?"));

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/kritika/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 5 titles. The file names ch1.pdf to ch5.pdf repeat across subjects, so only the
     * folder set below tells these entries apart from the Kritika ones.
     */
    static void addEconomicsChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("विकास "));
        list.add(new NoteItem("भारतीय अर्थव्यवस्था के क्षेत्रक"));
        list.add(new NoteItem("मुद्रा और साख "));
        list.add(new NoteItem("वैश्वीकरण और भारतीय अर्थव्यवस्था "));
        list.add(new NoteItem("उपभोक्ता अधिकार "));

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/arthikvikash/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }
    /**
     * Appends 8 titles, numbered ch1.pdf to ch8.pdf on an empty list.
     */
    static void addHistoryChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("यूरोप में राष्ट्रवाद का उदय"));
        list.add(new NoteItem("इंडो-चाइना में राष्ट्रवादी आंदोलन"));
        list.add(new NoteItem("भारत में राष्ट्रवाद"));
        list.add(new NoteItem("भूमंडलीकृत विश्व का बनना"));
        list.add(new NoteItem("औद्योगीकरण का युग "));
        list.add(new NoteItem("काम, आराम और जीवन "));
        list.add(new NoteItem("मुद्रण संस्कृति और आधुनिक दुनिया"));
        list.add(new NoteItem("उपन्यास, समाज और इतिहास "));

        // As in the other methods, an entry's number is its index plus one, so index 7 gives
        // "यूनिट 8" and "ch8.pdf".
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTitle("यूनिट " + (i+1));
            list.get(i).setFolder("class_10_notes/bharataursamkalin/");
            list.get(i).setFileName(String.format(Locale.ROOT, "ch%d.pdf", i+1));
        }
    }

}
