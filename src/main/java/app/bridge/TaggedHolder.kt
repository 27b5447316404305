/*
 * Bundles many unrelated behaviours into one class. The integer kind, chosen by the constructor,
 * decides which interface methods apply, and the untyped slots primary and secondary hold whatever
 * that behaviour needs. Each method casts the slots back on every use. For example, kind 10 pairs
 * a string cache with an AppConfigHolder for getString, kind 20 pairs a scratch Rect with a
 * ViewPager for inset dispatch, and kind 9 stores parallel color and position arrays. Most methods
 * never check kind, so calling one on an instance built for another kind fails at its first cast.
 */
package app.bridge

import actionmode.ActionModeCallback
import androidx.appcompat.view.ActionMode as SupportActionMode
import actions.StartAction
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.i0_2
import androidx.appcompat.app.p0_2
import androidx.appcompat.app.u_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.c
import androidx.cardview.widget.d
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBinding as LayoutBinding
import cipher.Decryptor
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as n0_2
import com.google.android.material.internal.ViewUtils.RelativePadding as o0_2
import creators.ReflectiveCreator
import crypto.ByteDecoder
import crypto.DecryptComponent
import crypto.KeyMaterial
import editing.EditWatcher
import editing.WatcherEditableFactory
import androidx.emoji2.text.TypefaceEmojiRasterizer as EmojiGlyph
import androidx.emoji2.text.TypefaceEmojiSpan as GlyphSpan
import emoji.ModifiableSpannable
import emoji.SpanProcessCallback
import fab.SizeSpec
import fab.WrapSize
import flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flowinternal.CheckedCollector
import app.bridge.TypefaceResult as FontResult
import androidx.core.graphics.Insets as InsetValues
import java.io.UnsupportedEncodingException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.coroutineContext
import androidx.collection.SimpleArrayMap as SimpleMap
import math.Matrix3x3
import androidx.core.internal.view.SupportMenu as MenuModel
import menu.UpstreamFlow
import androidx.appcompat.view.menu.MenuWrapperICS as WrappedMenu
import modewrap.CallbackWrapper
import org.json.JSONException
import org.json.JSONObject
import pool.PoolKey
import ranges.RangePoint
import reflection.ReflectionHelper
import reflecttypes.TypeRef
import resources.ConfigReader
import resutils.ResourceStrings
import androidx.emoji2.text.EmojiCompat.SpanFactory as GlyphSpanFactory
import tasks.TaggedRunnable
import androidx.core.view.ViewCompat as InsetsDispatch
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import viewcompat.ViewHelper
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper

/**
 * Shared holder whose behaviour is selected by [kind]; [primary] and [secondary]
 * are slots whose meaning depends on the kind.
 */
class TaggedHolder(
    val kind: Int,
    secondary: Any?
) : ActionModeCallback, Flow<Any?>, InsetsListener, SizeSpec, ConfigReader, LayoutBinding, SpanProcessCallback {
    /** First slot; its type depends on [kind]. */
    @JvmField
    var primary: Any? = null

    /** Second slot; its type depends on [kind]. */
    @JvmField
    var secondary: Any? = secondary

    /**
     * The Boolean is not read; both slots stay null, and unlike the one-argument form nothing is
     * prefilled.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null)

    /**
     * Fills both slots through initPrimaryByKind, so every kind gets ready-made objects instead of
     * nulls.
     */
    constructor(kind: Int) : this(kind, null) { initPrimaryByKind(kind) }

    /**
     * Sets both slots directly; the argument order differs from the four-argument form below,
     * which takes secondary first.
     */
    constructor(primary: Any?, kind: Int, secondary: Any?) : this(kind, secondary) {
        this.primary = primary
    }

    /**
     * Same result as the three-argument form; the Boolean is ignored and only the parameter order
     * changes.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, unused: Boolean) : this(kind, secondary) {
        this.primary = primary
    }

    /**
     * Kind 16 gets two fresh Rects and kind 19 gets the calling thread's Choreographer and Looper.
     * Every other kind gets a p0_2 head built with a null key plus an empty HashMap, the shape
     * that evictOldest and the kind-3 toString read back. Choreographer.getInstance throws on a
     * thread without a Looper.
     */
    private fun initPrimaryByKind(kind: Int) {
        when (kind) {
            16 -> {
                this.primary = Rect()
                this.secondary = Rect()
            }
            19 -> {
                this.primary = Choreographer.getInstance()
                this.secondary = Looper.myLooper()
            }
            else -> {
                primary = p0_2(null as PoolKey?)
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Stays null until addSpan stores the first span that the system does not render itself.
     */
    override val spannable: Any?
        get() = primary as ModifiableSpannable?

    override fun addSpan(text: CharSequence, start: Int, end: Int, span: EmojiGlyph): Boolean {
        // Glyphs preferred for system rendering get no span but still report success, so the text
        // is left as is for them.
        if (span.isPreferredSystemRender) return true

        // Created once, wrapping the text itself when it is already Spannable and a copy
        // otherwise. Later calls reuse it, so start and end in later calls index into that first
        // text.
        primary = primary ?: ModifiableSpannable(if (text is Spannable) text else SpannableString(text))

        // A span factory must be present
        (secondary as GlyphSpanFactory).javaClass
        // Each glyph gets its own span with exclusive boundaries, so characters typed right at
        // either edge are not absorbed into the span.
        val span2 = GlyphSpan(span)
        (primary as ModifiableSpannable).setSpan(span2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Only meaningful for kind 15, where the four-view constructor stored the root layout in
     * primary.
     */
    override fun getRoot(): View {
        return primary as LinearLayout
    }

    /**
     * Answers from the per-key cache first, then decrypts the resource named by key. It returns
     * null rather than defVal when decryption yields nothing.
     */
    override fun getString(key: String, defVal: String): String? {
        val snapshot = primary as ConcurrentHashMap<String, String>
        val cached = snapshot[key]
        if (cached != null) {
            return cached
        }
        // The decryptor is kept on the shared DecryptComponent, so it is built on first use and
        // reused for later keys. The component's mode selects the resource prefix and where the
        // key material comes from.
        val handler = (secondary as AppConfigHolder).component as DecryptComponent
        val decrypted: String?
        when (handler.mode) {
            // Mode 0 reads four fixed resources under the agc_ prefix and derives the key with
            // 5000 iterations of PBKDF2WithHmacSHA1.
            0 -> {
                val mode = handler.packageName
                val agcSked = handler.context
                if (handler.decryptor == null) {
                    val rx = ResourceStrings.read(agcSked, mode, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138")
                    val ry = ResourceStrings.read(agcSked, mode, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C")
                    val rz = ResourceStrings.read(agcSked, mode, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B")
                    val salt = ResourceStrings.read(agcSked, mode, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD")
                    handler.decryptor = Decryptor(KeyMaterial(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1"))
                }
                // The key itself names the resource whose value is decrypted, looked up under
                // agc_.
                decrypted = handler.decryptor!!.decrypt(ResourceStrings.read(agcSked, mode, "agc_", key))
            }
            else -> {
                // Other modes first look for a crypto_component resource under agc_plugin_. They
                // decode it to a UTF-8 JSON object and take rx, ry, rz, salt, iteration count and
                // algorithm from it.
                val mode = handler.packageName
                val agcSked = handler.context
                if (handler.decryptor == null) {
                    val dataPre = ResourceStrings.read(agcSked, mode, "agc_plugin_", "crypto_component")
                    handler.decryptor = if (dataPre != null) {
                        // Decoding, encoding or parsing errors are logged and leave the decryptor
                        // null, which sends control to the fixed-material block below instead of
                        // propagating.
                        try {
                            val defaultInstance = String(ByteDecoder.decode(dataPre), charset("utf-8"))
                            val jsonObject = JSONObject(defaultInstance)
                            val rx = jsonObject.getString("rx");  val ry = jsonObject.getString("ry")
                            val rz = jsonObject.getString("rz");  val salt = jsonObject.getString("salt")
                            val iterationCount = jsonObject.getInt("iterationCount");  val algorithm = jsonObject.getString("algorithm")
                            Decryptor(KeyMaterial(iterationCount, rx, ry, rz, salt, algorithm))
                        } catch (e: UnsupportedEncodingException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: ${e.message}")
                            null
                        } catch (e: JSONException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: ${e.message}")
                            null
                        } catch (e: IllegalArgumentException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: ${e.message}")
                            null
                        }
                    } else null
                }
                // This also runs when crypto_component is absent, so such a plugin ends up with
                // the same key material as mode 0 while still reading values under agc_plugin_.
                if (handler.decryptor == null) {
                    // Fall back to the fixed key material
                    Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead")
                    Log.d("AGC_FixedDecrypt", "init")
                    val rx = ResourceStrings.read(agcSked, mode, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138")
                    val ry = ResourceStrings.read(agcSked, mode, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C")
                    val rz = ResourceStrings.read(agcSked, mode, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B")
                    val salt = ResourceStrings.read(agcSked, mode, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD")
                    handler.decryptor = Decryptor(KeyMaterial(5000, rx, ry, rz, salt, "PBKDF2WithHmacSHA1"))
                }
                decrypted = handler.decryptor!!.decrypt(ResourceStrings.read(agcSked, mode, "agc_plugin_", key))
            }
        }
        // Null results are not cached, so the next call for this key repeats the read and
        // decryption.
        if (decrypted == null) {
            return null
        }
        // The concurrent map lets callers race. Two threads that miss at the same moment may both
        // decrypt, and both store.
        snapshot[key] = decrypted
        return decrypted
    }

    /**
     * Kind 2 wraps result together with secondary in a b_2 and collects primary into it. Every
     * other kind runs the start action with a checked collector, then collects secondary straight
     * into result, so values the action emits arrive before upstream values.
     */
    override suspend fun invokeSuspending(result: FlowCollector<Any?>) {
        when (kind) {
            2 -> (primary as UpstreamFlow).collectInto(
                androidx.slidingpanelayout.widget.b_2(result, secondary as androidx.slidingpanelayout.widget.c_2)
            )
            else -> {
                // Run the start action before collecting upstream
                val eh = CheckedCollector(result, coroutineContext)
                // The finally releases the checked collector even when the start action throws;
                // the exception still propagates, and upstream is then never collected.
                try {
                    (primary as StartAction).run(eh)
                } finally {
                    eh.releaseIntercepted()
                }
                (secondary as UpstreamFlow).collectInto(result)
            }
        }
    }

    /**
     * Width and height report the button's start and end padding, not its measured size.
     */
    override val currentWidth: Int get() = (secondary as ExtendedFloatingActionButton).paddingStart
    override val currentHeight: Int get() = (secondary as ExtendedFloatingActionButton).paddingEnd

    /**
     * Fills the parent's width when the parent is a View whose width is not WRAP_CONTENT: the
     * parent width minus its horizontal padding and this button's horizontal margins. Example: a
     * parent 400 wide with 16 padding per side and 8 margin per side gives 400 - 16 - 32 = 352.
     */
    override fun measureWidth(): Int {
        val content = primary as WrapSize
        val owner = secondary as ExtendedFloatingActionButton
        val parent = owner.parent
        // Without a View parent there is nothing to fill, so the content's own measured width is
        // used. The same applies below when the parent wraps its width (-2 is WRAP_CONTENT).
        if (parent !is View) {
            return content.measureWidth()
        }
        val p = parent
        val lp = p.layoutParams
        if (lp != null && lp.width == -2) {
            return content.measureWidth()
        }
        // Despite its name, this sums the parent's left and right padding, which is subtracted
        // from the width below.
        val availableWidth = p.paddingLeft + p.paddingRight
        val ownerLp = owner.layoutParams
        val ml = if (ownerLp is ViewGroup.MarginLayoutParams) {
            ownerLp.leftMargin + ownerLp.rightMargin
        } else {
            0
        }
        // Before the parent is laid out its width is 0, so any padding or margin makes the result
        // negative.
        return p.width - ml - availableWidth
    }

    /**
     * Layout height -1 fills the parent as in measureWidth, a positive value is returned as the height,
     * and 0 or -2 fall back to the content's measured height.
     */
    override fun measureHeight(): Int {
        // Unlike measureWidth, the fallback reads the content view's last measured height instead
        // of asking it to measure.
        val content = (primary as WrapSize).view
        val owner = secondary as ExtendedFloatingActionButton
        val targetHeight = owner.layoutParams.height
        // -1 is MATCH_PARENT and follows the same parent rules as the width.
        if (targetHeight == -1) {
            val parent = owner.parent
            if (parent !is View) {
                return content.measuredHeight
            }
            val p = parent
            val lp = p.layoutParams
            if (lp != null && lp.height == -2) {
                return content.measuredHeight
            }
            val availableHeight = p.paddingTop + p.paddingBottom
            val ownerLp = owner.layoutParams
            val ml = if (ownerLp is ViewGroup.MarginLayoutParams) {
                ownerLp.topMargin + ownerLp.bottomMargin
            } else {
                0
            }
            // Example: a parent 600 high with 10 padding top and bottom and 5 margin each gives
            // 600 - 10 - 20 = 570.
            return p.height - ml - availableHeight
        }
        // An explicit height such as 56 is returned unchanged.
        if (targetHeight != 0 && targetHeight != -2) {
            return targetHeight
        }
        return content.measuredHeight
    }

    /**
     * Width always matches the parent. A height of 0 becomes -2 (WRAP_CONTENT), and any other
     * value, including -1, is copied.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val extendedHeight = (secondary as ExtendedFloatingActionButton).layoutParams.height
        return ViewGroup.LayoutParams(-1, if (extendedHeight == 0) -2 else extendedHeight)
    }

    /**
     * Kind 5 forwards to the stored listener with a fresh copy of the stored relative padding, so
     * the listener can change the copy while the stored padding stays as the starting point for
     * later passes.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            5 -> {
                val listener = primary as n0_2
                val padding = secondary as o0_2
                val copy = o0_2(padding)
                return listener.onApplyWindowInsets(view, insets, copy)
            }
            else -> {
                // The other path (the ViewPager constructor, kind 20) lets the pager apply insets
                // to itself first. Only insets it did not consume are offered to the children.
                val vp = secondary as ViewPager
                var current = ViewHelper.applyInsets(view, insets)
                if (!current.isConsumed) {
                    val rar = primary as Rect
                    rar.left = current.systemWindowInsetLeft;  rar.top = current.systemWindowInsetTop;  rar.right = current.systemWindowInsetRight;  rar.bottom = current.systemWindowInsetBottom
                    // Every child receives current rather than the previous child's result, so
                    // each page sees the full insets. rar then keeps the smallest value each side
                    // was left with.
                    var i = 0; val count = vp.childCount
                    while (i < count) {
                        val childApVar = ViewHelper.dispatchInsets(vp.getChildAt(i), current)
                        rar.left = Math.min(childApVar.systemWindowInsetLeft, rar.left)
                        rar.top = Math.min(childApVar.systemWindowInsetTop, rar.top)
                        rar.right = Math.min(childApVar.systemWindowInsetRight, rar.right)
                        rar.bottom = Math.min(childApVar.systemWindowInsetBottom, rar.bottom)
                        i++
                    }
                    // Example: a top inset of 24, where one child leaves 24 and another consumes
                    // it down to 0, reports a top of 0 to the parent.
                    current = current.replaceSystemWindowInsets(rar.left, rar.top, rar.right, rar.bottom)
                }
                return current
            }
        }
    }

    /**
     * Kind 21 range. It throws IllegalArgumentException unless lower sits at or before upper, so
     * equal positions are accepted.
     */
    constructor(lower: RangePoint, upper: RangePoint) : this(21, upper) {
        if (!(lower.position <= upper.position)) {
            throw IllegalArgumentException()
        }
        primary = lower
    }

    /**
     * Kind 25 attaches an EditWatcher as the text listener and installs one editable factory
     * shared by every such EditText.
     */
    constructor(editText: EditText) : this(25, null) {
        primary = editText
        val watcher = EditWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer check skips locking once the factory exists, and the
        // inner one stops two threads that both saw null from each creating one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Loaded without initialisation. If the lookup fails, watcherClass keeps
                        // whatever value it had.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The change watcher class is optional
                    }
                    // The instance is published only after the class lookup finished, so code that
                    // sees instance also sees the lookup done.
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every editable this EditText creates from now on comes from the shared factory.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Kind 10: an empty string cache plus a config holder, the pair getString needs; toString for
     * this kind prints a fixed description.
     */
    constructor(context: Context, name: String) : this(10, null) {
        primary = ConcurrentHashMap<String, String>()
        secondary = AppConfigHolder(context, name)
    }

    /**
     * Kind 15 keeps root for getRoot and container as secondary; icon and label are not stored.
     */
    constructor(root: LinearLayout, container: FrameLayout, icon: AppCompatImageView, label: AppCompatTextView) : this(15, container) {
        primary = root
    }

    /**
     * Kind 9 parallel arrays: secondary[i] is the color at position primary[i]. The size comes
     * from colors, so a shorter positions list throws IndexOutOfBoundsException, extra positions
     * are ignored, and entries that are not Int or Float throw ClassCastException.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(9, null) {
        val size = colors.size
        secondary = IntArray(size)
        primary = FloatArray(size)
        for (i in 0 until size) {
            (secondary as IntArray)[i] = colors[i] as Int
            (primary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two colors at the ends, positions 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(9, null) {
        secondary = intArrayOf(startColor, endColor)
        primary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * The middle color sits halfway, at 0.5.
     */
    constructor(int1: Int, int2: Int, int3: Int) : this(9, null) {
        secondary = intArrayOf(int1, int2, int3)
        primary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 14: the bounds are converted to compat insets, lower in primary and upper in secondary,
     * which toString prints.
     */
    constructor(insestTypeCompat: WindowInsetsAnimation.Bounds) : this(14, null) {
        primary = InsetValues.toCompatInsets(insestTypeCompat.lowerBound)
        secondary = InsetValues.toCompatInsets(insestTypeCompat.upperBound)
    }

    /**
     * Kind 20: the pager goes in secondary, and the scratch Rect in primary is overwritten by
     * every onApplyWindowInsets call.
     */
    constructor(pager: ViewPager) : this(20, pager) {
        primary = Rect()
    }

    companion object {
        /**
         * Returns a message for types that cannot be constructed directly and null otherwise.
         * Interfaces are tested first because the JVM also marks interfaces abstract, so they
         * would otherwise get the abstract-class text.
         */
        @JvmStatic
        fun <T> instantiationError(rawClass: Class<T>): String? {
            val mod = rawClass.modifiers
            if (Modifier.isInterface(mod)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawClass.name
            }
            // Concrete classes yield null, meaning no error to report.
            if (!Modifier.isAbstract(mod)) {
                return null
            }
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawClass.name + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#" + ("r8-abstract-class" as String)
        }
    }

    /**
     * Chooses how to create instances of typeRef's type. It tries enum collections, then a
     * declared no-argument constructor, then a known collection or map implementation, and finally
     * a raw-class creator if allowUnsafe is set. Failures come back as an a_2 carrying a message
     * and a code rather than as a thrown exception.
     */
    fun findConstructor(typeRef: TypeRef, allowUnsafe: Boolean): com.google.gson.internal.m_2 {
        val type = typeRef.type
        val rawType = typeRef.rawType
        val creators = primary as Map<Any?, Any?>
        if (creators[type] != null) {
            throw ClassCastException()
        }
        if (creators[rawType] != null) {
            throw ClassCastException()
        }
        var collectionConstructor: com.google.android.material.internal.k_2? = null
        // EnumSet subclasses and exactly EnumMap get a b_2 built from the full type, because the
        // element or key type lives in its type arguments; 0 and 1 distinguish the two.
        val enumConstructor = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            com.google.gson.internal.b_2(0, type)
        } else if (rawType == EnumMap::class.java) {
            com.google.gson.internal.b_2(1, type)
        } else {
            null
        }
        if (enumConstructor != null) {
            return enumConstructor
        }
        com.google.gson.internal.f_2.e(secondary as List<*>, rawType)
        var defaultConstructor: com.google.gson.internal.m_2? = null
        // Abstract types cannot use a declared constructor, so they go straight to the collection
        // and map checks.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                // Making the constructor accessible can throw. The failure text is then returned
                // inside an a_2 with code 1 instead of being thrown.
                val error = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionHelper.describe(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + ReflectionHelper.troubleshootingHint(e)
                }
                defaultConstructor = if (error != null) {
                    com.google.gson.internal.a_2(error, 1)
                } else {
                    ReflectiveCreator(4, declaredConstructor)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        // rawType.isAssignableFrom(ArrayList) asks whether an ArrayList can stand in for the
        // declared type, so a declared List or Collection gets code 9. The order matters because
        // Collection itself also matches the later tests.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(9)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(10)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(11)
            } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(12)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // String-keyed maps use the tree map when the key type allows it
            var stringKeyed = false
            // A map type that l_2 can stand in for gets code 13 when its first type argument is
            // String, or when the type has no type arguments at all, since a raw Map stays flagged
            // as string-keyed.
            if (rawType.isAssignableFrom(com.google.gson.internal.l_2::class.java)) {
                stringKeyed = true
                if (type is ParameterizedType) {
                    val actualTypeArguments = type.actualTypeArguments
                    if (actualTypeArguments.isEmpty() ||
                        com.google.gson.internal.f_2.g(actualTypeArguments[0]) != String::class.java
                    ) {
                        stringKeyed = false
                    }
                }
            }
            if (stringKeyed) {
                collectionConstructor = com.google.android.material.internal.k_2(13)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(5)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(6)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(7)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                collectionConstructor = com.google.android.material.internal.k_2(8)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }
        // Interfaces and abstract classes that matched nothing get their explanatory message under
        // code 0.
        val message = instantiationError(rawType)
        if (message != null) {
            return com.google.gson.internal.a_2(message, 0)
        }
        // Concrete classes without a usable no-argument constructor reach this point; without
        // allowUnsafe they get the generic message under code 2.
        if (!allowUnsafe) {
            val unableMessage = "Unable to create instance of " + rawType +
                "; Register an InstanceCreator or a TypeAdapter for this type."
            return com.google.gson.internal.a_2(unableMessage, 2)
        }
        // Otherwise ReflectiveCreator kind 5 receives the raw class itself rather than a
        // constructor.
        return ReflectiveCreator(5, rawType)
    }

    /**
     * A nonzero result code is handed on to the holder as a q_2 task, and the typeface is read
     * only when the code is 0. Both paths go through the executor in secondary, so the holder
     * hears back on whatever thread that executor runs tasks on.
     */
    fun onFontRetrieved(request: FontResult) {
        val h = secondary as androidx.recyclerview.widget.d_2
        val holder = primary as AppConfigHolder
        val resultCode = request.resultCode
        if (resultCode != 0) {
            h.execute(androidx.viewpager2.widget.q_2(resultCode, holder, 2))
            return
        }
        val typeface = request.typeface
        h.execute(TaggedRunnable(holder, 11, typeface))
    }

    /**
     * Informs the framework callback, through a wrapped mode, before touching any i0_2 state.
     */
    fun onDestroyActionMode2(object2: SupportActionMode) {
        val eVar = primary as CallbackWrapper
        val callback = eVar.callback
        val parentContainer = callback as ActionMode.Callback
        val wrapped_mode = eVar.wrapMode(object2)
        parentContainer.onDestroyActionMode(wrapped_mode)
        val view = secondary as i0_2
        if (view.w != null) {
            view.l.getDecorView().removeCallbacks(view.x)
        }
        if (view.v != null) {
            val prev = view.y
            // Cancelling the earlier animation keeps two fades from running on v at once. The new
            // fade is stored in y so a later call can cancel it in turn.
            prev?.cancel()
            val fadeAnim = ViewHelper.animate(view.v)
            fadeAnim.alpha(0.0F)
            view.y = fadeAnim
            fadeAnim.setListener(u_2(2, this))
        }
        (view.n as androidx.appcompat.app.k_2).onSupportActionModeFinished(view.u)
        // u is cleared only after being passed to onSupportActionModeFinished, so that call still
        // receives it.
        view.u = null
        InsetsDispatch.requestApplyInsets(view.A)
        view.H()
    }

    /**
     * Requests insets on A first, then wraps the support mode and menu for the framework callback.
     * Wrappers are cached per original menu, so repeated prepares hand the callback the same
     * wrapper object.
     */
    fun onPrepareActionMode(object2: SupportActionMode, menu: Menu): Boolean {
        val viewGroup = secondary as i0_2
        val v1 = viewGroup.A
        InsetsDispatch.requestApplyInsets(v1)
        val eVar = primary as CallbackWrapper
        val callback = eVar.callback as ActionMode.Callback
        val wrapped = eVar.wrapMode(object2)
        val menus = eVar.menus as SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            // The menu must be a SupportMenu, or this cast throws.
            wrappedMenu = WrappedMenu(eVar.context as Context, menu as MenuModel)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapped, wrappedMenu)
    }

    /**
     * Only meaningful when secondary is a CardView; p1 to p4 are stored in d in left, top, right,
     * bottom order.
     */
    fun setCardPadding(p1: Int, p2: Int, p3: Int, p4: Int) {
        val self = secondary as CardView
        self.d.set(p1, p2, p3, p4)
        val content = self.c
        // d records the requested padding, and the padding applied adds c's offsets. Example: 4 on
        // the left with c.left 2 gives 6.
        // The frame's own padding can only be set from inside CardView (its setPadding is a
        // no-op), so CardView applies it: re-setting the content padding makes it compute the
        // same shadow padding from its background and pad by that plus c.
        self.setContentPadding(content.left, content.top, content.right, content.bottom)
    }

    /**
     * Walks from head.d, unlinking each node by joining its c and d neighbours, removing its key
     * from the map and calling offer on that key. It stops on returning to the head, so it empties
     * the whole ring and always returns null.
     */
    fun evictOldest(): Any? {
        val head = primary as p0_2
        var current = head.d as p0_2
        while (true) {
            val reachedHead = current.equals(head)
            val key = current.b
            if (reachedHead) {
                return null
            }
            val nextNode = current.d as p0_2
            // The removed node keeps its own d pointer, which is how the walk advances after
            // unlinking.
            nextNode.c = current.c as p0_2
            (current.c as p0_2).d = nextNode
            val store = secondary as HashMap<Any?, Any?>
            store.remove(key)
            (key as PoolKey).offer()
            current = current.d as p0_2
        }
    }

    override fun toString(): String {
        return when (kind) {
            10 -> {
                "SecurityResourcesReader{mKey=, encrypt=true}"
            }
            // Kind 3 walks the ring through c, the opposite direction from evictOldest, writing
            // each node's b followed by 0. With one key k, the result is "GroupedLinkedMap( {k:0}
            // )".
            3 -> {
                val buffer = StringBuilder("GroupedLinkedMap( ")
                val head = primary as p0_2
                var first = true
                var pair = head.c as p0_2
                while (!pair.equals(head)) {
                    buffer.append('{')
                        .append(pair.b)
                        .append(':')
                        .append(0)
                        .append("}, ")
                    pair = pair.c as p0_2
                    first = false
                }
                // The trailing ", " is cut only when something was written, so an empty ring
                // prints "GroupedLinkedMap(  )".
                if (!first) {
                    buffer.delete(buffer.length - 2, buffer.length)
                }
                buffer.append(" )").toString()
            }
            // Kind 6 defers to the map's own formatting.
            6 -> {
                (primary as Map<*, *>).toString()
            }
            14 -> {
                "Bounds{lower=" + (primary as InsetValues?) + " upper=" + (secondary as InsetValues?) + "}"
            }
            // Kind 17 prints the nine values in storage order, then the matrix's own toString; a
            // null matrix prints "[ ] null".
            17 -> {
                val matrix = primary as Matrix3x3?
                var prefix = "[ "
                if (matrix != null) {
                    var i = 0
                    while (i < 9) {
                        val value = matrix.values[i]
                        prefix = StringBuilder().append(prefix).append(value).append(" ").toString()
                        i++
                    }
                }
                StringBuilder().append(prefix).append("] ").append(primary as Matrix3x3?).toString()
            }
            else -> super.toString()
        }
    }

}
