package toast;

import common.ErrorLog;

/** The short toast (ErrorLog.showToast) under the name the request handlers use. */
public final class MessageToast {
    private MessageToast() {
    }

    public static void show(String message) {
        ErrorLog.showToast(message);
    }
}
