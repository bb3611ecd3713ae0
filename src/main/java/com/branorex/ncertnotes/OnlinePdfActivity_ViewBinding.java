/*
 * Binds the toolbar, title text, WebView and progress bar of an OnlinePdfActivity to its fields by
 * id, and clears them on unbind. The held target also guards against a repeat: the first unbind
 * nulls it, and any later call throws.
 */
package com.branorex.ncertnotes;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class OnlinePdfActivity_ViewBinding implements Unbinder {
  private OnlinePdfActivity target;

  public OnlinePdfActivity_ViewBinding(OnlinePdfActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OnlinePdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting these to null means the activity no longer refers to these views after unbinding.
    target.toolbar = null;
    target.toolbar_title = null;
    target.webView = null;
    target.progressBar = null;
  }
}
