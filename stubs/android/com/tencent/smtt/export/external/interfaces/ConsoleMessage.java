/* Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.ConsoleMessage): not the real library. */
package com.tencent.smtt.export.external.interfaces;

/** A console line of the page (handed on from android.webkit.ConsoleMessage). */
public interface ConsoleMessage {
    enum MessageLevel {
        TIP, LOG, WARNING, ERROR, DEBUG
    }

    MessageLevel messageLevel();

    String message();

    String sourceId();

    int lineNumber();
}
