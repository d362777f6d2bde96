/*
 * Forwards WebView script injection to the static ScriptInjector helper, so callers can hold an
 * instance of this class instead of calling the helper statically.
 */
package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import scripting.ScriptInjector;
import scripting.ScriptInjector.ResultCallback;

public class WebViewScriptBridge {
    public void injectScript(@NonNull WebView webView, @NonNull String str) {
        ScriptInjector.injectScript(webView, str);
    }

    /**
     * Passes the string set and callback through unchanged; any result delivered to resultCallback
     * comes from ScriptInjector, not from this class.
     */
    public void injectScriptWithCallback(@NonNull WebView webView, @NonNull String str, @NonNull Set<String> set, @NonNull ResultCallback resultCallback) {
        ScriptInjector.injectScriptWithCallback(webView, str, set, resultCallback);
    }
}
