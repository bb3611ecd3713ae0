/*
 * Connects the four view fields of PdfNotesActivity to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.branorex.ncertnotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

public final class PdfNotesActivity_ViewBinding implements Unbinder {
  private PdfNotesActivity target;

  /**
   * Each lookup throws if the id is absent or the view has a different type, and the message names
   * the field.
   */
  public PdfNotesActivity_ViewBinding(PdfNotesActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbar_tilte = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_tilte'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    PdfNotesActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.toolbar_tilte = null;
    target.pdfView = null;
    target.adView = null;
  }
}
