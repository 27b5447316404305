/*
 * A static show(message) that hands the text to ErrorLog.showToast. The protected constructor
 * allows subclasses but stops callers from creating instances.
 */
package util;

import common.ErrorLog;

/** The short toast (ErrorLog.showToast) under the name CancelReasonInvokeHandler uses. */
public class ToastUtil {
    protected ToastUtil() {
    }

    public static void show(String message) {
        ErrorLog.showToast(message);
    }
}
