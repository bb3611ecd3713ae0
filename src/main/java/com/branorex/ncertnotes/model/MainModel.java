/*
 * Immutable tile data for the grid adapters. Each constructor fills either the drawable id or the
 * folder name and leaves the other at 0 or null, so a reader can tell which kind of tile it holds.
 */
package com.branorex.ncertnotes.model;

/**
 * One tile of a grid: a class on the home screen (title and icon drawable; its background
 * drawable is not shown) or a subject of a class (title and the folder name its picture is
 * fetched under).
 */
public class MainModel {
    private final String title;
    private final int image;
    private final String folderName;

    /**
     * The background argument is dropped; only title and image are kept.
     */
    public MainModel(String title, int image, int background) {
        this(title, image);
    }

    public MainModel(String title, int image) {
        this.title = title;
        this.image = image;
        this.folderName = null;
    }

    public MainModel(String title, String folderName) {
        this.title = title;
        this.image = 0;
        this.folderName = folderName;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getFolderName() {
        return folderName;
    }
}
