package toast;

import util.ToastUtil;

/** ToastUtil under the name the request handlers use. */
public final class MessageToast extends ToastUtil {
}
