/*
 * Holds the app's shared keys and values, each filled once from StringDecoder.decode when the
 * class is first initialized, plus some mutable shared state: two recent-item lists, a first-run
 * flag and several reassignable strings. Code reaches them through the singleton INSTANCE, whose
 * getters just return the static fields, so a later assignment to a non-final field shows up in
 * every later getter call. PdfNotesActivity reads several of them as intent extra keys, a path
 * separator, and the preferences file name and theme key.
 */
package com.branorex.ncertnotes;

import app.strings.StringDecoder;

import java.util.ArrayList;

public final class AppConstants {
    /**
     * Private, so other classes read it only through getAppTag.
     */
    private static final String appTag;
    public static final String baseUrl;
    public static final String totalSizeKey;
    /**
     * Not final, so any code may reassign it, and getDataDir returns whatever value is current;
     * PdfNotesActivity uses it as the intent extra key that names the folder segment of the PDF
     * path.
     */
    public static String dataDir;
    public static String downloadDir;
    public static final String positionKey;
    public static String fileSuffix;
    private static String folderName;
    public static final String pathSeparator;
    public static final String folderExtra;
    public static final String fileExtra;
    public static String imageUrlPrefix;
    public static final String imageUrlSuffix;
    /**
     * Both lists start empty and are handed out by reference, so items added through getRecentIds
     * or getRecentNames land in this one shared list; nothing here keeps the two lists the same
     * length.
     */
    public static ArrayList<Long> recentIds;
    public static ArrayList<String> recentNames;
    /**
     * Starts true in the static block, and no code in this class clears it.
     */
    public static boolean firstRun;
    public static String ratingKey;
    public static String shareText;
    public static String titleExtra;
    public static String notesPath;
    public static final String prefsName;
    public static final String themeKey;
    public static final String progressKey;
    public static final String downloadedSizeKey;

    /**
     * Static initializers run in textual order, so this instance is built before the static block
     * below assigns the fields; that does no harm because the constructor reads nothing, and
     * getters called after class initialization see the decoded values.
     */
    public static final AppConstants INSTANCE = new AppConstants();

    private AppConstants() {
    }

    public final String getBaseUrl() {
        return AppConstants.baseUrl;
    }

    public final String getImageUrlPrefix() {
        return AppConstants.imageUrlPrefix;
    }

    public final String getFolderExtra() {
        return AppConstants.folderExtra;
    }

    public final String getDownloadedSizeKey() {
        return AppConstants.downloadedSizeKey;
    }

    public final String getAppTag() {
        return AppConstants.appTag;
    }

    public final String getFileExtra() {
        return AppConstants.fileExtra;
    }

    /**
     * PdfNotesActivity uses this value as the intent extra key whose value is the PDF file name.
     */
    public final String getShareText() {
        return AppConstants.shareText;
    }

    /**
     * Returns the live list rather than a copy, so every caller shares any change made to it.
     */
    public final ArrayList<Long> getRecentIds() {
        return AppConstants.recentIds;
    }

    public final String getDataDir() {
        return AppConstants.dataDir;
    }

    /**
     * PdfNotesActivity puts this between the app's files directory path and the folder segment
     * when it builds the PDF path.
     */
    public final String getPathSeparator() {
        return AppConstants.pathSeparator;
    }

    public final String getPositionKey() {
        return AppConstants.positionKey;
    }

    public final String getNotesPath() {
        return AppConstants.notesPath;
    }

    public final ArrayList<String> getRecentNames() {
        return AppConstants.recentNames;
    }

    public final String getRatingKey() {
        return AppConstants.ratingKey;
    }

    public final String getDownloadDir() {
        return AppConstants.downloadDir;
    }

    public final String getFolderName() {
        return AppConstants.folderName;
    }

    public final String getFileSuffix() {
        return AppConstants.fileSuffix;
    }

    public final String getProgressKey() {
        return AppConstants.progressKey;
    }

    /**
     * Key of the int theme choice in the preferences file named by getPrefsName; PdfNotesActivity
     * reads it with a default of 0 before applying the theme.
     */
    public final String getThemeKey() {
        return AppConstants.themeKey;
    }

    public final String getPrefsName() {
        return AppConstants.prefsName;
    }

    /**
     * Intent extra key for the toolbar title; when the extra is absent, PdfNotesActivity leaves
     * the title view unchanged.
     */
    public final String getTitleExtra() {
        return AppConstants.titleExtra;
    }

    public final String getTotalSizeKey() {
        return AppConstants.totalSizeKey;
    }

    /**
     * Closes a grid tile's image address, after the folder name.
     */
    public final String getImageUrlSuffix() {
        return AppConstants.imageUrlSuffix;
    }

    public final boolean isFirstRun() {
        return AppConstants.firstRun;
    }

    static {
        // Each static final field must be assigned exactly once in this block or the class does
        // not compile; the public non-final fields get their starting values here too and may be
        // replaced later.
        appTag = StringDecoder.decode(-1575709437460683842L);
        StringDecoder.decode(-1575709463230487618L);
        StringDecoder.decode(-1575709506180160578L);
        StringDecoder.decode(-1575709544834866242L);
        baseUrl = StringDecoder.decode(-1575709776763100226L);
        dataDir = StringDecoder.decode(-1575709965741661250L);
        downloadDir = StringDecoder.decode(-1575710008691334210L);
        positionKey = StringDecoder.decode(-1575710047346039874L);
        StringDecoder.decode(-1575710086000745538L);
        fileSuffix = StringDecoder.decode(-1575710128950418498L);
        folderName = StringDecoder.decode(-1575710189079960642L);
        StringDecoder.decode(-1575710266389371970L);
        StringDecoder.decode(-1575710313634012226L);
        StringDecoder.decode(-1575710395238390850L);
        StringDecoder.decode(-1575710459662900290L);
        pathSeparator = StringDecoder.decode(-1575710532677344322L);
        StringDecoder.decode(-1575710614281722946L);
        StringDecoder.decode(-1575710674411265090L);
        StringDecoder.decode(-1575710717360938050L);
        StringDecoder.decode(-1575710863389826114L);
        StringDecoder.decode(-1575711091023092802L);
        StringDecoder.decode(-1575711297181523010L);
        folderExtra = StringDecoder.decode(-1575711344426163266L);
        fileExtra = StringDecoder.decode(-1575711486160084034L);
        StringDecoder.decode(-1575711653663808578L);
        StringDecoder.decode(-1575711791102762050L);
        StringDecoder.decode(-1575711988671257666L);
        StringDecoder.decode(-1575712194829687874L);
        StringDecoder.decode(-1575712426757921858L);
        StringDecoder.decode(-1575712482592496706L);
        StringDecoder.decode(-1575712508362300482L);
        imageUrlPrefix = StringDecoder.decode(-1575712675866025026L);
        imageUrlSuffix = StringDecoder.decode(-1575712912089226306L);
        // The lists are created once, during class initialization, and this class never replaces
        // them.
        recentIds = new ArrayList<>();
        recentNames = new ArrayList<>();
        StringDecoder.decode(-1575712937859030082L);
        StringDecoder.decode(-1575712980808703042L);
        firstRun = true;
        ratingKey = StringDecoder.decode(-1575713019463408706L);
        shareText = StringDecoder.decode(-1575713049528179778L);
        titleExtra = StringDecoder.decode(-1575713088182885442L);
        StringDecoder.decode(-1575713113952689218L);
        notesPath = StringDecoder.decode(-1575713204147002434L);
        prefsName = StringDecoder.decode(-1575713242801708098L);
        themeKey = StringDecoder.decode(-1575713272866479170L);
        StringDecoder.decode(-1575713298636282946L);
        StringDecoder.decode(-1575713320111119426L);
        progressKey = StringDecoder.decode(-1575713371650726978L);
        totalSizeKey = StringDecoder.decode(-1575713410305432642L);
        downloadedSizeKey = StringDecoder.decode(-1575713453255105602L);
        StringDecoder.decode(-1575713500499745858L);
        StringDecoder.decode(-1575713521974582338L);
    }
}
