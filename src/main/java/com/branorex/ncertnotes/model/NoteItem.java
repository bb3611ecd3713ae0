/*
 * Mutable per-chapter state shared by the chapter list and its row views. The chapter lists fill
 * title, folder and file name. The download flow updates the flags, progress and byte counts,
 * which the row reads each time it is rebound. Only name is fixed at construction; every other
 * field starts at false, zero or null until it is set.
 */
package com.branorex.ncertnotes.model;

/**
 * One chapter of a subject: its name, the unit label shown above it, the folder and file name it
 * is stored under, and the state of its download.
 */
public class NoteItem {
    /**
     * May be null; RulesTest expects a row whose chapter has no name to show its title instead.
     */
    private final String name;
    private String title;
    private String folder;
    private String fileName;
    private boolean downloaded;
    private boolean downloading;
    private boolean cancelled;
    private boolean pending;
    /**
     * Percent read by the row's progress bar; RulesTest expects it back at 0 once the row has been
     * rebound as downloaded.
     */
    private int progress;
    private long downloadedBytes;
    private long totalSize;

    public NoteItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /** Folder and file name of a downloaded chapter; null while it is not downloaded. */
    public String getLocalPath() {
        // Plain concatenation with no separator, so folder must end with a slash: folder
        // "class_6_notes/science_hindi/" and fileName "ch1.pdf" give
        // "class_6_notes/science_hindi/ch1.pdf". An unset field appears as the text null.
        return downloaded ? folder + fileName : null;
    }
}
