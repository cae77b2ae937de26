/*
 * Abstract base for the web screen binding; it holds the loading ProgressBar and the WebView so
 * callers can reach them directly, and the subclass supplies both from the mapped views.
 */
package com.melnoro.work.overtime.record.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebBinding
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  public final WebView webView;

  public FragmentWebBinding(Object paramObject, View paramView, int paramInt, ProgressBar paramProgressBar, WebView paramWebView)
  {
    super(paramObject, paramView, paramInt);
    this.progressBar = paramProgressBar;
    this.webView = paramWebView;
  }
}
