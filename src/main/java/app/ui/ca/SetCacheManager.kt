/*
 * Runs one of three cache jobs for SetActivity, chosen by mode and launched as a coroutine body
 * whose scope argument is ignored. Mode 1 runs ClearCacheCoroutine with mode 0 on the main
 * dispatcher, waits for it, then launches a mode-0 instance on IO. Mode 0 empties Glide's disk
 * cache and the app's cache directories, then runs ClearCacheCoroutine with mode 1 on Main. Other
 * modes add up the cache directories' sizes, format the total and pass the text to q_2 on Main.
 */
package app.ui.ca

import android.os.Environment
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.q_2
import com.bumptech.glide.Glide
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity
import kotlin.math.log10
import kotlin.math.pow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils

class SetCacheManager(
    private val activity: SetActivity,
    // 0 clears the caches, 1 runs the clear flow, anything else computes the cache size
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** As the Java callers build it, to be launched as a coroutine body; the continuation is unused. */
    constructor(activity: SetActivity, continuation: Continuation<*>?, mode: Int) : this(activity, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // Must run off the main thread: Glide refuses to clear its disk cache there
    private suspend fun clearCache() {
        val context = activity.applicationContext
        Glide.get(context).clearDiskCache()
        AppUtils.deleteDir(context.cacheDir)
        // The external cache is deleted only while external storage reports the mounted state.
        if (Environment.getExternalStorageState() == "mounted") {
            AppUtils.deleteDir(context.externalCacheDir)
        }
        // The follow-up step is switched back to Main because this body runs on IO.
        withContext(Dispatchers.Main) { ClearCacheCoroutine(activity, null, 1).invokeSuspend(Unit) }
    }
    suspend fun computeCacheSize() {
        val context = activity.applicationContext
        val iteratorScope = AppUtils.getDirSize(context.cacheDir)
        var iter = iteratorScope
        if (Environment.getExternalStorageState() == "mounted") {
            val externalCache = context.externalCacheDir
            // A null external cache directory adds 0 bytes to the total.
            iter += if (externalCache != null) AppUtils.getDirSize(externalCache) else 0L
        }
        val l = iter
        // Zero or less returns "0 B" because log10(0) is negative infinity. Otherwise index is the
        // largest power of 1024 not above the size: 1,536,000 bytes gives index 2 and 1.46 MB.
        val formatted = if (l <= 0) "0 B" else {
            val unit = arrayOf("B", "KB", "MB", "GB", "TB")
            val size = l.toDouble()
            val index = (log10(size) / log10(1024.0)).toInt()
            val value = size / 1024.0.pow(index)
            val pow = String.format("%.2f %s", value, unit[index])
            pow
        }
        Log.e("jdoe", "formatSize =".plus(formatted))
        withContext(Dispatchers.Main) { q_2(activity, formatted, 5).invoke() }
    }
    suspend operator fun invoke() {
        when (mode) {
            0 -> clearCache()
            1 -> {
                val job: Job = activity.lifecycleScope.launch(Dispatchers.Main) { ClearCacheCoroutine(activity, null, 0).invokeSuspend(Unit) }
                // join holds back the IO clear until the main-thread step has finished. The second
                // launch is not awaited, so invoke returns before the clearing ends.
                job.join()
                activity.lifecycleScope.launch(Dispatchers.IO) { SetCacheManager(activity, 0).invoke() }
            }
            else -> computeCacheSize()
        }
    }
}
