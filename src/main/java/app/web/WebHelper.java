/*
 * A singleton plus static helpers for the web screen and its networking: card padding refresh, a
 * host-label check on URLs, a one-segment Path, the camera-permission outcome for WebActivity, and
 * a binary search over newline-separated entries. scheduleTimeout and awaitTimeout share a sorted
 * queue headed by j9.d_2.l and the condition j9.d_2.i. The first schedule creates the head and a
 * daemon thread, an insert signals when it becomes first, and awaitTimeout unlinks expired nodes.
 * toProtocolStrings feeds encodeProtocols, which writes each name behind its length. The remaining
 * overrides return ShapeCheckBox styleable indexes or do nothing.
 */
package app.web;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.bridge.TaggedHolder;

import android.content.DialogInterface;
import android.graphics.Path;
import android.util.Log;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.model.counts.ExtendedCounts;
import app.model.counts.IntMetrics;
import app.model.counts.SizedCounts;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.pool.FactoryPools;
import com.hjq.shape.R;
import com.cyrorio.pharmacist.web.WebActivity;

import e9.l_2;
import e9.n;


import java.io.EOFException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import t8.a0_2;

public class WebHelper implements CreationExtras.Key<Object>, b2.a_2, c2.a_2, ExtendedCounts, SizedCounts, IntMetrics, l_2, l1.e_2 {

    public static WebHelper fallbackInstance;

    /**
     * Created lazily by getInstance; nothing in WebHelper clears it once it is set.
     */
    public static WebHelper instance = null;



    /**
     * Pushes the card's compat-padding and corner-overlap flags and the given radius into the
     * background held in holder.primary, then recomputes the card's content padding from the
     * background's e and a values.
     */
    public void updateCardPadding(float maxCornerRadius, TaggedHolder holder) {
        o.a_2 background = (o.a_2) holder.primary;
        CardView cardView = (CardView) holder.secondary;
        boolean compatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The three stored values are rewritten and the background refreshed only when one of them
        // differs, so repeated calls with unchanged settings cause no redraw.
        if (maxCornerRadius != background.e || background.f != compatPadding || background.g != preventCornerOverlap) {
            background.e = maxCornerRadius;
            background.f = compatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            background.invalidateSelf();
        }
        // Without compat padding the card reserves no room for the background, so all four sides
        // get zero.
        if (!cardView.getUseCompatPadding()) {
            holder.setCardPadding(0, 0, 0, 0);
            return;
        }
        background = (o.a_2) holder.primary;
        float padding = background.e;
        float radius = background.a;
        // Padding is rounded up, so a computed 3.2 becomes 4. The horizontal value goes to left
        // and right, and the vertical value to top and bottom.
        int horizontalPadding = (int) Math.ceil(o.b_2.a(padding, radius, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(o.b_2.b(padding, radius, cardView.getPreventCornerOverlap()));
        holder.setCardPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public WebHelper(int variant) {
        // The argument selects which set of helper objects is created
        switch (variant) {
            case 10:
                new HashMap<>();
                new ArrayDeque<>();
                return;
            case 11:
                {
                    new LruCache<>(1000L);
                    FactoryPools.threadSafe(10, new p3.f_2());
                    return;
                }
            default:
                new HashMap<>();
                new HashMap<>();
                return;
        }
    }

    public WebHelper() {}

    /**
     * Synchronized on the class, so threads racing on the first call still share one instance.
     */
    public static synchronized WebHelper getInstance() {
        if (instance == null) {
            instance = new WebHelper();
        }
        return instance;
    }

    /**
     * Takes the text after the first "//" up to the next "//" or the end, keeps the part before
     * its first dot, and tests it for "kyc" or "ida". Input with no "//" fails on index 1, and
     * null fails on split; both are caught and give false. A host with no dot keeps the rest of
     * the text, path included, so a path containing "kyc" also matches.
     */
    public static boolean isTencentH5FaceVerify(String urlDesc) {
        try {
            String[] protocolSplit = urlDesc.split("//");
            String host = protocolSplit[1];
            String thirdUrlName = host.split("\\.")[0];
            Log.d("WBH5FaceVerifySDK", "isTencentH5FaceVerify thirdUrlName=" + thirdUrlName);
            return thirdUrlName.contains("kyc") || thirdUrlName.contains("ida");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds an open Path holding one straight segment from the start point to the stop point.
     */
    public static Path makeLinePath(float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        return path;
    }

    /**
     * Settles a camera permission request for the WebActivity that request.b must hold, and
     * chooses its branch by whether the second list is empty.
     */
    public static void handlePermissionResult(ArrayList it, ArrayList result, k.c_2 request) {
        WebActivity activity = (WebActivity) request.b;
        // A non-empty second list counts as refusal. Any pending file chooser is answered with
        // null so the page is not left waiting. A toast says the camera permission is needed for
        // photos and uploads. A dialog that back presses and outside taps cannot dismiss offers
        // the settings screen or cancel.
        if (!result.isEmpty()) {
            if (activity.fileChooserCallback != null) {
                activity.fileChooserCallback.onReceiveValue(null);
            }
            activity.fileChooserCallback = null;
            Toast.makeText(activity, "需要相机权限才能完成拍照和文件上传", Toast.LENGTH_LONG).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("权限申请提示");
            builder.setMessage("请在设置页面中打开相机权限，否则功能无法正常运行！");
            DialogInterface.OnClickListener listener1 = new SettingsDialogClickListener(activity);
            builder.setPositiveButton("去设置", listener1);
            DialogInterface.OnClickListener listener2 = new CancelDialogClickListener();
            builder.setNegativeButton("取消", listener2);
            builder.setCancelable(false);
            builder.create().show();
        } else {
            // With nothing refused, a pending web permission grant is handled first; otherwise
            // video capture starts.
            if (activity.pendingPermissionGrant) {
                activity.grantWebPermission();
            } else {
                activity.launchVideoCapture();
            }
        }
    }

    /**
     * The permission interceptor's default step: hands the granted and denied lists to the
     * callback as they are.
     */
    public static void dispatchPermissionResult(List grantedList, List deniedList, com.hjq.permissions.OnPermissionCallback callback) {
        // A null callback makes this step do nothing instead of throwing.
        if (callback != null) {
            callback.onResult(grantedList, deniedList);
        }
    }

    // Binary search over newline-separated entries for the labels starting at labelIndex
    public static final String binarySearch(j9.j_2 bytes, j9.j_2[] labels, int labelIndex) {
        // Each pass picks the middle index, backs up to the byte after the preceding newline (or
        // to 0), and scans forward to the entry's closing newline. It then compares that entry
        // byte by byte, as unsigned values, with the labels from labelIndex onward joined by dots.
        // A larger key moves low past the entry and a smaller one moves high to mid. The matched
        // entry comes back as UTF-8, and null comes back once low meets high.
        int high = bytes.a();
        int low = 0;
        while (low < high) {
            int mid;
            // Stopping at -1 makes the first entry start at index 0.
            for (mid = (low + high) / 2; mid > -1 && bytes.d(mid) != 10; mid--) {}
            int start = mid + 1;
            // Because offset starts at 1, every entry must hold at least one byte and end in a
            // newline, the last entry included.
            int offset = 1;
            int end;
            while (true) {
                end = start + offset;
                if (bytes.d(end) == 10) {
                    break;
                }
                offset++;
            }
            int length = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int byteIndex = 0;
            int compare;
            while (true) {
                int labelValue;
                // Between labels a dot (46) is compared instead of a label byte; labelByte was set
                // to -1 so the increment after the dot returns it to 0 for the next label.
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    labelValue = labels[currentLabel].d(labelByte) & 0xff;
                }
                compare = labelValue - (bytes.d(start + byteIndex) & 0xff);
                if (compare != 0) {
                    break;
                }
                byteIndex++;
                labelByte++;
                // The loop stops at a mismatch, at the end of the entry, or after the last byte of
                // the last label.
                if (byteIndex == length) {
                    break;
                }
                if (labels[currentLabel].a() != labelByte) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByte = -1;
                expectDot = true;
            }
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // When every compared byte matched, the shorter side sorts first. With labels
                // "a","b" (key "a.b"), entry "a.b" leaves 0 on both sides and is returned. Entry
                // "a" leaves 0 in the entry but 1 in the labels, so low moves past it. Entry
                // "a.b.c" leaves 2 in the entry, so high moves to mid.
                int entryRemaining = length - byteIndex;
                int labelsRemaining = labels[currentLabel].a() - labelByte;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelsRemaining += labels[currentLabel].a();
                }
                if (labelsRemaining >= entryRemaining) {
                    if (labelsRemaining <= entryRemaining) {
                        return bytes.h(start, length + start).g(Charsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    // Inserts the node into the watchdog queue ordered by remaining time
    public static final void scheduleTimeout(j9.d_2 node, long timeoutNanos, boolean hasDeadline) {
        // The first call creates the queue head and starts a daemon watchdog thread, which does
        // not keep the JVM alive by itself.
        if (j9.d_2.l == null) {
            j9.d_2.l = new j9.d_2();
            Thread watchdog = new d2.a_2("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }
        long now = System.nanoTime();
        // Expiry is absolute in nanoTime units. With both a timeout and a deadline, the earlier
        // wins: a 5 s timeout against a node.c() 2 s after now gives now + 2 s. A timeout alone
        // gives now + timeout, a deadline alone gives node.c(), and neither throws AssertionError.
        if (timeoutNanos != 0L && hasDeadline) {
            node.g = Math.min(timeoutNanos, node.c() - now) + now;
        } else if (timeoutNanos != 0L) {
            node.g = timeoutNanos + now;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.g = node.c();
        }
        // Walks past every node expiring at or before this one, so equal expiries keep insertion
        // order, and links the node in ahead of the first later one.
        long remaining = node.g - now;
        j9.d_2 previous = j9.d_2.l;
        j9.d_2 next;
        while (true) {
            next = previous.f;
            if (next == null || remaining < next.g - now) {
                break;
            }
            previous = next;
        }
        node.f = next;
        previous.f = node;
        // Only a new first node shortens the waiter's sleep, so the condition is signalled just in
        // that case.
        if (previous == j9.d_2.l) {
            j9.d_2.i.signal();
        }
    }

    /**
     * Drops every HTTP_1_0 entry and maps the rest, in their order, to each protocol's a value;
     * the name list is presized from the filtered list.
     */
    public static ArrayList toProtocolStrings(List protocols) {
        Iterable protocolList = protocols;
        Collection filtered = new ArrayList<>();
        Iterator filterIterator = protocolList.iterator();

        while (filterIterator.hasNext()) {
            Object element = filterIterator.next();
            a0_2 protocol = (a0_2) element;
            if (protocol != a0_2.HTTP_1_0) {
                filtered.add(element);
            }
        }

        List filteredList = (List) filtered;
        Collection names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        Iterator mapIterator = filteredList.iterator();

        while (mapIterator.hasNext()) {
            Object item = mapIterator.next();
            a0_2 protocol = (a0_2) item;
            names.add(protocol.a);
        }

        return (ArrayList) names;
    }

    // Takes the next expired node from the watchdog queue, or waits for one
    public static j9.d_2 awaitTimeout() throws InterruptedException {
        // The head must already exist from a scheduleTimeout call, or head.f throws here.
        j9.d_2 head = j9.d_2.l;
        j9.d_2 node = head.f;
        // An empty queue waits up to j9.d_2.j milliseconds. If the queue is still empty and at
        // least j9.d_2.k nanoseconds have passed, the head itself is returned so the caller can
        // tell an idle queue from an early wakeup, which returns null.
        if (node == null) {
            long start = System.nanoTime();
            j9.d_2.i.await(j9.d_2.j, TimeUnit.MILLISECONDS);
            j9.d_2 currentHead = j9.d_2.l;
            if (currentHead.f == null && System.nanoTime() - start >= j9.d_2.k) {
                return j9.d_2.l;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = node.g - now;
        // A first node that is not yet due is waited on for its remaining time. Null then makes
        // the caller look again, since an insert may have changed the first node meanwhile.
        if (waitNanos > 0L) {
            j9.d_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // The expired first node is unlinked, its e is set to 2, and it is handed back.
        j9.d_2 queueHead = j9.d_2.l;
        queueHead.f = node.f;
        node.f = null;
        node.e = 2;
        return node;
    }

    /**
     * Writes each name from toProtocolStrings behind its String.length() through sink.v, then the
     * name through sink.B, and returns the sink's contents; "h2" and "http/1.1" give 2, h2, 8,
     * http/1.1.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        j9.g sink = new j9.g();

        for (Object item : toProtocolStrings(protocols)) {
            String protocol = (String) item;
            sink.v(protocol.length());
            sink.B(protocol);
        }

        return sink.k(sink.b);
    }



    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public n adapterFor(SSLSocket socket) throws NoSuchMethodException {
        Class sslSocketClass;
        Class socketClass;
       sslSocketClass = socketClass = socket.getClass();

        while (!sslSocketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            sslSocketClass = sslSocketClass.getSuperclass();
            if (sslSocketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }

        return new e9.e_2(sslSocketClass);
    }

    /**
     * Each int getter from here on returns an index into the ShapeCheckBox styleable array from
     * com.hjq.shape. Go by the attribute each returns: only getShadowColor, getStrokeCheckedColor
     * and getTextStrokeColor match their names, and getZoom, for example, returns the text color
     * index.
     */
    @Override
    public int getShadowColor() {
        return R.styleable.ShapeCheckBox_shape_shadowColor;
    }

    @Override
    public int getVertical() {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetY;
    }

    @Override
    public int getX() {
        return R.styleable.ShapeCheckBox_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeCheckBox_shape_strokeGradientCenterColor;
    }
    @Override
    public int getZ() {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterColor;
    }

    @Override
    public int getQuality() {
        return R.styleable.ShapeCheckBox_shape_ringThicknessSize;
    }

    @Override
    public int getVersion() {
        return R.styleable.ShapeCheckBox_shape_buttonCheckedDrawable;
    }

    @Override
    public int getQuota() {
        return R.styleable.ShapeCheckBox_shape_strokeDashSize;
    }

    @Override
    public int getGroupCount() {
        return R.styleable.ShapeCheckBox_shape_strokeGradientOrientation;
    }

    /**
     * The corner radius indexes are spread over getAlpha, getEdgeCount, getPriority and
     * getLeftMargin, with the start and end variants at getPadding, getPosition, getTop and
     * getFirstIndex.
     */
    @Override
    public int getAlpha() {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomRight;
    }

    @Override
    public int getEdgeCount() {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomLeft;
    }

    @Override
    public int getStrokeCheckedColor() {
        return R.styleable.ShapeCheckBox_shape_strokeCheckedColor;
    }

    @Override
    public int getScale() {
        return R.styleable.ShapeCheckBox_shape_textStrokeSize;
    }

    @Override
    public int getBase() {
        return R.styleable.ShapeCheckBox_shape_strokePressedColor;
    }

    @Override
    public int getTextStrokeColor() {
        return R.styleable.ShapeCheckBox_shape_textStrokeColor;
    }

    @Override
    public int getSize() {
        return R.styleable.ShapeCheckBox_shape_buttonPressedDrawable;
    }

    @Override
    public int getIdle() {
        return R.styleable.ShapeCheckBox_shape_strokeGradientStartColor;
    }

    @Override
    public int getDelta() {
        return R.styleable.ShapeCheckBox_shape_height;
    }

    @Override
    public int getHeight() {
        return R.styleable.ShapeCheckBox_shape_ringThicknessRatio;
    }

    @Override
    public int getFrame() {
        return R.styleable.ShapeCheckBox_shape_lineGravity;
    }

    @Override
    public int getKeyLength() {
        return R.styleable.ShapeCheckBox_shape_width;
    }

    @Override
    public int getKind() {
        return R.styleable.ShapeCheckBox_shape_solidPressedColor;
    }

    @Override
    public int getMaximum() {
        return R.styleable.ShapeCheckBox_shape_buttonDrawable;
    }

    @Override
    public int getNumber() {
        return R.styleable.ShapeCheckBox_shape_radius;
    }

    @Override
    public int getOffset() {
        return R.styleable.ShapeCheckBox_shape_strokeSize;
    }

    @Override
    public int getPriority() {
        return R.styleable.ShapeCheckBox_shape_radiusInTopLeft;
    }

    @Override
    public int getQueueSize() {
        return R.styleable.ShapeCheckBox_shape_strokeDisabledColor;
    }

    @Override
    public int getRank() {
        return R.styleable.ShapeCheckBox_shape_textGradientOrientation;
    }

    @Override
    public int getSecondSize() {
        return R.styleable.ShapeCheckBox_shape_textDisabledColor;
    }

    @Override
    public int getTotal() {
        return R.styleable.ShapeCheckBox_shape_buttonFocusedDrawable;
    }

    @Override
    public int getUsed() {
        return R.styleable.ShapeCheckBox_shape_solidGradientOrientation;
    }

    @Override
    public int getWeight() {
        return R.styleable.ShapeCheckBox_shape_textEndColor;
    }

    @Override
    public int getZoom() {
        return R.styleable.ShapeCheckBox_shape_textColor;
    }

    @Override
    public int getCapacity() {
        return R.styleable.ShapeCheckBox_shape_buttonDisabledDrawable;
    }

    @Override
    public int getDepth() {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterY;
    }

    @Override
    public int getColumnCount() {
        return R.styleable.ShapeCheckBox_shape_solidGradientRadius;
    }

    @Override
    public int getExtent() {
        return R.styleable.ShapeCheckBox_shape_strokeGradientEndColor;
    }

    @Override
    public int getFirstIndex() {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomEnd;
    }

    @Override
    public int getGap() {
        return R.styleable.ShapeCheckBox_shape_solidGradientCenterX;
    }

    @Override
    public int getGridRow() {
        return R.styleable.ShapeCheckBox_shape_solidSelectedColor;
    }

    @Override
    public int getHeaderCount() {
        return R.styleable.ShapeCheckBox_shape_strokeFocusedColor;
    }

    @Override
    public int getHash() {
        return R.styleable.ShapeCheckBox_shape_solidDisabledColor;
    }

    @Override
    public int getInitialSize() {
        return R.styleable.ShapeCheckBox_shape_textStartColor;
    }

    @Override
    public int getIndex() {
        return R.styleable.ShapeCheckBox_shape_buttonSelectedDrawable;
    }

    @Override
    public int getJustify() {
        return R.styleable.ShapeCheckBox_shape_strokeColor;
    }

    @Override
    public int getJoinCount() {
        return R.styleable.ShapeCheckBox_shape_ringInnerRadiusSize;
    }

    @Override
    public int getMaxLength() {
        return R.styleable.ShapeCheckBox_shape_solidGradientEndColor;
    }

    @Override
    public int getKeyCode() {
        return R.styleable.ShapeCheckBox_shape_strokeDashGap;
    }
    @Override
    public int getCount() {
        return R.styleable.ShapeCheckBox_shape_textFocusedColor;
    }

    @Override
    public int getLimit() {
        return R.styleable.ShapeCheckBox_shape_textCheckedColor;
    }

    @Override
    public int getEndIndex() {
        return R.styleable.ShapeCheckBox_shape_solidFocusedColor;
    }

    @Override
    public int getFirstOffset() {
        return R.styleable.ShapeCheckBox_shape_textCenterColor;
    }

    @Override
    public int getJump() {
        return R.styleable.ShapeCheckBox_shape_strokeSelectedColor;
    }

    @Override
    public int getLeftMargin() {
        return R.styleable.ShapeCheckBox_shape_radiusInTopRight;
    }

    @Override
    public int getLength() {
        return R.styleable.ShapeCheckBox_shape_textPressedColor;
    }

    @Override
    public int getNodeCount() {
        return R.styleable.ShapeCheckBox_shape_shadowOffsetX;
    }

    @Override
    public int getOrdinal() {
        return R.styleable.ShapeCheckBox_shape_solidColor;
    }

    @Override
    public int getOuterCount() {
        return R.styleable.ShapeCheckBox_shape_textSelectedColor;
    }

    @Override
    public int getPadding() {
        return R.styleable.ShapeCheckBox_shape_radiusInBottomStart;
    }

    @Override
    public int getPosition() {
        return R.styleable.ShapeCheckBox_shape_radiusInTopStart;
    }

    @Override
    public int getRowCount() {
        return R.styleable.ShapeCheckBox_shape_solidGradientType;
    }

    @Override
    public int getTop() {
        return R.styleable.ShapeCheckBox_shape_radiusInTopEnd;
    }

    @Override
    public int getTotalBytes() {
        return R.styleable.ShapeCheckBox_shape_solidGradientStartColor;
    }

    @Override
    public int getUnit() {
        return R.styleable.ShapeCheckBox_shape_shadowSize;
    }

    @Override
    public int getYield() {
        return R.styleable.ShapeCheckBox_shape_type;
    }

    @Override
    public int getYOffset() {
        return R.styleable.ShapeCheckBox_shape_solidCheckedColor;
    }

    // getAnchor and getBreadth have no ShapeCheckBox attribute; like the interfaces' defaults they
    // report 0.
    @Override
    public int getAnchor() {
        return 0;
    }

    @Override
    public int getBreadth() {
        return 0;
    }

    /**
     * clear, put, reset, release and setLevel have empty bodies, so calls store nothing and change
     * no state.
     */
    @Override
    public void clear() {

    }

    @Override
    public void put(int i, Object obj) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setLevel(int level) {
    }
}
